/*
 * Opens MyWebView on a Twitter mobile search for the Scorchers tweets button in the Moddify
 * screen.
 */
package com.solveria.cricket;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

final class ScorchersTweetsClickListener implements OnClickListener {

	final Moddify activity;

	ScorchersTweetsClickListener(Moddify activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent i = new Intent(activity, MyWebView.class);
		i.putExtra("xml", "twitter_tweets");
		// %40 encodes @, so the search pairs the clt20 hashtag with that account name.
		i.putExtra("url", "https://mobile.twitter.com/search?q=%23clt20%20AND%20%40ScorchersBBL");
		activity.startActivity(i);
	}
}
