/*
 * Names one comic together with a base address stored as mUrlPrefix and its page count.
 */
package com.aldevia.mofangjiaocheng.model;

public class ComicDetailInfo {
    public String mName;
    public String mUrlPrefix;
    public int mTotalPages;

    public ComicDetailInfo(String name, String url, int totalPages) {
        mName = name;
        mUrlPrefix = url;
        mTotalPages = totalPages;
    }
}
