/*
 * Leaves the splash screen for the licence screen on first start, or for IplSchedule once
 * EulaAcceptListener has stored isFirstTime as false. A missing flag counts as first start.
 */
package com.solveria.cricket;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

final class SplashNavigator implements Runnable
{
	final SplashScreen screen;

	SplashNavigator(SplashScreen splashscreen)
	{
	  screen = splashscreen;
	}

	public final void run()
	{
	  SharedPreferences sharedpreferences = screen.getSharedPreferences("settings", Context.MODE_PRIVATE);
	  if (sharedpreferences.getBoolean("isFirstTime", true))
	  {
	    screen.finish();
	    Intent intent = new Intent(screen, eula.class);
	    screen.startActivity(intent);
	  } else
	  {
	    screen.finish();
	    Intent intent = new Intent(screen, IplSchedule.class);
	    screen.startActivity(intent);
	  }
	}
}
