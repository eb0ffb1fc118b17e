/*
 * Opens team "05" through Teams.openTeam when its button is clicked.
 */
package com.solveria.cricket;

import android.view.View;

final class TeamSelect05Listener implements View.OnClickListener
{
	final Teams teams;

	TeamSelect05Listener(Teams teams1)
	{
	  teams = teams1;
	}

	public final void onClick(View view)
	{
	  teams.openTeam("05");
	}
}
