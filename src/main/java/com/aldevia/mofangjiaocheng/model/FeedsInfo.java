/*
 * Pairs a feed's display name with its address.
 */
package com.aldevia.mofangjiaocheng.model;

public class FeedsInfo {
    public String mName;
    public String mUrl;

    public FeedsInfo(String name, String url) {
        mName = name;
        mUrl = url;
    }
}
