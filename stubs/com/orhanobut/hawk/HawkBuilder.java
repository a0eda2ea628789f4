/*
 * Stand-in for Hawk (com.orhanobut.hawk), whose API that MyApplication calls is not served: takes
 * the settings that MyApplication makes; nothing in the app stores or reads anything through Hawk,
 * so nothing keeps them.
 */
package com.orhanobut.hawk;

import android.content.Context;

public class HawkBuilder {
    public enum EncryptionMethod {
        MEDIUM
    }

    /** The storage that newSqliteStorage names. */
    public static class Storage {
    }

    HawkBuilder() {
    }

    public static Storage newSqliteStorage(Context context) {
        return new Storage();
    }

    public HawkBuilder setEncryptionMethod(EncryptionMethod encryptionMethod) {
        return this;
    }

    public HawkBuilder setStorage(Storage storage) {
        return this;
    }

    public HawkBuilder setLogLevel(LogLevel logLevel) {
        return this;
    }

    public HawkBuilder build() {
        return this;
    }
}
