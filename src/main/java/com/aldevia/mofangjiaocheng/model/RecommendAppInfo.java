/*
 * Describes one recommended app: icon drawable resource id, display name, the package name stored
 * as mMarketPackageName, and a short description.
 */
package com.aldevia.mofangjiaocheng.model;

public class RecommendAppInfo {
    public int mAppIconResId;
    public String mAppName;
    public String mMarketPackageName;
    public String mDescription;

    public RecommendAppInfo(int drawableId, String name, String packageName, String desc) {
        mAppIconResId = drawableId;
        mAppName = name;
        mMarketPackageName = packageName;
        mDescription = desc;
    }
}
