/*
 * Flat public record for one list item: icon resource id, title, description, type code, content
 * address and thumbnail address.
 */
package com.aldevia.mofangjiaocheng.model;

public class CharpterItemInfo {

    public int mIconResId;
    public String mTitle;
    public String mDesc;
    public int mType;
    public String mUrl;
    public String mThumbUrl;
    /**
     * The constructor does not set this field, so it stays 0 until assigned directly.
     */
    public int mVideoSecs;

    public CharpterItemInfo(int iconId, String title, String desc,
                            int type, String url, String thumbnailUrl) {
        mIconResId = iconId;
        mTitle = title;
        mDesc = desc;
        mType = type;
        mUrl = url;
        mThumbUrl = thumbnailUrl;
    }
}
