/*
 * Opens team "07" through Teams.openTeam when its button is clicked.
 */
package com.solveria.cricket;

import android.view.View;

final class TeamSelect07Listener implements View.OnClickListener
{
	final Teams teams;

	TeamSelect07Listener(Teams teams1)
	{
	  teams = teams1;
	}

	public final void onClick(View view)
	{
	  teams.openTeam("07");
	}
}
