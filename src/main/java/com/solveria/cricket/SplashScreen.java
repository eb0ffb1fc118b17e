package com.solveria.cricket;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * The launcher screen. It shows the splash layout, then SplashNavigator picks the next screen.
 */
public class SplashScreen extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
	  super.onCreate(savedInstanceState);
	  setContentView(R.layout.splash);
	  new Handler(Looper.getMainLooper()).postDelayed(new SplashNavigator(this), 2000);
	}
}
