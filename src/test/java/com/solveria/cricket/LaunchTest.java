/*
 * These tests start the app from SplashScreen. launch waits out the splash delay and returns the
 * intent the splash started, and the tests build that screen from it. Accepting on the eula screen
 * must store the first-run flag, so that later launches go straight home. Declining must store
 * nothing, so the next launch shows eula again.
 */
package com.solveria.cricket;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest
{
	private Intent launch(Class<? extends Activity> activity)
	{
	  SplashScreen splash = Robolectric.setupActivity(SplashScreen.class);
	  // Three seconds covers SplashScreen's 2000 ms postDelayed, so SplashNavigator has run and
	  // finished the splash.
	  shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
	  assertTrue(splash.isFinishing());
	  return Screens.started(splash, activity);
	}

	@Test
	public void firstRunShowsEulaAndAcceptOpensHomeForGood()
	{
	  eula screen = Robolectric.buildActivity(eula.class, launch(eula.class)).setup().get();
	  SharedPreferences settings = screen.getSharedPreferences("settings", Context.MODE_PRIVATE);
	  screen.findViewById(R.id.imgBtnAccept).performClick();
	  assertFalse(settings.getBoolean("isFirstTime", true));
	  assertTrue(screen.isFinishing());
	  Screens.started(screen, IplSchedule.class);
	  // A second launch after accepting must now start IplSchedule, since launch asserts the class
	  // it is given.
	  Robolectric.buildActivity(IplSchedule.class, launch(IplSchedule.class)).setup();
	}

	@Test
	public void declineClosesAndStoresNothing()
	{
	  eula screen = Robolectric.buildActivity(eula.class, launch(eula.class)).setup().get();
	  screen.findViewById(R.id.imgBtnDecline).performClick();
	  assertTrue(screen.isFinishing());
	  assertFalse(screen.getSharedPreferences("settings", Context.MODE_PRIVATE).contains("isFirstTime"));
	  assertTrue(shadowOf(screen).getNextStartedActivity() == null);
	  // With nothing stored, the next launch must still start eula.
	  launch(eula.class);
	}
}
