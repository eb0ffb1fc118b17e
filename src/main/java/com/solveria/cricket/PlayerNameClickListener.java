/*
 * Reads the row string that TeamDetailsAdapter tagged on the player-name text and passes it to
 * openPlayerLink.
 */
package com.solveria.cricket;

import android.view.View;

final class PlayerNameClickListener implements View.OnClickListener
{
	final TeamDetailsAdapter adapter;

	PlayerNameClickListener(TeamDetailsAdapter teamdetailsadapter)
	{
	  adapter = teamdetailsadapter;
	}

	public final void onClick(View v)
	{
	  String s = (String)v.findViewById(R.id.txtVwITDTeamPlayer).getTag();
	  adapter.details.openPlayerLink(s);
	}
}
