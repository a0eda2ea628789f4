/*
 * Stand-in for Hawk (com.orhanobut.hawk), whose API that MyApplication calls is not served:
 * init(context) starts a builder, and build() keeps its settings here.
 */
package com.orhanobut.hawk;

import android.content.Context;

public final class Hawk {
    static HawkBuilder builder;

    private Hawk() {
    }

    public static HawkBuilder init(Context context) {
        return new HawkBuilder(context);
    }
}
