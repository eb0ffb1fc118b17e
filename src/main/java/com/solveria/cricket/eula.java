/*
 * Licence screen. It loads the bundled eula.html into a WebView and wires the accept and decline
 * buttons to listeners that record acceptance or just close the screen.
 */
package com.solveria.cricket;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Button;

public class eula extends Activity
{

  private Button acceptButton;
  private Button declineButton;

  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.eula);
    WebView wv = (WebView) findViewById(R.id.webView);
    wv.loadUrl("file:///android_asset/eula.html");
    // The casts throw unless these layout views are Buttons or subclasses of Button.
    acceptButton = (Button) findViewById(R.id.imgBtnAccept);
    declineButton = (Button) findViewById(R.id.imgBtnDecline);
    acceptButton.setOnClickListener(new EulaAcceptListener(this));
    declineButton.setOnClickListener(new EulaDeclineListener(this));
  }
}
