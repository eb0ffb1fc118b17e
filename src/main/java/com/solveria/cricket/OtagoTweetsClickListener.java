/*
 * Opens MyWebView on a Twitter mobile search for the Otago tweets button in the Moddify screen.
 */
package com.solveria.cricket;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

final class OtagoTweetsClickListener implements OnClickListener {

  final Moddify activity;
  
  OtagoTweetsClickListener(Moddify activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
	   Intent i = new Intent(activity, MyWebView.class);
	     i.putExtra("xml", "twitter_tweets");
		 // %22 is an encoded double quote, so the team name is searched as an exact phrase.
		 i.putExtra("url", "https://mobile.twitter.com/search?q=%23clt20%20AND%20%22Otago%20Volts%22");
		 activity.startActivity(i);
  }
}
