/*
 * Configures one tab with an enabled flag, a title and an icon resource id.
 */
package com.aldevia.mofangjiaocheng.model;

public class TabInfo {
    public boolean mEnable;
    public String mTitle;
    public int mIconResId;

    public TabInfo(boolean enable, String title, int iconId) {
        mEnable = enable;
        mTitle = title;
        mIconResId = iconId;
    }
}
