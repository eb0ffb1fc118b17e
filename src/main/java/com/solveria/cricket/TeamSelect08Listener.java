/*
 * Opens team "08" by calling Teams.openTeam on a click.
 */
package com.solveria.cricket;

import android.view.View;

final class TeamSelect08Listener implements View.OnClickListener
{
	final Teams teams;

	TeamSelect08Listener(Teams teams1)
	{
	  teams = teams1;
	}

	public final void onClick(View view)
	{
	  teams.openTeam("08");
	}
}
