/*
 * Closes the dialog it was built with on each click; Schedule.showMatchPopup wires it to the
 * pop-up's close button.
 */
package com.solveria.cricket;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;

final class DismissDialogListener implements OnClickListener
{
	private final Dialog dialog;
	final Schedule schedule;
	
	DismissDialogListener(Schedule schedule, Dialog dialog)
	{
		this.schedule = schedule;
		this.dialog = dialog;
	}
	
	@Override
	public final void onClick(View v)
	{
		dialog.dismiss();
	}
}
