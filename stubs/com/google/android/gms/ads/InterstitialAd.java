// Plain stand-in for the Google Mobile Ads SDK's legacy interstitial, with no ad network: a load
// makes an ad ready, a show uses it up and closes it at once. Each step is written to the log.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class InterstitialAd {
  private static final String TAG = "InterstitialAd";
  private String adUnitId;
  private AdListener adListener;
  private boolean loaded;

  public InterstitialAd(Context context) {
  }

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public void setAdListener(AdListener adListener) {
    this.adListener = adListener;
  }

  public void loadAd(AdRequest adRequest) {
    if (adUnitId == null) {
      throw new IllegalStateException("The ad unit ID must be set on InterstitialAd before loadAd is called.");
    }
    loaded = true;
    Log.i(TAG, "loaded " + adUnitId);
  }

  public boolean isLoaded() {
    return loaded;
  }

  public void show() {
    loaded = false;
    Log.i(TAG, "shown");
    Log.i(TAG, "closed");
    adListener.onAdClosed();
  }
}
