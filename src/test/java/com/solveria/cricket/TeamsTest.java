/*
 * These tests cover the Teams grid, the TeamDetails screen it opens, and the options menu shared
 * by those screens and Schedule. Navigation always starts from Screens.home. trinidad reaches the
 * details screen behind grid button imgBtnTeam21. Squad rows are checked for names, role icons and
 * player links, including when a row view is reused. checkOptionsMenu drives the three menu items
 * by position.
 */
package com.solveria.cricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TeamsTest
{
	private static int image(View view, int id)
	{
	  Drawable drawable = ((ImageButton) view.findViewById(id)).getDrawable();
	  // A button with no drawable yields 0, so "no icon" matches the 0 entries in the icons table.
	  return drawable == null ? 0 : shadowOf(drawable).getCreatedFromResId();
	}

	private static String text(View view, int id)
	{
	  return ((TextView) view.findViewById(id)).getText().toString();
	}

	private static TeamDetails trinidad()
	{
	  Teams teams = Screens.tap(Screens.home(), R.id.btnTeams, Teams.class);
	  return Screens.tap(teams, R.id.imgBtnTeam21, TeamDetails.class);
	}

	@Test
	public void eachGridButtonOpensItsTeam()
	{
	  Teams teams = Screens.tap(Screens.home(), R.id.btnTeams, Teams.class);
	  int[] buttons = { R.id.imgBtnTeam01, R.id.imgBtnTeam02, R.id.imgBtnTeam11, R.id.imgBtnTeam12,
	      R.id.imgBtnTeam21, R.id.imgBtnTeam22, R.id.imgBtnTeam23, R.id.imgBtnTeam31,
	      R.id.imgBtnTeam32, R.id.imgBtnTeam33 };
	  // teamIds is parallel to buttons. The grid order does not follow the id order, so each
	  // button must send its own two-digit "strTeam".
	  String[] teamIds = { "05", "01", "06", "02", "08", "11", "07", "09", "12", "10" };
	  for (int i = 0; i < buttons.length; i++)
	  {
	    teams.findViewById(buttons[i]).performClick();
	    // Each click's intent is taken at once, so the next pass reads its own.
	    assertEquals(teamIds[i], Screens.started(teams, TeamDetails.class).getStringExtra("strTeam"));
	  }
	}

	@Test
	public void detailsShowTeamSquadRoleIconsAndOpenTeamPages()
	{
	  TeamDetails screen = trinidad();
	  View details = screen.getWindow().getDecorView();
	  assertEquals("Trinidad & Tobago", text(details, R.id.txtVwGroupA));
	  assertEquals("Denesh Ramdin", text(details, R.id.txtVwCaptainVal));
	  assertEquals("Kelvin Williams", text(details, R.id.txtVwCoachVal));
	  assertEquals(R.drawable.tt, image(details, R.id.imgBtnTeamFlag));
	  // The screen is expected to show the team's name, captain, coach and flag, and a squad list
	  // in this order.
	  ListView squad = (ListView) screen.findViewById(R.id.lstVwTDIPLSquad);
	  String[] names = { "Darren Bravo", "Denesh Ramdin", "Kevon Cooper", "Sunil Narine" };
	  // Batsman, Wicketkeeper batsman: bat; All Rounder: bat and ball; Bowler: ball.
	  int[][] icons = { { R.drawable.team_details_bat, 0 }, { R.drawable.team_details_bat, 0 },
	      { R.drawable.team_details_bat, R.drawable.team_details_ball }, { 0, R.drawable.team_details_ball } };
	  // As in a scrolled list, one row view, last drawn for the all-rounder, is reused for each player.
	  View row = squad.getAdapter().getView(2, null, squad);
	  for (int i = 0; i < names.length; i++)
	  {
	    // The previous row goes in as convertView. The first pass reuses the row drawn for index
	    // 2, which shows both icons, so rows that should lack one prove the adapter clears the
	    // stale icon.
	    row = squad.getAdapter().getView(i, row, squad);
	    assertEquals(names[i], text(row, R.id.txtVwITDTeamPlayer));
	    assertEquals(icons[i][0], image(row, R.id.imgBtnITDBat));
	    assertEquals(icons[i][1], image(row, R.id.imgBtnITDBall));
	  }
	  details.findViewById(R.id.imgBtnTeamNews).performClick();
	  // The news and tweets icons open pages built from the team's name and search term.
	  assertEquals("https://www.google.com/search?hl=en&tbm=nws&q=Trinidad+%26+Tobago",
	      Screens.started(screen, MyWebView.class).getStringExtra("url"));
	  details.findViewById(R.id.imgBtnTeamTweets).performClick();
	  assertEquals("https://mobile.twitter.com/search?q=%23clt20%20AND%20%22T%26T%22",
	      Screens.started(screen, MyWebView.class).getStringExtra("url"));
	}

	@Test
	public void playerNameBatAndBallOpenPlayerLink()
	{
	  TeamDetails details = trinidad();
	  ListView squad = (ListView) details.findViewById(R.id.lstVwTDIPLSquad);
	  View row = squad.getAdapter().getView(2, null, squad);
	  // The name, the bat icon and the ball icon must each open the same player page.
	  for (int id : new int[] { R.id.txtVwITDTeamPlayer, R.id.imgBtnITDBat, R.id.imgBtnITDBall })
	  {
	    row.findViewById(id).performClick();
	    assertEquals("http://www.espncricinfo.com/ci/content/player/search.html?search=Kevon+Cooper",
	        Screens.started(details, MyWebView.class).getStringExtra("url"));
	  }
	  // The argument is a comma-separated id, name and role. An entry that matches no known player
	  // still starts MyWebView, with an empty url.
	  details.openPlayerLink("999,Nobody,Batsman");
	  assertEquals("", Screens.started(details, MyWebView.class).getStringExtra("url"));
	}

	/**
	 * Item 0 opens AboutUs. Item 1 opens Moddify with "Disclaimer". Item 2 finishes the screen and
	 * starts the launcher's home.
	 */
	private static void checkOptionsMenu(Activity screen)
	{
	  // The framework's own menu type, whose items the screens match by their titles.
	  Menu menu = new PopupMenu(screen, screen.getWindow().getDecorView()).getMenu();
	  assertTrue(screen.onCreateOptionsMenu(menu));
	  screen.onOptionsItemSelected(menu.getItem(0));
	  Screens.started(screen, AboutUs.class);
	  screen.onOptionsItemSelected(menu.getItem(1));
	  assertEquals("Disclaimer", Screens.started(screen, Moddify.class).getStringExtra("strKey"));
	  // The queue is empty here, so the disclaimer item started exactly one activity.
	  assertNull(shadowOf(screen).getNextStartedActivity());
	  screen.onOptionsItemSelected(menu.getItem(2));
	  assertTrue(screen.isFinishing());
	  Intent home = shadowOf(screen).getNextStartedActivity();
	  assertEquals(Intent.ACTION_MAIN, home.getAction());
	  assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
	}

	@Test
	public void optionsMenusOpenAboutUsDisclaimerAndQuit()
	{
	  // Each screen gets a fresh home, so its queue of started intents holds only what the menu
	  // starts.
	  checkOptionsMenu(Screens.tap(Screens.home(), R.id.btnSchedule, Schedule.class));
	  checkOptionsMenu(Screens.tap(Screens.home(), R.id.btnTeams, Teams.class));
	  checkOptionsMenu(trinidad());
	}
}
