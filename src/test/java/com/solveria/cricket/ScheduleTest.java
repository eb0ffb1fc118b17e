/*
 * These tests cover the Schedule screen's match list, match popup and calendar reminder against
 * the bundled database. The device zone is forced to UTC before each test and restored after it,
 * so times kept for India show a visible shift. The last test writes its own thirty-row table over
 * the database file to check which row the list opens at.
 */
package com.solveria.cricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ScheduleTest
{
	private final TimeZone deviceZone = TimeZone.getDefault();

	@Before
	public void deviceOutsideIndia()
	{
	  TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
	}

	@After
	public void restoreZone()
	{
	  TimeZone.setDefault(deviceZone);
	}

	private static String text(View row, int id)
	{
	  return ((TextView) row.findViewById(id)).getText().toString();
	}

	private static int image(View row, int id)
	{
	  // Icons are compared as the drawable resource id each button was created from.
	  return shadowOf(((ImageButton) row.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	private static ListView matches(Schedule schedule)
	{
	  return (ListView) schedule.findViewById(R.id.lstVwSchMatch);
	}

	@Test
	public void listsEveryMatchInTimeOrderWithIndiaTimeInDeviceZone()
	{
	  ListView list = matches(Screens.tap(Screens.home(), R.id.btnSchedule, Schedule.class));
	  // The bundled database holds 12 matches.
	  assertEquals(12, list.getAdapter().getCount());
	  View first = list.getAdapter().getView(0, null, list);
	  // 16:00 in India is 10:30 UTC.
	  assertEquals("Sep 17 10:30 AM UTC", text(first, R.id.txtVwSchMatchTime));
	  assertEquals("Qualifier 1- SRH vs OV", text(first, R.id.txtVwSchMatchVs));
	  assertEquals("PCA Stadium, Mohali", text(first, R.id.txtVwSchMatchVenue));
	  assertEquals(R.drawable.srh, image(first, R.id.imgBtnSchTeam1));
	  assertEquals(R.drawable.ov, image(first, R.id.imgBtnSchTeam2));
	  // The row at index 3 is checked for its caption and first team icon.
	  View third = list.getAdapter().getView(3, null, list);
	  assertEquals("Match 3- T.T vs BH", text(third, R.id.txtVwSchMatchVs));
	  assertEquals(R.drawable.tt, image(third, R.id.imgBtnSchTeam1));
	  assertEquals("Final- RR vs MI", text(list.getAdapter().getView(11, null, list), R.id.txtVwSchMatchVs));
	  // Every 2013 match is before the cutoff, so the list starts at its first row.
	  assertEquals(0, list.getFirstVisiblePosition());
	}

	@Test
	public void rowOpensPopupWithThatMatchAndCloseDismissesIt()
	{
	  ListView list = matches(Screens.tap(Screens.home(), R.id.btnSchedule, Schedule.class));
	  list.getAdapter().getView(1, null, list).findViewById(R.id.txtVwSchRow).performClick();
	  Dialog popup = ShadowDialog.getLatestDialog();
	  assertTrue(popup.isShowing());
	  // The popup shows full team names, the date with its year in the device zone, and the venue,
	  // one per line. 14:30 UTC is 20:00 India time.
	  assertEquals("Rajasthan Royals vs Mumbai Indians\nSep 21 2013 02:30 PM UTC\nSawai Mansingh Stadium, Jaipur",
	      text(popup.findViewById(R.id.txtVwSchPPMatchNo), R.id.txtVwSchPPMatchNo));
	  popup.findViewById(R.id.imgBtnSchPPClose).performClick();
	  assertFalse(popup.isShowing());
	}

	@Test
	public void remindOpensCalendarEditorAtIndiaTime()
	{
	  Schedule schedule = Screens.tap(Screens.home(), R.id.btnSchedule, Schedule.class);
	  ListView list = matches(schedule);
	  list.getAdapter().getView(0, null, list).findViewById(R.id.txtVwSchRow).performClick();
	  ShadowDialog.getLatestDialog().findViewById(R.id.imgBtnSchPPRemind).performClick();
	  Intent event = shadowOf(schedule).getNextStartedActivity();
	  assertEquals(Intent.ACTION_EDIT, event.getAction());
	  assertEquals("vnd.android.cursor.item/event", event.getType());
	  // The start time is built from 16:00 Asia/Kolkata, independent of the UTC default, so the
	  // reminder must use India time. The end is 8 × 3600 × 1000 = 28,800,000 ms later.
	  long begin = ZonedDateTime.of(2013, 9, 17, 16, 0, 0, 0, ZoneId.of("Asia/Kolkata")).toInstant().toEpochMilli();
	  assertEquals(begin, event.getLongExtra("beginTime", 0));
	  assertEquals(begin + 8 * 3600 * 1000, event.getLongExtra("endTime", 0));
	  assertEquals("Match SRH vs. OV", event.getStringExtra("title"));
	  assertTrue(event.getBooleanExtra("hasAlarm", false));
	}

	@Test
	public void listStartsAtFirstMatchAfterCutoff()
	{
	  // This is the path the app reads. IplSchedule's copy keeps a database that is already there,
	  // so this table is what Schedule lists.
	  SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(
	      RuntimeEnvironment.getApplication().getDatabasePath("cl2013_alert1.mp3"), null);
	  db.execSQL("CREATE TABLE match_details (mtch_id INTEGER, mtch_time TEXT, team1_short TEXT,"
	      + " team2_short TEXT, mtch_caption TEXT, mtch_venue TEXT)");
	  // Ids 1–20 get year 2000 and 21–30 get 2099; for example id 5 gets "20000105120000" and id
	  // 25 gets "20990125120000".
	  for (int id = 1; id <= 30; id++)
	    db.execSQL("INSERT INTO match_details VALUES (?, ?, 'A', 'B', 'M', 'V')",
	        new Object[] { id, (id <= 20 ? "2000" : "2099") + String.format("01%02d120000", id) });
	  db.close();
	  ListView list = matches(Screens.tap(Screens.home(), R.id.btnSchedule, Schedule.class));
	  // The first 20 rows fall before the cutoff, so the list opens at index 20, the first 2099
	  // row.
	  assertEquals(20, list.getFirstVisiblePosition());
	}
}
