// Plain stand-in for the Google Mobile Ads SDK, which does not run here: there is no ad network to
// set up, so initialisation completes at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
  private MobileAds() {
  }

  public static void initialize(Context context, OnInitializationCompleteListener listener) {
    Log.i("MobileAds", "initialized");
    listener.onInitializationComplete(new InitializationStatus());
  }
}
