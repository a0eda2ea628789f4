/*
 * Stand-in for the image loader of the banner library (com.youth.banner), whose API is not served:
 * the app supplies displayImage, which puts one image into the view that the banner made for it.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
