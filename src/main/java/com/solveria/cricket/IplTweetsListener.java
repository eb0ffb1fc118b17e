/*
 * Opens the Moddify activity from IplSchedule, passing "Tweets" under the "strKey" extra. It sends
 * no url, unlike the MyWebView listeners.
 */
package com.solveria.cricket;

import android.content.Intent;
import android.view.View;

final class IplTweetsListener implements View.OnClickListener
{
	final IplSchedule schedule;

	IplTweetsListener(IplSchedule iplschedule)
	{
	  schedule = iplschedule;
	}

	public final void onClick(View view)
	{
        Intent intent = new Intent(schedule,
                Moddify.class);
        intent.putExtra("strKey", "Tweets");
        schedule.startActivity(intent);
	}
}
