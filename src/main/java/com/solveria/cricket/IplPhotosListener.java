/*
 * Opens MyWebView from IplSchedule with "xml" set to "photos" and "url" set to a cricket photo
 * gallery page.
 */
package com.solveria.cricket;

import android.content.Intent;
import android.view.View;

final class IplPhotosListener implements View.OnClickListener
{
	final IplSchedule schedule;

	IplPhotosListener(IplSchedule iplschedule)
	{
	  schedule = iplschedule;
	}

	public final void onClick(View view)
	{
        Intent intent = new Intent(schedule, MyWebView.class);
        intent.putExtra("xml", "photos");
        intent.putExtra("url",
                "http://m4.cricbuzz.com/l/cricket-gallery");
        schedule.startActivity(intent);
	}
}
