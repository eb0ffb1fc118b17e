package com.solveria.cricket;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Loads the "url" extra in a WebView, with a loading dialog until the page is mostly there.
 */
public class MyWebView extends Activity
{
	ProgressDialog loadingDialog;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
	  super.onCreate(savedInstanceState);
	  setContentView(R.layout.mywebview);
	  WebView wv = (WebView) findViewById(R.id.webView);
	  wv.setWebChromeClient(new ProgressChromeClient(this));
	  wv.setWebViewClient(new UrlLoadingWebViewClient(this));
	  loadingDialog = new ProgressDialog(this);
	  loadingDialog.setMessage("Loading...");
	  loadingDialog.setOnCancelListener(new MyWebViewCancelListener(this));
	  loadingDialog.show();
	  wv.loadUrl(getIntent().getStringExtra("url"));
	}
}
