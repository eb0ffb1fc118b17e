/*
 * Opens MyWebView with "xml" set to "past_records" and the records page as "url".
 * IplPastRecordsAltListener builds an identical intent, so edits belong in both.
 */
package com.solveria.cricket;

import android.content.Intent;
import android.view.View;

final class IplPastRecordsListener implements View.OnClickListener
{
	final IplSchedule schedule;

	IplPastRecordsListener(IplSchedule iplschedule)
	{
	  schedule = iplschedule;
	}

	public final void onClick(View view)
	{
        Intent intent = new Intent(schedule, MyWebView.class);
        intent.putExtra("xml", "past_records");
        intent.putExtra("url",
                "http://stats.espncricinfo.com/champions-league-twenty20-2013/engine/records/index.html?id=120;type=trophy");
        schedule.startActivity(intent);
	}
}
