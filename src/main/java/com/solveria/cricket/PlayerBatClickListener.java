/*
 * Reads the row string that TeamDetailsAdapter set as the bat button's tag and hands it to
 * details.openPlayerLink.
 */
package com.solveria.cricket;

import android.view.View;

final class PlayerBatClickListener implements View.OnClickListener
{
	final TeamDetailsAdapter adapter;

	PlayerBatClickListener(TeamDetailsAdapter teamdetailsadapter)
	{
	  adapter = teamdetailsadapter;
	}

	public final void onClick(View v)
	{
	  String s = (String)v.findViewById(R.id.imgBtnITDBat).getTag();
	  adapter.details.openPlayerLink(s);
	}
}
