/*
 * Keeps clicked links inside the same WebView: each is loaded there, and returning true tells
 * WebView not to handle the navigation itself.
 */
package com.solveria.cricket;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class UrlLoadingWebViewClient extends WebViewClient {

  final MyWebView activity;
    
  UrlLoadingWebViewClient(MyWebView activity) {
    this.activity = activity;
  }
  
  @Override
  public final boolean shouldOverrideUrlLoading(final WebView view, final String url) {
    view.loadUrl(url);
    return true;
  }
}
