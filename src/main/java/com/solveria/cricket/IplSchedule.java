package com.solveria.cricket;

import android.app.Activity;
import android.os.Bundle;

import java.io.IOException;

/**
 * The home screen. Each view opens one part of the app, and the bundled database is put in place
 * in the background.
 */
public class IplSchedule extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
	  super.onCreate(savedInstanceState);
	  setContentView(R.layout.iplschedule);
	  findViewById(R.id.btnSchedule).setOnClickListener(new IplScheduleOpenListener(this));
	  findViewById(R.id.btnTeams).setOnClickListener(new IplTeamsListener(this));
	  findViewById(R.id.btnTweets).setOnClickListener(new IplTweetsListener(this));
	  findViewById(R.id.btnNews).setOnClickListener(new IplNewsListener(this));
	  findViewById(R.id.btnPastRecords).setOnClickListener(new IplPastRecordsListener(this));
	  findViewById(R.id.btnPastRecordsAlt).setOnClickListener(new IplPastRecordsAltListener(this));
	  findViewById(R.id.btnPhotos).setOnClickListener(new IplPhotosListener(this));
	  findViewById(R.id.btnPointsTable).setOnClickListener(new IplPointsTableListener(this));
	  findViewById(R.id.btnLiveScores).setOnClickListener(new LiveScoreDialogListener(this));
	  findViewById(R.id.btnFeedback).setOnClickListener(new FeedbackEmailListener(this));
	  new IplBackgroundTask(this).execute();
	}

	/**
	 * Runs on IplBackgroundTask's thread: copies the bundled database unless it is already there.
	 */
	final void updateData()
	{
	  try {
	    new DatabaseManager(this).copyAsset("cl2013_alert1.mp3");
	  } catch (IOException e) {
	    e.printStackTrace();
	  }
	}
}
