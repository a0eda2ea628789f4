/*
 * Stand-in for the GDT ad SDK (an ad service that is not served): the banner sizes the app asks for.
 */
package com.qq.e.ads.banner;

public enum ADSize {
    BANNER
}
