/*
 * Declining only closes the licence screen. isFirstTime is left unchanged, so the licence shows
 * again next start.
 */
package com.solveria.cricket;

import android.view.View;

final class EulaDeclineListener implements View.OnClickListener
{
	final eula eula;

	EulaDeclineListener(eula eula1)
	{
	  eula = eula1;
	}

	public final void onClick(View view)
	{
	  eula.finish();
	}
}
