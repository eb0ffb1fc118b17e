// Stand-in for the ad service's banner view: the real ad library can't be had here.
// It is an empty view that loads and shows no ads.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View
{
  public AdView(Activity activity, AdSize adSize, String adUnitId)
  {
    super(activity);
  }

  /** Takes no room, so the screen's own views get all of it. */
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    setMeasuredDimension(0, 0);
  }

  public void loadAd(AdRequest request)
  {
  }

  public void destroy()
  {
  }
}
