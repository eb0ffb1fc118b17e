/*
 * Opens MyWebView on a Twitter mobile search for the T&T tweets button in the Moddify screen.
 */
package com.solveria.cricket;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

final class TtTweetsClickListener implements OnClickListener {

  final Moddify activity;
  
  TtTweetsClickListener(Moddify activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
	   Intent i = new Intent(activity, MyWebView.class);
	     i.putExtra("xml", "twitter_tweets");
		 // %26 encodes &, which unencoded would split the url's query into another parameter.
		 i.putExtra("url", "https://mobile.twitter.com/search?q=%23clt20%20AND%20%22T%26T%22");
		 activity.startActivity(i);
  }
}
