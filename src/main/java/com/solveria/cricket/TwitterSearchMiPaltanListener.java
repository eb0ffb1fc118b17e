/*
 * Click handler that opens MyWebView on a mobile Twitter search and leaves the Moddify screen open
 * beneath it.
 */
package com.solveria.cricket;

import android.content.Intent;
import android.view.View;

final class TwitterSearchMiPaltanListener implements View.OnClickListener {

	final Moddify activity;

	TwitterSearchMiPaltanListener(Moddify ctx) {
		this.activity = ctx;
	}

	@Override
	public final void onClick(View v) {
		final Intent intent = new Intent(activity, MyWebView.class);
		intent.putExtra("xml", "twitter_tweets");
		// The query is percent-encoded, with %23 for # and %40 for @, so it reads #clt20 AND
		// @mipaltan.
		intent.putExtra("url", "https://mobile.twitter.com/search?q=%23clt20%20AND%20%40mipaltan");
		activity.startActivity(intent);
	}
}
