/*
 * Builds a plain-text send intent with the feedback address, subject and body already filled in.
 */
package com.solveria.cricket;

import android.content.Intent;
import android.view.View;

final class FeedbackEmailListener implements View.OnClickListener
{
	final IplSchedule schedule;

	FeedbackEmailListener(IplSchedule iplschedule)
	{
	  schedule = iplschedule;
	}

	public final void onClick(View v)
	{
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.putExtra(Intent.EXTRA_EMAIL, new String[] {"feedback@mail.example"});
		intent.putExtra(Intent.EXTRA_SUBJECT,"'Champions League 2013 Schedule' - Feedback");
		intent.putExtra(Intent.EXTRA_TEXT,"-'Champions League 2013 Schedule' - Great App !");
		intent.setType("text/plain");
		// createChooser makes the user pick an email app each time instead of falling back to a
		// default handler.
		schedule.startActivity(Intent.createChooser(intent, "Choose an Email client :"));
	}
}
