/*
 * Opens MyWebView from IplSchedule with two extras: "xml" set to "news" and "url" set to a Google
 * News search for the tournament.
 */
package com.solveria.cricket;

import android.content.Intent;
import android.view.View;

final class IplNewsListener implements View.OnClickListener
{
	final IplSchedule schedule;

	IplNewsListener(IplSchedule iplschedule)
	{
	  schedule = iplschedule;
	}

	public final void onClick(View view)
	{
        Intent intent = new Intent(schedule, MyWebView.class);
        intent.putExtra("xml", "news");
        intent.putExtra("url",
                "https://www.google.com/search?hl=en&tbm=nws&q=champions+league+T20+2013");
        schedule.startActivity(intent);
	}
}
