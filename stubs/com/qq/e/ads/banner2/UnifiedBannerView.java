/*
 * Stand-in for the GDT ad SDK (an ad service that is not served): a plain, empty view whose ad
 * request never fills and calls no listener back.
 */
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

public class UnifiedBannerView extends FrameLayout {
    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
    }

    public void loadAD() {
    }
}
