/*
 * Shows the match list from the bundled SQLite database and a details pop-up for a chosen match.
 * onCreate copies the database asset, reads every match ordered by mtch_time into "@"-joined
 * strings for ScheduleAdapter, and scrolls to the first match that began less than four hours ago.
 * showMatchPopup takes one of those strings, re-reads that match by id and wires
 * DismissDialogListener and AddReminderListener to the pop-up buttons. The two static formatters
 * turn stored yyyyMMddHHmmss text into display text.
 */
package com.solveria.cricket;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class Schedule extends  Activity {

    /**
     * Created in onCreate before any query; each query opens its own handle through it and gives
     * it back with close.
     */
    private DatabaseManager dbHelper;
    private AdView adView;
   
    private String shareText;

    
    /**
     * Only field 3, the match id, is used; the pop-up text is read fresh from match_details, since
     * field 0 is already formatted and can no longer be parsed.
     */
    public final void showMatchPopup(String matchinfo)
    {
    	// matchinfo is "time@team1@team2@matchId@caption@venue"
    	String[] strInfo = matchinfo.split("@"); 
    	final String strMatchID = strInfo[3];

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.schedule_popup);
        Button btnClose = (Button) dialog.findViewById(R.id.imgBtnSchPPClose);
        Button btnAlarm = (Button) dialog.findViewById(R.id.imgBtnSchPPRemind);
        TextView txtMatch = (TextView) dialog.findViewById(R.id.txtVwSchPPMatchNo);
        
        String strTeam1="";
        String strTeam2="";
        String strTeam1Full="";
        String strTeam2Full="";
        String strFullDateTime="";
        String strVenue="";

		// Same name that onCreate copies, so onCreate must have run first.
		SQLiteDatabase db = dbHelper.openDatabase("cl2013_alert1.mp3");
        
        String strQ = "Select team1_short,team2_short,team1_full,team2_full,mtch_venue,mtch_time from match_details where mtch_id = ?"; 
        Cursor cur = db.rawQuery(strQ, new String[] { strMatchID });
	   	if(cur.moveToFirst())
	   	{
	   		strTeam1 = cur.getString(0);
	   		strTeam2 = cur.getString(1);
	   		strTeam1Full = cur.getString(2);
	   		strTeam2Full = cur.getString(3);
	   		strVenue = cur.getString(4);
	   		strFullDateTime = cur.getString(5);
	   	}
	   	// The cursor is closed before the handle is given back to dbHelper.
	   	cur.close();
	   	dbHelper.close(db);
	   	
        String strMatchTime = formatMatchTimeWithYear(strFullDateTime);
        txtMatch.setText(strTeam1Full + " vs " + strTeam2Full + "\n" + strMatchTime + "\n" + strVenue);

        OnClickListener closeListener      = new DismissDialogListener(this, dialog);
        // Passes the raw mtch_time, because AddReminderListener parses it again.
        OnClickListener addAlarmListener   = new AddReminderListener(this, strFullDateTime, strTeam1, strTeam2);

        btnClose.setOnClickListener(closeListener);
        btnAlarm.setOnClickListener(addAlarmListener);

        dialog.show();
    }
    
    /**
     * Reads India-time yyyyMMddHHmmss, then prints with a formatter that has no zone set, so
     * output is in the device zone and locale; on an English device set to India time,
     * 20130917090503 prints as Sep 17 09:05 AM and the zone's short name.
     */
    private static String formatMatchTime(String strDateTime)
    {
    	SimpleDateFormat myFormat1 = new SimpleDateFormat("yyyyMMddHHmmss");
        myFormat1.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
        Date date = null;
        try {
			date = myFormat1.parse(strDateTime);
		} catch (ParseException e) {
			e.printStackTrace();
		}  
        SimpleDateFormat myFormat = new SimpleDateFormat("MMM dd hh:mm aaa zzz");
        return myFormat.format(date);
    }

    /**
     * Same steps as formatMatchTime with the year added, for the pop-up where one line must name
     * the full date.
     */
    private static String formatMatchTimeWithYear(String strDateTime)
    {
    	SimpleDateFormat myFormat1 = new SimpleDateFormat("yyyyMMddHHmmss");
        myFormat1.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
        Date date = null;
        try {
			date = myFormat1.parse(strDateTime);
		} catch (ParseException e) {
			e.printStackTrace();
		}  
        SimpleDateFormat myFormat = new SimpleDateFormat("MMM dd yyyy hh:mm aaa zzz");
        return myFormat.format(date);
    }
 
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.schedule);

        // Insert an ad
        adView = new AdView(this, AdSize.BANNER, getString(R.string.AdView));
        LinearLayout layout = (LinearLayout)findViewById(R.id.imgHomeAdd);
        layout.addView(adView);
        adView.loadAd(new AdRequest());
       
    	String today = "";
    	int iIndexFrom = 1;
    	
		this.dbHelper = new DatabaseManager(this);
	    try {
	        // This must run before any openDatabase call on the same name. A failed copy is only logged,
	        // and loading continues.
	        this.dbHelper.copyAsset("cl2013_alert1.mp3");
	    } 
	    catch (IOException e1) 
	    {
	        e1.printStackTrace();
	    }

	    shareText = getString(R.string.shareSting);
         
		// Opened after copyAsset, so the copied file is the one read.
		SQLiteDatabase dbMatch = dbHelper.openDatabase("cl2013_alert1.mp3");

		String strMatches = "All Matches";
    	String strSeries = "";
    	
    	if(strMatches.equals("All Matches"))
    	{
    		 strSeries = "Select mtch_time,team1_short,team2_short,mtch_id,mtch_caption,mtch_venue from match_details order by mtch_time";
    	}
    	else
    	{
    		 strSeries = "Select mtch_time,team1_short,team2_short,mtch_id,mtch_caption,mtch_venue from match_details where mtch_caption = '"+strMatches+"' order by mtch_time";
    	}
    	
    	 Cursor curMatchInfo = dbMatch.rawQuery(strSeries, null);
		 	
		 	ArrayList<String> arrList = new ArrayList<String>();
		 	
		 	if(curMatchInfo.moveToFirst())
		 	{
			 	do{
        	  String strMatchTime = formatMatchTime(curMatchInfo.getString(0));
        	  String strTeam1 = curMatchInfo.getString(1);
        	  String strTeam2 = curMatchInfo.getString(2);
        	  String strMatchID = curMatchInfo.getString(3);
        	  String strMatchCaption = curMatchInfo.getString(4);
        	  String strMatchVenue = curMatchInfo.getString(5);
        	  // This field order is what showMatchPopup splits on "@"; the match id must stay
        	  // fourth, at index 3.
        	  arrList.add(strMatchTime+"@"+strTeam1+"@"+strTeam2+"@"+strMatchID+"@"+strMatchCaption+"@"+strMatchVenue);
			 	}while (curMatchInfo.moveToNext());
		 	}
		 	
		 	curMatchInfo.close();

		 	// Scroll to the first match starting later than four hours ago
		 	// India time, like the stored mtch_time.
		 	Calendar now = Calendar.getInstance(TimeZone.getTimeZone("Asia/Kolkata"));
	        // Four hours is 4*60*60*1000 = 14,400,000 ms.
	        long ts = now.getTimeInMillis()-(4 * 60 * 60 * 1000);
	        now.setTimeInMillis(ts);
	        // Builds a yyyyMMddHHmmss string from that calendar. For example, 17 Sep 2013
	        // 09:05:03 gives "20130917090503". Zero-padding makes text order equal to time order,
	        // so it can be compared with mtch_time.
	        String strMo="", strDt="", strHr = "", strMin="", strSec="";
	        int iMo = (now.get(Calendar.MONTH))+1;
	        if(iMo<10)
	        	strMo = "0"+iMo;
	        else
	        	strMo = ""+iMo;

	        int iDt = (now.get(Calendar.DATE));
	        if(iDt<10)
	        	strDt = "0"+iDt;
	        else
	        	strDt = ""+iDt;
	        int iHr= (now.get(Calendar.HOUR_OF_DAY));
	        if(iHr<10)
	        	strHr = "0"+iHr;
	        else
	        	strHr = ""+iHr;
	        int iMin = (now.get(Calendar.MINUTE));
	        if(iMin<10)
	        	strMin = "0"+iMin;
	        else
	        	strMin = ""+iMin;
	        int iSec = (now.get(Calendar.SECOND));
	        if(iSec<10)
	        	strSec = "0"+iSec;
	        else
	        	strSec = ""+iSec;

		 	today = ""+now.get(Calendar.YEAR) + strMo + strDt + strHr + strMin + strSec;
			 	
		 	
		 	// Text comparison works since both sides are zero-padded yyyyMMddHHmmss; the smallest
		 	// mtch_id after the cutoff is taken as the first upcoming match.
		 	String strIndex = "Select mtch_id from match_details where mtch_id  = ( Select min(mtch_id) from match_details where mtch_time > '"+today+"')";
		 	Cursor curIndex = dbMatch.rawQuery(strIndex, null);
		 	// When every match is older than the cutoff, no row returns and the list starts at the
		 	// top.
		 	if(curIndex.moveToFirst())
		 	{
		 		iIndexFrom = curIndex.getInt(0);
		 	}
		 	else
		 	{
		 		iIndexFrom = 1;
		 	}
		 	curIndex.close();
		 	
		 	dbHelper.close(dbMatch);
        
    	ListView lst = (ListView)findViewById(R.id.lstVwSchMatch);
    	
	    ScheduleAdapter adapter = new ScheduleAdapter(this,this,arrList);
	    
		lst.setAdapter(adapter);
		// mtch_id is used as a 1-based row number, e.g. id 5 selects row 4; this holds only while
		// ids run 1, 2, 3 in mtch_time order, as the list is sorted.
		lst.setSelection(iIndexFrom-1);
    }

 
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
    	// Items carry no ids; onOptionsItemSelected matches these titles as text, so both places
    	// must change together.
    	menu.add("About Us");
    	menu.add("Disclaimer");
    	menu.add("Quit");
    	return true;
    }
    @Override
	public boolean onOptionsItemSelected(MenuItem item)
    { 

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
   * Releases the banner made in onCreate; adView is null only if onCreate stopped before creating
   * it.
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
