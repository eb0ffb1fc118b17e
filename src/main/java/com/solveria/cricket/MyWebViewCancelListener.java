/*
 * When MyWebView's loading dialog is cancelled, closes it if still shown and finishes the
 * activity, so cancelling the load also leaves the page.
 */
package com.solveria.cricket;

import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;

final class MyWebViewCancelListener implements OnCancelListener {

  final MyWebView activity;
  
  MyWebViewCancelListener(MyWebView activity) {
    this.activity = activity;
  }

  @Override
  public final void onCancel(DialogInterface dialogInterface) {
    if (activity.loadingDialog.isShowing())
      activity.loadingDialog.dismiss();
    activity.finish();
  }
}
