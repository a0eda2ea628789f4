/*
 * Plain data holder for one chapter entry: a title, an article address, an optional thumbnail
 * address and an integer type code, all public and mutable.
 */
package com.aldevia.mofangjiaocheng.model;

public class ChapterDetailInfo {
    public String mTitle;
    public String mArticalUrl;
    public String mThumbnailUrl;
    public int mType;

    public ChapterDetailInfo(String title, String articalUrl, String thumbnailUrl, int type) {
        mTitle = title;
        mArticalUrl = articalUrl;
        mThumbnailUrl = thumbnailUrl;
        mType = type;
    }

    /**
     * Variant for entries without a thumbnail: mThumbnailUrl is set to null.
     */
    public ChapterDetailInfo(String title, String articalUrl, int type) {
        mTitle = title;
        mArticalUrl = articalUrl;
        mThumbnailUrl = null;
        mType = type;
    }
}
