/*
 * Describes a comic collection: cover resource id, title, description and the list of
 * ComicDetailInfo entries, kept by reference.
 */
package com.aldevia.mofangjiaocheng.model;

import java.util.List;

public class ComicInfo {
    public int mCoverResId;
    public String mTitle;
    public String mDesc;
    public List<ComicDetailInfo> mDetailInfo;

    public ComicInfo(int coverId, String title, String desc, List<ComicDetailInfo> detailInfo) {
        mCoverResId = coverId;
        mTitle = title;
        mDesc = desc;
        mDetailInfo = detailInfo;
    }
}
