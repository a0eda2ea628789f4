/*
 * Stand-in for Hawk (com.orhanobut.hawk), whose API that MyApplication calls is not served:
 * init(context) starts a builder of the settings that MyApplication makes.
 */
package com.orhanobut.hawk;

import android.content.Context;

public final class Hawk {
    private Hawk() {
    }

    public static HawkBuilder init(Context context) {
        return new HawkBuilder();
    }
}
