/*
 * Handles the reminder button of a match pop-up: each click parses the stored start time and opens
 * the system calendar editor pre-filled with a timed event named after both teams, with an alarm
 * flag.
 */
package com.solveria.cricket;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

final class AddReminderListener implements OnClickListener 
{
	/**
	 * Raw yyyyMMddHHmmss text from mtch_time, not the display form.
	 */
	private final String matchTime;
	private final String team1;
	private final String team2;
	final Schedule schedule;
	
	AddReminderListener(Schedule schedule, String matchTime, String team1, String team2)
	{
		this.schedule = schedule;
		this.matchTime = matchTime;
		this.team1 = team1;
		this.team2 = team2;
	}
	
	@Override
	public final void onClick(View v)
	{
		Calendar cStart = Calendar.getInstance();
	    // The yyyyMMddHHmmss time is India local time, as in Schedule.formatMatchTime.
	    SimpleDateFormat formatStart = new SimpleDateFormat("yyyyMMddHHmmss");
	    formatStart.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
	    Date dateStart = null;
		try {
			dateStart = formatStart.parse(matchTime);
		} catch (ParseException e1) {
			e1.printStackTrace();
		}
	    // Only the instant is read from cStart later, so the device time zone of this Calendar
	    // does not move the event.
	    cStart.setTime(dateStart);

	    // Open the calendar editor with an eight-hour event for the match
	    Intent intent = new Intent(Intent.ACTION_EDIT);
	    intent.setType("vnd.android.cursor.item/event");
	    intent.putExtra("beginTime", cStart.getTimeInMillis());
	    intent.putExtra("allDay", false);
	    // 8*60*60*1000 = 28,800,000 ms, which fits in an int before being added to the long start.
	    intent.putExtra("endTime", cStart.getTimeInMillis()+(8*60*60*1000));
	    intent.putExtra("title", "Match " + team1 + " vs. " + team2);
	    intent.putExtra("hasAlarm", true);
	    schedule.startActivity(intent);
	}
}
