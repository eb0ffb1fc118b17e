/*
 * These Robolectric tests check that each home-screen control leads where it should. Most controls
 * start MyWebView with an "xml" tag and a "url" extra, which assertPage reads back from the last
 * started intent. Others open Schedule, Teams, Moddify, a live-score popup or an email chooser.
 * Further tests drive MyWebView's WebView clients and loading dialog directly, the Moddify tweet
 * buttons, and the disclaimer reached from Schedule's options menu. Every test starts from
 * Screens.home, whose background database copy has already run.
 */
package com.solveria.cricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class HomeTest
{
	/**
	 * Both past-records buttons are expected to open this same page.
	 */
	private static final String RECORDS =
	    "http://stats.espncricinfo.com/champions-league-twenty20-2013/engine/records/index.html?id=120;type=trophy";

	/**
	 * Screens.started takes the intent off the shadow's queue of started activities, so each click
	 * must be checked once, right after it, or a later check reads the wrong intent.
	 */
	private static void assertPage(Activity from, String xml, String url)
	{
	  Intent page = Screens.started(from, MyWebView.class);
	  assertEquals(xml, page.getStringExtra("xml"));
	  assertEquals(url, page.getStringExtra("url"));
	}

	@Test
	public void homeViewsOpenTheirScreensAndDatabaseIsInPlace()
	{
	  IplSchedule home = Screens.home();
	  // Screens.home ran IplBackgroundTask, so a non-empty file shows the bundled database was
	  // copied before any screen reads it.
	  assertTrue(home.getDatabasePath("cl2013_alert1.mp3").length() > 0);
	  home.findViewById(R.id.btnSchedule).performClick();
	  Screens.started(home, Schedule.class);
	  home.findViewById(R.id.btnTeams).performClick();
	  Screens.started(home, Teams.class);
	  home.findViewById(R.id.btnTweets).performClick();
	  // The tweets view reuses Moddify and picks its section by this key; the disclaimer uses the
	  // same activity with another key.
	  assertEquals("Tweets", Screens.started(home, Moddify.class).getStringExtra("strKey"));
	  home.findViewById(R.id.btnNews).performClick();
	  assertPage(home, "news", "https://www.google.com/search?hl=en&tbm=nws&q=champions+league+T20+2013");
	  home.findViewById(R.id.btnPastRecords).performClick();
	  assertPage(home, "past_records", RECORDS);
	  home.findViewById(R.id.btnPastRecordsAlt).performClick();
	  assertPage(home, "past_records", RECORDS);
	  home.findViewById(R.id.btnPhotos).performClick();
	  assertPage(home, "photos", "http://m4.cricbuzz.com/l/cricket-gallery");
	  home.findViewById(R.id.btnPointsTable).performClick();
	  assertPage(home, "points_table",
	      "http://www.espncricinfo.com/champions-league-twenty20-2013/engine/series/629521.html?view=pointstable");
	}

	@Test
	public void liveScoreSourcesOpenTheirPagesAndClosePopup()
	{
	  IplSchedule home = Screens.home();
	  // sources and urls are parallel arrays: index i pairs a popup image button with the page it
	  // must open.
	  int[] sources = { R.id.imgBtnLSCricInfo, R.id.imgBtnLSCricBuzz, R.id.imgBtnLSYahoo };
	  String[] urls = { "http://m.espncricinfo.com/", "http://m.cricbuzz.com/l", "http://in.m.yahoo.com/cricket" };
	  for (int i = 0; i < sources.length; i++)
	  {
	    // The popup is dismissed after each choice, so it is reopened on every pass and the newest
	    // dialog is taken.
	    home.findViewById(R.id.btnLiveScores).performClick();
	    Dialog popup = ShadowDialog.getLatestDialog();
	    assertTrue(popup.isShowing());
	    popup.findViewById(sources[i]).performClick();
	    assertPage(home, "live_scores", urls[i]);
	    assertFalse(popup.isShowing());
	  }
	}

	@Test
	public void feedbackOpensEmailChooser()
	{
	  IplSchedule home = Screens.home();
	  home.findViewById(R.id.btnFeedback).performClick();
	  // Feedback starts a chooser that wraps the send intent, so the send intent is unwrapped from
	  // EXTRA_INTENT before its fields are checked.
	  Intent chooser = shadowOf(home).getNextStartedActivity();
	  assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
	  Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
	  assertEquals(Intent.ACTION_SEND, email.getAction());
	  assertEquals("feedback@mail.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
	  assertEquals("'Champions League 2013 Schedule' - Feedback", email.getStringExtra(Intent.EXTRA_SUBJECT));
	  assertEquals("-'Champions League 2013 Schedule' - Great App !", email.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void webPageLoadsFollowsLinksAndShowsProgressUntilEightyPercent()
	{
	  MyWebView page = Screens.tap(Screens.home(), R.id.btnPhotos, MyWebView.class);
	  WebView web = (WebView) page.findViewById(R.id.webView);
	  ShadowWebView shadow = shadowOf(web);
	  assertEquals("http://m4.cricbuzz.com/l/cricket-gallery", shadow.getLastLoadedUrl());
	  // The client returns true and the shadow records the new URL, so followed links load in this
	  // same WebView.
	  assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(web, "http://m4.cricbuzz.com/next"));
	  assertEquals("http://m4.cricbuzz.com/next", shadow.getLastLoadedUrl());
	  assertTrue(page.loadingDialog.isShowing());
	  // At 79 the message shows the percentage and the dialog stays up. At 80 the dialog is
	  // dismissed, which is not a cancel, so the page is not finished.
	  shadow.getWebChromeClient().onProgressChanged(web, 79);
	  assertEquals("79 % loaded", shadowOf(page.loadingDialog).getMessage().toString());
	  assertTrue(page.loadingDialog.isShowing());
	  shadow.getWebChromeClient().onProgressChanged(web, 80);
	  assertFalse(page.loadingDialog.isShowing());
	  assertFalse(page.isFinishing());
	}

	@Test
	public void cancellingLoadingDialogClosesWebPage()
	{
	  MyWebView page = Screens.tap(Screens.home(), R.id.btnNews, MyWebView.class);
	  // Dialog.cancel hands its cancel listener call to the main looper as a message, so the
	  // looper is idled before checking that MyWebView is finishing.
	  page.loadingDialog.cancel();
	  shadowOf(Looper.getMainLooper()).idle();
	  assertFalse(page.loadingDialog.isShowing());
	  assertTrue(page.isFinishing());
	}

	@Test
	public void tweetsButtonsOpenTeamSearchesAndHomeReturns()
	{
	  Moddify tweets = Screens.tap(Screens.home(), R.id.btnTweets, Moddify.class);
	  // The "Tweets" key leaves the disclaimer hidden.
	  assertEquals(View.GONE, tweets.findViewById(R.id.txtVwDisclaimer).getVisibility());
	  int[] buttons = { R.id.btnTweetsCsk, R.id.btnTweetsOtago, R.id.btnTweetsRoyals, R.id.btnTweetsScorchers,
	      R.id.btnTweetsTitans, R.id.btnTweetsTt, R.id.btnTweetsHeat, R.id.btnTweetsLions, R.id.btnTweetsMi,
	      R.id.btnTweetsSunRisers };
	  // These are the team terms, already URL-encoded, that each button appends after the shared
	  // search prefix; their order matches buttons.
	  String[] queries = { "%23CSK", "%22Otago%20Volts%22", "%40rajasthanroyals", "%40ScorchersBBL",
	      "%40Titans_Cricket", "%22T%26T%22", "%40HeatBBL", "%40HighveldLions", "%40mipaltan", "%40SunRisers" };
	  for (int i = 0; i < buttons.length; i++)
	  {
	    tweets.findViewById(buttons[i]).performClick();
	    assertPage(tweets, "twitter_tweets", "https://mobile.twitter.com/search?q=%23clt20%20AND%20" + queries[i]);
	  }
	  // Home finishes Moddify and starts IplSchedule as a new screen.
	  tweets.findViewById(R.id.btnHome).performClick();
	  assertTrue(tweets.isFinishing());
	  Screens.started(tweets, IplSchedule.class);
	}

	@Test
	public void disclaimerFromOptionsMenuShowsItsText()
	{
	  Schedule schedule = Screens.tap(Screens.home(), R.id.btnSchedule, Schedule.class);
	  // The options menu is never opened through the framework here, so a PopupMenu supplies a
	  // real Menu for onCreateOptionsMenu. Item 1 is the disclaimer entry.
	  PopupMenu menu = new PopupMenu(schedule, schedule.getWindow().getDecorView());
	  schedule.onCreateOptionsMenu(menu.getMenu());
	  schedule.onOptionsItemSelected(menu.getMenu().getItem(1));
	  Moddify disclaimer = Screens.open(schedule, Moddify.class);
	  TextView text = (TextView) disclaimer.findViewById(R.id.txtVwDisclaimer);
	  assertEquals(View.VISIBLE, text.getVisibility());
	  assertEquals(disclaimer.getString(R.string.disclaimer), text.getText().toString());
	  assertEquals(View.GONE, disclaimer.findViewById(R.id.llTweets).getVisibility());
	}
}
