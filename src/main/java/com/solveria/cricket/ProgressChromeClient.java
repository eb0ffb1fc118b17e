/*
 * Mirrors WebView load progress in MyWebView's loading dialog: a value of 45 shows "45 % loaded",
 * and 80 or above dismisses the dialog before the page fully finishes.
 */
package com.solveria.cricket;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class ProgressChromeClient extends WebChromeClient {

  final MyWebView activity;
  
  ProgressChromeClient(MyWebView activity) {
    this.activity = activity;
  }
  
  @Override
  public final void onProgressChanged(WebView view, int newProgress) {
    if (activity.loadingDialog != null) 
      if (newProgress >= 80) 
        activity.loadingDialog.dismiss();
      else   
        activity.loadingDialog.setMessage(newProgress+" % loaded");
    super.onProgressChanged(view, newProgress);
  }
}
