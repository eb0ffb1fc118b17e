/*
 * Opens MyWebView with "xml" set to "points_table" and "url" set to the series points-table page.
 * The IplSchedule activity is the context, so no new-task flag is needed.
 */
package com.solveria.cricket;

import android.content.Intent;
import android.view.View;

final class IplPointsTableListener implements View.OnClickListener
{
	final IplSchedule schedule;

	IplPointsTableListener(IplSchedule iplschedule)
	{
	  schedule = iplschedule;
	}

	public final void onClick(View view)
	{
        Intent intent = new Intent(schedule,
                MyWebView.class);
        intent.putExtra("xml", "points_table");
        intent.putExtra("url",
                "http://www.espncricinfo.com/champions-league-twenty20-2013/engine/series/629521.html?view=pointstable");
        schedule.startActivity(intent);
	}
}
