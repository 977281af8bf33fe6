// Plain stand-in for the StartApp SDK's StartAppAd: no ad service is reached and nothing is shown.
package com.startapp.android.publish.adsCommon;

public class StartAppAd {

    public static void enableAutoInterstitial() {
    }
}
