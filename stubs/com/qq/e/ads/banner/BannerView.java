/*
 * Stand-in for the GDT ad SDK (an ad service that is not served): a plain, empty view whose ad
 * request never fills and calls no listener back.
 */
package com.qq.e.ads.banner;

import android.app.Activity;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {
    public BannerView(Activity activity, ADSize size, String appId, String posId) {
        super(activity);
    }

    public void setADListener(AbstractBannerADListener listener) {
    }

    public void loadAD() {
    }

    public void destroy() {
    }
}
