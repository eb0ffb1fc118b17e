/*
 * Click handler that replaces the Moddify screen with the IplSchedule screen.
 */
package com.solveria.cricket;

import android.content.Intent;
import android.view.View;

final class OpenIplScheduleListener implements View.OnClickListener {

	final Moddify activity;

	OpenIplScheduleListener(Moddify ctx) {
		this.activity = ctx;
	}

	@Override
	public final void onClick(View v) {
		// Finishing first takes this screen off the back stack, so Back skips it.
		activity.finish();
		final Intent intent = new Intent(activity, IplSchedule.class);
		activity.startActivity(intent);
	}
}
