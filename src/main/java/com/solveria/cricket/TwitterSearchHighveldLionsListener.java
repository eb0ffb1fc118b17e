/*
 * Click handler that opens MyWebView on a mobile Twitter search and keeps the Moddify screen on
 * the back stack.
 */
package com.solveria.cricket;

import android.content.Intent;
import android.view.View;

final class TwitterSearchHighveldLionsListener implements View.OnClickListener {

	final Moddify activity;

	TwitterSearchHighveldLionsListener(Moddify ctx) {
		this.activity = ctx;
	}

	@Override
	public final void onClick(View v) {
		final Intent intent = new Intent(activity, MyWebView.class);
		intent.putExtra("xml", "twitter_tweets");
		// With %23 for # and %40 for @ decoded, the search query reads #clt20 AND @HighveldLions.
		intent.putExtra("url",
				"https://mobile.twitter.com/search?q=%23clt20%20AND%20%40HighveldLions");
		activity.startActivity(intent);
	}
}
