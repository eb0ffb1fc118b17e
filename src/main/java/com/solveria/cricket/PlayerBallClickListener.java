/*
 * Reads the full row string that TeamDetailsAdapter stored as the ball button's tag and passes it
 * to openPlayerLink.
 */
package com.solveria.cricket;

import android.view.View;

final class PlayerBallClickListener implements View.OnClickListener
{
	final TeamDetailsAdapter adapter;

	PlayerBallClickListener(TeamDetailsAdapter teamdetailsadapter)
	{
	  adapter = teamdetailsadapter;
	}

	public final void onClick(View v)
	{
	  String s = (String)v.findViewById(R.id.imgBtnITDBall).getTag();
	  adapter.details.openPlayerLink(s);
	}
}
