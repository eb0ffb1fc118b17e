/*
 * Shows one team's page. onCreate swaps the body layout into the tab area, reads the team id from
 * the strTeam extra, copies the database asset and calls loadTeam. loadTeam reads the team's
 * names, coach, captain and news and tweet links from team_details, picks a flag drawable from the
 * short name, and fills the squad list from player_details as "id,name,role" strings for
 * TeamDetailsAdapter. openPlayerLink takes one of those strings, looks up the player's link and
 * opens it in MyWebView.
 */
package com.solveria.cricket;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.io.IOException;
import java.util.ArrayList;

public class TeamDetails extends Activity 
{

	/**
	 * Squad rows as "player_id,player_name,player_role", ordered by name; rebuilt on each loadTeam
	 * call.
	 */
	private ArrayList<String> arrList;
	
	private DatabaseManager dbHelper;
	
	private AdView adView;
    
    private String shareText;
    
    /**
     * Only the first comma-separated field, the player id, is used, so a comma inside a name or
     * role does not change the lookup. If no row matches, MyWebView still opens with an empty url.
     */
    public final void openPlayerLink(String strPlayerRow)
    {
    	String[] strOutput = strPlayerRow.split(",");
    	String strPlayer = strOutput[0];
    	
		SQLiteDatabase db = dbHelper.openDatabase("cl2013_alert1.mp3");
        
        String strQ = "select link from player_details where player_id = ?"; 
        Cursor cur = db.rawQuery(strQ, new String[] { strPlayer });
        String strLink = "";
	   	if(cur.moveToFirst())
	   	{
	   		strLink = cur.getString(0).toString();
	   	}
	   	cur.close();
	   	dbHelper.close(db);
	   	
	   	Intent i = new Intent(this, MyWebView.class);
		i.putExtra("xml", "player_details");
		i.putExtra("url", strLink);
		this.startActivity(i);
   	
    	
    }
    
	/**
	 * Every query uses strTeamID as a bound argument and opens and closes its own handle.
	 */
	private void loadTeam(String strTeamID)
	{
		ImageButton imgBtnFlag = (ImageButton) findViewById(R.id.imgBtnTeamFlag);
		TextView txtVwTeamName = (TextView) findViewById(R.id.txtVwGroupA);
		 
		TextView txtVwCaptain = (TextView) findViewById(R.id.txtVwCaptainVal);    
		TextView txtVwCoach = (TextView) findViewById(R.id.txtVwCoachVal);    
		Button btnNews= (Button) findViewById(R.id.imgBtnTeamNews);
		Button btnTweet = (Button) findViewById(R.id.imgBtnTeamTweets);
		    
	    String strTeam = "";
	    String strTeamLong = "";
		String strQ = "";

		SQLiteDatabase db = dbHelper.openDatabase("cl2013_alert1.mp3");
        
 	    String strTweet = "";
 	    String strNews="";
 	    
		strQ = "select team_long,team_short,team_coach,team_captain,team_tweet,team_news from team_details where team_id=?";
		Cursor cur = db.rawQuery(strQ, new String[] { String.valueOf(strTeamID) });
		// With no matching row, the text views keep their layout text and the link strings stay
		// empty.
		if(cur.moveToFirst())
		{
			strTeamLong = cur.getString(0).toString();
			txtVwTeamName.setText(strTeamLong);
			strTeam = cur.getString(1).toString().toLowerCase();
			txtVwCoach.setText(cur.getString(2).toString());
			txtVwCaptain.setText(cur.getString(3).toString());
			strTweet = cur.getString(4).toString();
			strNews = cur.getString(5).toString();
		}
		cur.close();
		dbHelper.close(db);
    	
		// Drawable name is the lower-cased short name with dots removed, so "A.B" looks up "ab";
		// getIdentifier returns 0 when no such drawable exists.
		int flagId = getResources().getIdentifier(strTeam.replace(".", ""),
				"drawable", getPackageName());
		imgBtnFlag.setImageResource(flagId);
		// Each listener gets the link text read above, empty if the team row was missing.
		OnClickListener news = new TeamNewsClickListener(this,strNews);
		btnNews.setOnClickListener(news);
		
		strTeamLong = strTeamLong.replaceAll(" ","");
		OnClickListener twitter = new TeamTwitterClickListener(this,strTweet);
		btnTweet.setOnClickListener(twitter);
		
		// A second handle, opened after the first was closed, serves the squad query.
		SQLiteDatabase dbTeam = dbHelper.openDatabase("cl2013_alert1.mp3");
		strQ = "select player_id,player_name,player_role from player_details where team_id=? order by player_name";
		Cursor curTeam = dbTeam.rawQuery(strQ, new String[] { String.valueOf(strTeamID) });

		arrList = new ArrayList<String>();
		
		 	
		 	if(curTeam.moveToFirst())
		 	{
			 	do{
        	  String strPlayerID = curTeam.getString(0).toString();
        	  String strPlayerName = curTeam.getString(1).toString();
        	  String strTemp = strPlayerID+","+strPlayerName+","+(curTeam.getString(2).toString());
        	  arrList.add(strTemp);
			 	}while (curTeam.moveToNext());
		 	}
		 	
		 	curTeam.close();
		 	dbHelper.close(dbTeam);
		 	
		    ListView lst = (ListView)findViewById(R.id.lstVwTDIPLSquad);
		    
		    TeamDetailsAdapter adapter = new TeamDetailsAdapter(this,this,arrList);
		    lst.setFocusable(false);
			lst.setAdapter(adapter);
			// Starts the list at its first row.
			lst.setSelectionAfterHeaderView();

	}
	
	 @Override
	    public void onCreate(Bundle savedInstanceState)
	    {
	    	super.onCreate(savedInstanceState);
	    	setContentView(R.layout.team_details);
	    	
	    	// The body is inflated on its own and put into linearLayoutTabs, replacing whatever
	    	// that container held and taking its width and height.
	    	View v = getLayoutInflater().inflate(R.layout.team_details_body, null);
				    	
        	LinearLayout llTabBody = (LinearLayout)findViewById(R.id.linearLayoutTabs);
				 
			llTabBody.removeAllViewsInLayout();
				 
				llTabBody.addView(v,new LinearLayout.LayoutParams(llTabBody.getLayoutParams().width, llTabBody.getLayoutParams().height));
	    	
			Bundle bundle = getIntent().getExtras();
			// With no extras at all the id is empty and matches no team.
			String strTeamID = (bundle != null)?(bundle.getString("strTeam")):"";
			
	        adView = new AdView(this, AdSize.BANNER, getString(R.string.AdView));
	        LinearLayout layout = (LinearLayout)findViewById(R.id.imgHomeAdd);
	        layout.addView(adView);
	        adView.loadAd(new AdRequest());
	 	    // The copy must come before loadTeam opens the database; a failed copy is only logged.
	 	    dbHelper = new DatabaseManager(this);
		    try {
		        dbHelper.copyAsset("cl2013_alert1.mp3");
		    } 
		    catch (IOException e1) 
		    {
		        e1.printStackTrace();
		    }

		    shareText = getString(R.string.shareSting);
		    loadTeam(strTeamID);
	    }

		@Override
		public boolean onCreateOptionsMenu(Menu menu)
	{

			menu.add("About Us");
			menu.add("Disclaimer");
			menu.add("Quit");
			
	 		return true;
	 	} 


	 	@Override
	 	public boolean onOptionsItemSelected(MenuItem item)
	 	{
	 		// Items are matched by their title text, which must equal the strings added in
	 		// onCreateOptionsMenu.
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
