/*
 * Decodes a local image downsampled by a power of two so it roughly fits the target view.
 */
package com.melvoto.baselibrary.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

public class BitmapUtils {
    /**
     * 按显示控件的大小缩小解码本地图片（控件未量出大小时按屏幕），大照片不再整张读进内存
     */
    public static Bitmap decodeFile(String filePath, View target) {
        int reqWidth = Math.max(1, target.getWidth() > 0 ? target.getWidth() : target.getResources().getDisplayMetrics().widthPixels);
        int reqHeight = Math.max(1, target.getHeight() > 0 ? target.getHeight() : target.getResources().getDisplayMetrics().heightPixels);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the image size and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        int sampleSize = 1;
        // Doubles the factor while the halved image still covers the requested size in both
        // dimensions. For example, 4000x3000 into 1000x750 goes to 2, then to 4 (1000x750), and
        // stops before 8. An unreadable file leaves no positive size, so the factor stays 1.
        while (options.outWidth / (sampleSize * 2) >= reqWidth && options.outHeight / (sampleSize * 2) >= reqHeight) {
            sampleSize *= 2;
        }
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }
}
