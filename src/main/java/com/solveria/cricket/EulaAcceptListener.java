/*
 * Accepting the licence stores isFirstTime as false in the private "settings" preferences, closes
 * the licence screen and opens IplSchedule. SplashNavigator reads that flag to skip the licence on
 * later starts.
 */
package com.solveria.cricket;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

final class EulaAcceptListener implements View.OnClickListener
{
	final eula eula;

	EulaAcceptListener(eula eula1)
	{
	  eula = eula1;
	}

	public final void onClick(View view)
	{
	  SharedPreferences.Editor editor = eula.getSharedPreferences("settings", Context.MODE_PRIVATE).edit();
	  editor.putBoolean("isFirstTime", false);
	  editor.commit();
	  eula.finish();
	  Intent intent = new Intent(eula, IplSchedule.class);
	  eula.startActivity(intent);
	}
}
