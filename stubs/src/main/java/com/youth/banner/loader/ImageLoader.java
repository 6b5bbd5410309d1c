/*
 * Stand-in for Banner 1.x's ImageLoader (com.youth.banner.loader.ImageLoader), written for this project: the
 * app supplies displayImage; the banner makes the ImageViews.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
