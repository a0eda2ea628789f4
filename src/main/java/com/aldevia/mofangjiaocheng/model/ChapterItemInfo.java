/*
 * Plain data holder for one chapter entry, with public fields filled by the constructor.
 */
package com.aldevia.mofangjiaocheng.model;

public class ChapterItemInfo {
    public int mIconResId;
    public String mTitle;
    public String mDesc;
    /**
     * The constructor never sets this, so it stays 0 until assigned directly.
     */
    public int mThumbnailResId;
    public int mType;
    public String mUrl;
    public String mThumbUrl;

    /**
     * Also left at 0 by the constructor.
     */
    public int mVideoSecs;

    public ChapterItemInfo(int iconResId, String title, String desc, int type, String url, String thumbUrl) {
        mIconResId = iconResId;
        mTitle = title;
        mDesc = desc;
        mType = type;
        mUrl = url;
        mThumbUrl = thumbUrl;
    }
}
