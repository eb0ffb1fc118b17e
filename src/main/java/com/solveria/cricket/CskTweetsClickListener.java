/*
 * Opens MyWebView on a Twitter mobile search for the CSK tweets button of the Moddify screen; the
 * query is percent-encoded, %23 for # and %20 for a space.
 */
package com.solveria.cricket;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

final class CskTweetsClickListener implements OnClickListener {

	final Moddify activity;

	CskTweetsClickListener(Moddify activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent i = new Intent(activity, MyWebView.class);
		i.putExtra("xml", "twitter_tweets");
		i.putExtra("url", "https://mobile.twitter.com/search?q=%23clt20%20AND%20%23CSK");
		activity.startActivity(i);
	}
}
