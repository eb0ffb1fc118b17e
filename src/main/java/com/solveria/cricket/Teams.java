/*
 * Team picker screen: shows a banner ad and ten team image buttons, each with its own TeamSelect
 * listener built on this activity. openTeam starts TeamDetails with a team id in the strTeam
 * extra, the key TeamDetails.onCreate reads. The options menu offers About Us, Disclaimer and
 * Quit, matched by title text.
 */
package com.solveria.cricket;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class Teams extends Activity {

	private AdView adView;
    private String shareText;


	/**
	 * strTeam must be a team_id of team_details, since TeamDetails binds it in its queries.
	 */
	public final void openTeam(String strTeam)
        {
        	Intent i = new Intent(this, TeamDetails.class);
        	i.putExtra("strTeam", strTeam);
        	startActivity(i);
        }
    
    @Override
	    public void onCreate(Bundle savedInstanceState)
	    {
	    	super.onCreate(savedInstanceState);
	    	setContentView(R.layout.teams);
	    	
	        // Insert an ad
	        adView = new AdView(this, AdSize.BANNER, getString(R.string.AdView));
	        LinearLayout layout = (LinearLayout)findViewById(R.id.imgHomeAdd);
	        layout.addView(adView);
	        adView.loadAd(new AdRequest());

		    shareText = getString(R.string.shareSting);

			ImageButton imgBtnTeam01 = (ImageButton) findViewById(R.id.imgBtnTeam01);
			ImageButton imgBtnTeam02 = (ImageButton) findViewById(R.id.imgBtnTeam02);
			ImageButton imgBtnTeam11 = (ImageButton) findViewById(R.id.imgBtnTeam11);
			ImageButton imgBtnTeam12 = (ImageButton) findViewById(R.id.imgBtnTeam12);
			ImageButton imgBtnTeam21 = (ImageButton) findViewById(R.id.imgBtnTeam21);
			ImageButton imgBtnTeam22 = (ImageButton) findViewById(R.id.imgBtnTeam22);
			ImageButton imgBtnTeam23 = (ImageButton) findViewById(R.id.imgBtnTeam23);
			ImageButton imgBtnTeam31 = (ImageButton) findViewById(R.id.imgBtnTeam31);
			ImageButton imgBtnTeam32 = (ImageButton) findViewById(R.id.imgBtnTeam32);
			ImageButton imgBtnTeam33 = (ImageButton) findViewById(R.id.imgBtnTeam33);
			
			// The listener classes skip 03 and 04.
			OnClickListener team01 = new TeamSelect01Listener(this);
			OnClickListener team02 = new TeamSelect02Listener(this);
			OnClickListener team05 = new TeamSelect05Listener(this);
			OnClickListener team06 = new TeamSelect06Listener(this);
			OnClickListener team07 = new TeamSelect07Listener(this);
			OnClickListener team08 = new TeamSelect08Listener(this);
			OnClickListener team09 = new TeamSelect09Listener(this);
			OnClickListener team10 = new TeamSelect10Listener(this);
			OnClickListener team11 = new TeamSelect11Listener(this);
			OnClickListener team12 = new TeamSelect12Listener(this);
			
			// Buttons are not paired in number order: imgBtnTeam01 gets team05 and imgBtnTeam02
			// gets team01, so moving a button in the layout means changing its pair here.
			imgBtnTeam01.setOnClickListener(team05);
			imgBtnTeam02.setOnClickListener(team01);
			imgBtnTeam11.setOnClickListener(team06);
			imgBtnTeam12.setOnClickListener(team02);
			imgBtnTeam21.setOnClickListener(team08);
			imgBtnTeam22.setOnClickListener(team11); 
			imgBtnTeam23.setOnClickListener(team07);
			imgBtnTeam31.setOnClickListener(team09);
			imgBtnTeam32.setOnClickListener(team12);
			imgBtnTeam33.setOnClickListener(team10);
	    }

		@Override
		public boolean onCreateOptionsMenu(Menu menu)
	{

			// Items carry no ids; onOptionsItemSelected compares these titles as text, so both
			// places must change together.
			menu.add("About Us");
			menu.add("Disclaimer");
			menu.add("Quit");
			
	 		return true;
	 	} 


	 	@Override
	 	public boolean onOptionsItemSelected(MenuItem item)
	 	{
	 		// Matched by title text against the strings added in onCreateOptionsMenu.
	 		if(item.toString().equals("About Us"))
	 	{
	 			Intent iAbt = new Intent(this, AboutUs.class);
	 			startActivity(iAbt);	
	 		}
	 	else if(item.toString().equals("Disclaimer"))
	 	{
	 			Intent iAbt = new Intent(this, Moddify.class);
	 			iAbt.putExtra("strKey", "Disclaimer");
 			startActivity(iAbt);
		}
		else if(item.toString().equals("Quit"))
	 	{
	    		// Finishes this screen, then starts the home screen so the app is left.
	    		this.finish();
			    Intent intent = new Intent(Intent.ACTION_MAIN);
			    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			    intent.addCategory(Intent.CATEGORY_HOME);
			    startActivity(intent);
	    	}

	   		return true;
		} 

	  /**
	   * Releases the banner made in onCreate; adView is null only if onCreate stopped before
	   * creating it.
	   */
	  @Override protected void onDestroy()
	    {
	    	super.onDestroy();    
	    	if (adView != null) 
        	{
        	  adView.destroy();
        	}
	    }

}
