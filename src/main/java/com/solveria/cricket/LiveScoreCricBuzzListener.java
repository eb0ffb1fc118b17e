/*
 * Handles one button of the live-score popup by opening MyWebView with "xml" set to "live_scores"
 * and a live-score url. It then dismisses the popup, reaching the activity through
 * parent.schedule.
 */
package com.solveria.cricket;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

final class LiveScoreCricBuzzListener implements View.OnClickListener
{
	final LiveScoreDialogListener parent;

	private final Dialog dialog;

	LiveScoreCricBuzzListener(LiveScoreDialogListener parent, Dialog dialog)
	{
	  this.parent = parent;
	  this.dialog = dialog;
	}

	public final void onClick(View view)
	{
        Intent intent = new Intent(parent.schedule, MyWebView.class);
        intent.putExtra("xml", "live_scores");
        intent.putExtra("url", "http://m.cricbuzz.com/l");
        parent.schedule.startActivity(intent);
        dialog.dismiss();
	}
}
