/*
 * Stand-in for the GDT ad SDK (an ad service that is not served): the banner callbacks that the
 * app implements.
 */
package com.qq.e.ads.banner;

import com.qq.e.comm.util.AdError;

public abstract class AbstractBannerADListener {
    public abstract void onNoAD(AdError error);

    public abstract void onADReceiv();

    public void onADExposure() {
    }
}
