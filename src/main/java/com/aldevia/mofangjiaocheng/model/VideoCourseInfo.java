/*
 * Bundles a course name and description with its ordered list of VideoItemInfo entries, kept by
 * reference.
 */
package com.aldevia.mofangjiaocheng.model;

import java.util.List;

public class VideoCourseInfo {
    public String mCourseName;
    public String mCourseDesc;
    public List<VideoItemInfo> mVideoList;

    public VideoCourseInfo(String name, String desc, List<VideoItemInfo> videoList) {
        mCourseName = name;
        mCourseDesc = desc;
        mVideoList = videoList;
    }
}
