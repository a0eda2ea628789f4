/*
 * Stand-in for Hawk (com.orhanobut.hawk), whose API that MyApplication calls is not served: holds
 * the settings that MyApplication makes; nothing else in the app uses Hawk.
 */
package com.orhanobut.hawk;

import android.content.Context;

public class HawkBuilder {
    public enum EncryptionMethod {
        HIGHEST, MEDIUM, NO_ENCRYPTION
    }

    /** The storage that newSqliteStorage names: a database of this app's context. */
    public static class Storage {
        final Context context;
        final String databaseName;

        Storage(Context context, String databaseName) {
            this.context = context;
            this.databaseName = databaseName;
        }
    }

    final Context context;
    EncryptionMethod encryptionMethod = EncryptionMethod.MEDIUM;
    Storage storage;
    LogLevel logLevel = LogLevel.NONE;

    HawkBuilder(Context context) {
        this.context = context.getApplicationContext();
    }

    public static Storage newSqliteStorage(Context context) {
        return new Storage(context.getApplicationContext(), "Hawk");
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
        if (storage == null) {
            storage = newSqliteStorage(context);
        }
        Hawk.builder = this;
        return this;
    }
}
