package com.solveria.cricket;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class UrlLoadingWebViewClient extends WebViewClient {

  final MyWebView webView;
    
  private UrlLoadingWebViewClient(MyWebView webView) {
    this.webView = webView;
  }

  UrlLoadingWebViewClient(MyWebView webView, byte unused) {
    this(webView);
  }
  
  @Override
  public final boolean shouldOverrideUrlLoading(final WebView view, final String url) {
    view.loadUrl(url);
    return true;
  }
}
