/*
 * Video entry that can travel through an Android Parcel. writeToParcel writes the type, title, url
 * and thumbnail in a fixed order, and CREATOR rebuilds the object through the private Parcel
 * constructor, which reads them back in that same order.
 */
package com.aldevia.mofangjiaocheng.model;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoItemInfo implements Parcelable {

    public int mType;
    public String mTitle;
    public String mUrl;
    public String mThumbUrl;

    public VideoItemInfo(int videoType, String title, String url, String thumbUrl) {
        mType = videoType;
        mTitle = title;
        mUrl = url;
        mThumbUrl = thumbUrl;
    }

    /**
     * Reads fields in the exact order writeToParcel writes them; changing one side without the
     * other shifts every later value.
     */
    private VideoItemInfo(Parcel in) {
        mType = in.readInt();
        mTitle = in.readString();
        mUrl = in.readString();
        mThumbUrl = in.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(mType);
        out.writeString(mTitle);
        out.writeString(mUrl);
        out.writeString(mThumbUrl);
    }

    public static final Parcelable.Creator<VideoItemInfo> CREATOR = new Parcelable.Creator<VideoItemInfo>() {

        @Override
        public VideoItemInfo createFromParcel(Parcel in) {
            return new VideoItemInfo(in);
        }

        @Override
        public VideoItemInfo[] newArray(int size) {
            return new VideoItemInfo[size];
        }
    };
}
