/*
 * Passes the row string that ScheduleAdapter tagged on the clicked row text to
 * Schedule.showMatchPopup.
 */
package com.solveria.cricket;

import android.view.View;

final class ScheduleRowClickListener implements View.OnClickListener
{
	final ScheduleAdapter adapter;

	ScheduleRowClickListener(ScheduleAdapter scheduleadapter)
	{
	  adapter = scheduleadapter;
	}

	public final void onClick(View v)
	{
	  String s = (String)v.findViewById(R.id.txtVwSchRow).getTag();
	  adapter.schedule.showMatchPopup(s);
	}
}
