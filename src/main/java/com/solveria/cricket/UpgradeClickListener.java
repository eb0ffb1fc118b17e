/*
 * On click, sets AboutUs's pendingText to UpgradeApp and then starts a DbUpdateTask for it, so the
 * value is set before the task runs.
 */
package com.solveria.cricket;

import android.view.View;
import android.view.View.OnClickListener;

final class UpgradeClickListener implements OnClickListener {

  final AboutUs activity;
  
  UpgradeClickListener(AboutUs activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    activity.pendingText = "UpgradeApp";
    new DbUpdateTask(activity).execute();
  }
}
