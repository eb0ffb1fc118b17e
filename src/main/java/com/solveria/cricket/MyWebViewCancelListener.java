package com.solveria.cricket;

import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;

final class MyWebViewCancelListener implements OnCancelListener {

  final MyWebView webView;
  
  MyWebViewCancelListener(MyWebView webView) {
    this.webView = webView;
  }

  /**
   * Cancelling the loading dialog hides it if it is still showing and closes the whole web screen.
   */
  @Override
  public final void onCancel(DialogInterface dialogInterface) {
    if (webView.loadingDialog.isShowing())
      webView.loadingDialog.dismiss();
    webView.finish();
  }
}
