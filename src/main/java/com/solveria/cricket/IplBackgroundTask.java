/*
 * Runs IplSchedule.updateData on a background thread. The pre- and post-execute hooks are empty,
 * so no progress or result reaches the UI.
 */
package com.solveria.cricket;

import android.os.AsyncTask;

final class IplBackgroundTask extends AsyncTask
{
	final IplSchedule schedule;

	IplBackgroundTask(IplSchedule iplschedule)
	{
	  schedule = iplschedule;
	}

	protected final Object doInBackground(Object[] params)
	{
	  schedule.updateData();
	  return null;
	}

	protected final void onPostExecute(Object result)
	{
	}

	protected final void onPreExecute()
	{
	}
}
