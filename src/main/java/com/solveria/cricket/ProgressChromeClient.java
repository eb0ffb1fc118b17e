package com.solveria.cricket;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class ProgressChromeClient extends WebChromeClient {

  final MyWebView webView;
  
  private ProgressChromeClient(MyWebView webView) {
    this.webView = webView;
  }

  /**
   * The byte argument only selects this constructor; its value is never read.
   */
  ProgressChromeClient(MyWebView webView, byte unused) {
    this(webView);
  }
  
  @Override
  public final void onProgressChanged(WebView view, int newProgress) {
    if (webView.loadingDialog != null) 
      if (newProgress >= 80) 
        webView.loadingDialog.dismiss();
      else   
        webView.loadingDialog.setMessage(newProgress+" % loaded");
    super.onProgressChanged(view, newProgress);
  }
}
