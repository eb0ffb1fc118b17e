/*
 * These tests run AboutUs's two update buttons end to end against a local HTTP server. The app
 * finds the server through the updateServerUrl preference that serverUrl reads. Each tap runs the
 * paused AsyncTask executor and then the main looper, so the toast with statusMessage is shown and
 * can be read. For data updates, the tests also count Schedule's rows to see which database is in
 * use.
 */
package com.solveria.cricket;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.ListView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest
{
	/**
	 * Maps request paths to response bodies. The map is read on every request, so a test can
	 * change a file between taps.
	 */
	private final Map<String, byte[]> served = new HashMap<>();
	private HttpServer server;

	/** An update server on a free port of this machine, serving the files in `served`. */
	private String startServer() throws Exception
	{
	  // Port 0 lets the system pick a free port, which getAddress then reports.
	  server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
	  server.createContext("/", exchange -> {
	    byte[] body = served.get(exchange.getRequestURI().getPath());
	    // A path not in served gets 404 with length -1, meaning no body.
	    exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
	    try (OutputStream out = exchange.getResponseBody()) {
	      if (body != null) out.write(body);
	    }
	  });
	  server.start();
	  return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}

	/**
	 * Binds a free port and closes it at once, so connections to the returned URL find nothing
	 * listening and fail.
	 */
	private static String noServer() throws Exception
	{
	  try (ServerSocket free = new ServerSocket(0)) {
	    return "http://127.0.0.1:" + free.getLocalPort() + "/";
	  }
	}

	@After
	public void stopServer()
	{
	  if (server != null) server.stop(0);
	}

	/** Taps the AboutUs button with the update server at baseUrl; returns the toast's text. */
	private static String tap(int button, String baseUrl)
	{
	  PausedExecutorService background = new PausedExecutorService();
	  ShadowPausedAsyncTask.overrideExecutor(background);
	  AboutUs about = Robolectric.setupActivity(AboutUs.class);
	  // commit writes before the click, so serverUrl already returns the test base URL.
	  about.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("updateServerUrl", baseUrl).commit();
	  about.findViewById(button).performClick();
	  // runAll runs the update on the paused executor. The idle then runs its main-thread
	  // completion that shows the toast.
	  background.runAll();
	  shadowOf(Looper.getMainLooper()).idle();
	  return ShadowToast.getTextOfLatestToast();
	}

	/** Goes home, opens Schedule and counts the matches it lists. */
	private static int scheduledMatches()
	{
	  ListView list = (ListView) Screens.tap(Screens.home(), R.id.btnSchedule, Schedule.class)
	      .findViewById(R.id.lstVwSchMatch);
	  return list.getAdapter().getCount();
	}

	@Test
	public void updateDataReplacesDatabaseWithServedOneAndKeepsItWhenLaterUpdateFails() throws Exception
	{
	  // Deleting the temp file leaves a unique empty path where openOrCreateDatabase makes a fresh
	  // database.
	  File file = File.createTempFile("served", ".db");
	  file.delete();
	  SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
	  db.execSQL("CREATE TABLE match_details (mtch_id INTEGER, mtch_time TEXT, team1_short TEXT,"
	      + " team2_short TEXT, mtch_caption TEXT, mtch_venue TEXT)");
	  db.execSQL("INSERT INTO match_details VALUES (1, '20131010200000', 'CSK', 'MI', 'Extra', 'Delhi')");
	  db.close();
	  // The one-row database is served under the name updateData requests.
	  served.put("/cl2013_alert1.mp3", Files.readAllBytes(file.toPath()));
	  assertEquals("New match data downloaded.", tap(R.id.btnUpdateData, startServer()));
	  // One row means Schedule reads the downloaded database, not the bundled one with 12.
	  assertEquals(1, scheduledMatches());
	  // A later failed update keeps the data that was downloaded before.
	  assertEquals("Data update failed: no data was downloaded.", tap(R.id.btnUpdateData, noServer()));
	  assertEquals(1, scheduledMatches());
	}

	@Test
	public void updateDataWithoutServerFails() throws Exception
	{
	  assertEquals("Data update failed: no data was downloaded.", tap(R.id.btnUpdateData, noServer()));
	  // With no server ever reached, the bundled 12 matches remain.
	  assertEquals(12, scheduledMatches());
	}

	@Test
	public void checkForUpdateComparesServedVersionWithOwn() throws Exception
	{
	  String url = startServer();
	  served.put("/version.txt", "2\n".getBytes());
	  // "2" counts as newer and "1" does not, so the test build's own versionCode is exactly 1.
	  assertEquals("A newer version (2) is available.", tap(R.id.btnUpdateApp, url));
	  served.put("/version.txt", "1\n".getBytes());
	  assertEquals("The app is up to date.", tap(R.id.btnUpdateApp, url));
	}

	@Test
	public void checkForUpdateWithoutServerIsNotReached() throws Exception
	{
	  assertEquals("The update server could not be reached.", tap(R.id.btnUpdateApp, noServer()));
	}
}
