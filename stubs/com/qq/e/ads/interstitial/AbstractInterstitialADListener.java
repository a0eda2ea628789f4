/*
 * Stand-in for the GDT ad SDK (an ad service that is not served): the interstitial callbacks that
 * the app implements.
 */
package com.qq.e.ads.interstitial;

import com.qq.e.comm.util.AdError;

public abstract class AbstractInterstitialADListener {
    public abstract void onADReceive();

    public abstract void onNoAD(AdError error);

    public void onADExposure() {
    }
}
