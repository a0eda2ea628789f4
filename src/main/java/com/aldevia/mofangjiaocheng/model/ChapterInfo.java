/*
 * Groups a chapter's icon resource id, title and description with the list of its detail entries,
 * which is kept by reference as passed in.
 */
package com.aldevia.mofangjiaocheng.model;

import java.util.List;

public class ChapterInfo {
    public int mIconResId;
    public String mTitle;
    public String mDesc;
    public List<ChapterDetailInfo> mDetail;

    public ChapterInfo(int resId, String title, String desc, List<ChapterDetailInfo> detail) {
        mIconResId = resId;
        mTitle = title;
        mDesc = desc;
        mDetail = detail;
    }

}
