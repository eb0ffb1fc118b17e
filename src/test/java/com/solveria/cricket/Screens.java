package com.solveria.cricket;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Walks the app as a user does: from the home screen, view by view. */
final class Screens
{
	/** Opens the home screen and lets its background task (IplBackgroundTask) finish. */
	static IplSchedule home()
	{
	  PausedExecutorService background = new PausedExecutorService();
	  ShadowPausedAsyncTask.overrideExecutor(background);
	  IplSchedule home = Robolectric.setupActivity(IplSchedule.class);
	  background.runAll();
	  shadowOf(Looper.getMainLooper()).idle();
	  return home;
	}

	/** The intent the screen started last, checked to be for the given activity. */
	static Intent started(Activity from, Class<? extends Activity> screen)
	{
	  Intent intent = shadowOf(from).getNextStartedActivity();
	  assertEquals(screen.getName(), intent.getComponent().getClassName());
	  return intent;
	}

	/** Taps the view and starts the screen it opens. */
	static <T extends Activity> T tap(Activity from, int viewId, Class<T> screen)
	{
	  from.findViewById(viewId).performClick();
	  return open(from, screen);
	}

	/** Starts the screen that the last intent asked for and lays it out. */
	static <T extends Activity> T open(Activity from, Class<T> screen)
	{
	  T opened = Robolectric.buildActivity(screen, started(from, screen)).setup().visible().get();
	  shadowOf(Looper.getMainLooper()).idle();
	  return opened;
	}
}
