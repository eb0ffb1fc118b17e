/*
 * Runs one of two AboutUs jobs on a background thread behind a progress dialog, then shows
 * AboutUs.statusMessage as a toast. onPreExecute shows the dialog on the UI thread, doInBackground
 * picks the job from pendingText, and onPostExecute dismisses the dialog.
 */
package com.solveria.cricket;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

final class DbUpdateTask extends AsyncTask
{
	final AboutUs aboutUs;

	private final ProgressDialog progressDialog;

	DbUpdateTask(AboutUs aboutUs)
	{
	  this.aboutUs = aboutUs;
	  progressDialog = new ProgressDialog(aboutUs);
	}

	protected final Object doInBackground(Object[] params)
	{
	  if (aboutUs.pendingText.equals("UpgradeApp"))
	  {
	    aboutUs.checkForUpdate();
	  } else
	  {
	    aboutUs.updateData();
	  }
	  return null;
	}

	protected final void onPostExecute(Object result)
	{
	  if (progressDialog.isShowing())
	  {
	    progressDialog.dismiss();
	  }
	  // statusMessage is read after the background work ends.
	  Toast.makeText(aboutUs, aboutUs.statusMessage, Toast.LENGTH_SHORT).show();
	}

	protected final void onPreExecute()
	{
	  progressDialog.setMessage("Working...");
	  progressDialog.show();
	}
}
