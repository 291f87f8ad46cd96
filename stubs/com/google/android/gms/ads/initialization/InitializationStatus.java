// Plain stand-in for the Google Mobile Ads SDK: what MobileAds.initialize reports.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
