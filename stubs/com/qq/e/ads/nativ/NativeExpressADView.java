/*
 * Stand-in for the GDT ad SDK (an ad service that is not served): the native ad view type that the
 * video list can hold; nothing in the app creates one.
 */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeExpressADView extends FrameLayout {
    public NativeExpressADView(Context context) {
        super(context);
    }
}
