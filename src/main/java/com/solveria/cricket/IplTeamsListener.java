/*
 * Opens the Teams activity from IplSchedule with a plain intent that carries no extras.
 */
package com.solveria.cricket;

import android.content.Intent;
import android.view.View;

final class IplTeamsListener implements View.OnClickListener
{
	final IplSchedule schedule;

	IplTeamsListener(IplSchedule iplschedule)
	{
	  schedule = iplschedule;
	}

	public final void onClick(View view)
	{
        Intent intent = new Intent(schedule, Teams.class);
        schedule.startActivity(intent);
	}
}
