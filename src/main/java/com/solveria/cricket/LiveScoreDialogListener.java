/*
 * Shows a title-less popup with three live-score source buttons. Each button gets its own listener
 * that holds this listener and the dialog, so it can start MyWebView from schedule and then
 * dismiss the popup. A new Dialog is built on every click.
 */
package com.solveria.cricket;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;

final class LiveScoreDialogListener implements View.OnClickListener
{
	final IplSchedule schedule;

	LiveScoreDialogListener(IplSchedule iplschedule)
	{
	  schedule = iplschedule;
	}

	public final void onClick(View view)
	{
        Dialog dialog = new Dialog(schedule);
        // The no-title feature must be requested before setContentView, or it throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.livescore_popup);

        ImageButton imgbtnCricInfo = (ImageButton) dialog.findViewById(R.id.imgBtnLSCricInfo);
        ImageButton imgbtnCricBuzz = (ImageButton) dialog.findViewById(R.id.imgBtnLSCricBuzz);
        ImageButton imgbtnYahoo    = (ImageButton) dialog.findViewById(R.id.imgBtnLSYahoo);
        
        // These ids must exist in livescore_popup. findViewById returns null for a missing id, and
        // setOnClickListener would then fail.
        imgbtnCricInfo.setOnClickListener( new LiveScoreCricInfoListener( this, dialog));
        imgbtnCricBuzz.setOnClickListener( new LiveScoreCricBuzzListener( this, dialog));
        imgbtnYahoo.setOnClickListener( new LiveScoreYahooListener( this, dialog));

        dialog.show();
	}
}
