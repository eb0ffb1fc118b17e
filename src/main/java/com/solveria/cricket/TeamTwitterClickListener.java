/*
 * Opens MyWebView from TeamDetails with "xml" set to "twitter_tweets" and the url given at
 * construction. It differs from TeamNewsClickListener only in that "xml" value.
 */
package com.solveria.cricket;

import android.content.Intent;
import android.view.View;

final class TeamTwitterClickListener implements View.OnClickListener
{
	final TeamDetails details;

	private final String url;

	TeamTwitterClickListener(TeamDetails teamdetails, String s)
	{
	  details = teamdetails;
	  url = s;
	}

	public final void onClick(View v)
	{
	  Intent intent = new Intent(details, MyWebView.class);
	  intent.putExtra("xml", "twitter_tweets");
	  intent.putExtra("url", url);
	  details.startActivity(intent);
	}
}
