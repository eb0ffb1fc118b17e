/*
 * Opens the Schedule activity from IplSchedule with an intent that carries no extras.
 */
package com.solveria.cricket;

import android.content.Intent;
import android.view.View;

final class IplScheduleOpenListener implements View.OnClickListener
{
	final IplSchedule schedule;

	IplScheduleOpenListener(IplSchedule iplschedule)
	{
	  schedule = iplschedule;
	}

	public final void onClick(View view)
	{
        Intent intent = new Intent(schedule, Schedule.class);
        schedule.startActivity(intent);
	}
}
