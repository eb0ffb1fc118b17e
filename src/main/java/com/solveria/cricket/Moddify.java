/*
 * Reads the "strKey" extra once and reveals one of two sections of the moddify layout: the team
 * tweet buttons, each wired to its own click listener, or the disclaimer text. Any other value, or
 * no extra at all, leaves both sections as the layout has them. The home button is wired in every
 * case.
 */
package com.solveria.cricket;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

/**
 * Shows the team tweet buttons or the disclaimer, as the "strKey" extra says.
 */
public class Moddify extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
	  super.onCreate(savedInstanceState);
	  setContentView(R.layout.moddify);
	  String strKey = getIntent().getStringExtra("strKey");
	  // Calling equals on the literal means a missing extra (null) matches neither branch instead
	  // of throwing.
	  if ("Tweets".equals(strKey))
	  {
	    findViewById(R.id.llTweets).setVisibility(View.VISIBLE);
	    findViewById(R.id.btnTweetsCsk).setOnClickListener(new CskTweetsClickListener(this));
	    findViewById(R.id.btnTweetsOtago).setOnClickListener(new OtagoTweetsClickListener(this));
	    findViewById(R.id.btnTweetsRoyals).setOnClickListener(new RoyalsTweetsClickListener(this));
	    findViewById(R.id.btnTweetsScorchers).setOnClickListener(new ScorchersTweetsClickListener(this));
	    findViewById(R.id.btnTweetsTitans).setOnClickListener(new TitansTweetsClickListener(this));
	    findViewById(R.id.btnTweetsTt).setOnClickListener(new TtTweetsClickListener(this));
	    findViewById(R.id.btnTweetsHeat).setOnClickListener(new TwitterSearchHeatBblListener(this));
	    findViewById(R.id.btnTweetsLions).setOnClickListener(new TwitterSearchHighveldLionsListener(this));
	    findViewById(R.id.btnTweetsMi).setOnClickListener(new TwitterSearchMiPaltanListener(this));
	    findViewById(R.id.btnTweetsSunRisers).setOnClickListener(new TwitterSearchSunRisersListener(this));
	  } else if ("Disclaimer".equals(strKey))
	  {
	    findViewById(R.id.txtVwDisclaimer).setVisibility(View.VISIBLE);
	  }
	  // This listener is set outside both branches, so the home button works whichever section is
	  // shown.
	  findViewById(R.id.btnHome).setOnClickListener(new OpenIplScheduleListener(this));
	}
}
