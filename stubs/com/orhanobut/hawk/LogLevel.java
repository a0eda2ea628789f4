/*
 * Stand-in for Hawk (com.orhanobut.hawk), whose API that MyApplication calls is not served: the log
 * levels of its builder.
 */
package com.orhanobut.hawk;

public enum LogLevel {
    FULL
}
