package com.solveria.cricket;

import android.app.Activity;
import android.os.Bundle;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;

/**
 * About screen with the two update jobs. DbUpdateTask runs them off the UI thread and shows
 * statusMessage when one ends.
 */
public class AboutUs extends Activity
{
	/** "UpgradeApp" checks for a new app version; any other value refreshes the data. */
	String pendingText = "";

	String statusMessage = "";

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
	  super.onCreate(savedInstanceState);
	  setContentView(R.layout.aboutus);
	  findViewById(R.id.btnUpdateData).setOnClickListener(new AboutUsUpgradeListener(this));
	  findViewById(R.id.btnUpdateApp).setOnClickListener(new UpgradeClickListener(this));
	}

	/**
	 * Base URL of the update server: the string resource, unless the "settings" preferences
	 * hold another under "updateServerUrl".
	 */
	private String serverUrl()
	{
	  return getSharedPreferences("settings", MODE_PRIVATE).getString("updateServerUrl",
	      getString(R.string.update_server_url));
	}

	final void updateData()
	{
	  File database = getDatabasePath("cl2013_alert1.mp3");
	  try {
	    new DatabaseManager(this).downloadDatabase("cl2013_alert1.mp3", serverUrl() + "cl2013_alert1.mp3");
	  } catch (RuntimeException e) {
	    // downloadDatabase kept the database that was there before.
	    statusMessage = "Data update failed: no data was downloaded.";
	    return;
	  }
	  if (database.length() > 0)
	    statusMessage = "New match data downloaded.";
	  else {
	    // Drop the empty file that was served, so copyAsset restores the bundled data.
	    database.delete();
	    statusMessage = "Data update failed: no data was downloaded.";
	  }
	}

	final void checkForUpdate()
	{
	  try {
	    BufferedReader in = new BufferedReader(new InputStreamReader(
	        new URL(serverUrl() + "version.txt").openStream()));
	    int latest = Integer.parseInt(in.readLine().trim());
	    in.close();
	    int own = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
	    if (latest > own)
	      statusMessage = "A newer version (" + latest + ") is available.";
	    else
	      statusMessage = "The app is up to date.";
	  } catch (Exception e) {
	    statusMessage = "The update server could not be reached.";
	  }
	}
}
