/*
 * Stand-in for Hawk (com.orhanobut.hawk), whose API that MyApplication calls is not served: holds
 * the settings that MyApplication makes; nothing else in the app uses Hawk.
 */
package com.orhanobut.hawk;

import android.content.Context;

public class HawkBuilder {
    public enum EncryptionMethod {
        MEDIUM
    }

    /** The storage that newSqliteStorage names: a database of this app's context. */
    public static class Storage {
        final Context context;

        Storage(Context context) {
            this.context = context;
        }
    }

    final Context context;
    EncryptionMethod encryptionMethod;
    Storage storage;
    LogLevel logLevel;

    HawkBuilder(Context context) {
        this.context = context.getApplicationContext();
    }

    public static Storage newSqliteStorage(Context context) {
        return new Storage(context.getApplicationContext());
    }

    public HawkBuilder setEncryptionMethod(EncryptionMethod encryptionMethod) {
        this.encryptionMethod = encryptionMethod;
        return this;
    }

    public HawkBuilder setStorage(Storage storage) {
        this.storage = storage;
        return this;
    }

    public HawkBuilder setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
        return this;
    }

    public HawkBuilder build() {
        Hawk.builder = this;
        return this;
    }
}
