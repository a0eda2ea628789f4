/*
 * Row data for a comic list: cover resource id, title and description, all set by the constructor.
 */
package com.aldevia.mofangjiaocheng.model;

public class ComicListItemInfo {
    public int mCoverResId;
    public String mTitle;
    public String mDesc;

    public ComicListItemInfo(int coverResId, String title, String desc) {
        mCoverResId = coverResId;
        mTitle = title;
        mDesc = desc;
    }
}
