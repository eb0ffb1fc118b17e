package com.solveria.cricket;

import android.content.Intent;
import android.view.View;

/**
 * Opens MyWebView from TeamDetails with "xml" set to "news" and a team-specific url that is fixed
 * when the listener is built.
 */
final class TeamNewsClickListener implements View.OnClickListener
{
	final TeamDetails details;

	private final String url;

	TeamNewsClickListener(TeamDetails teamdetails, String s)
	{
	  details = teamdetails;
	  url = s;
	}

	public final void onClick(View v)
	{
	  Intent intent = new Intent(details, MyWebView.class);
	  intent.putExtra("xml", "news");
	  intent.putExtra("url", url);
	  details.startActivity(intent);
	}
}
