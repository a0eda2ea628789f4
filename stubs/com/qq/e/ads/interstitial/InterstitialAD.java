/*
 * Stand-in for the GDT ad SDK (an ad service that is not served): an interstitial whose request
 * never fills and calls no listener back, so there is never anything to show.
 */
package com.qq.e.ads.interstitial;

import android.app.Activity;

public class InterstitialAD {
    public InterstitialAD(Activity activity, String appId, String posId) {
    }

    public void setADListener(AbstractInterstitialADListener listener) {
    }

    public void loadAD() {
    }

    public void show() {
    }
}
