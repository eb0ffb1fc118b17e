/*
 * Starts a background database update when the about screen's upgrade control is clicked.
 */
package com.solveria.cricket;

import android.view.View;

final class AboutUsUpgradeListener implements View.OnClickListener
{
	final AboutUs aboutUs;

	AboutUsUpgradeListener(AboutUs aboutus)
	{
	  aboutUs = aboutus;
	}

	public final void onClick(View v)
	{
	  // DbUpdateTask runs updateData for any value other than "UpgradeApp".
	  aboutUs.pendingText = "UpgradeDB";
	  (new DbUpdateTask(aboutUs)).execute();
	}
}
