/*
 * Loads server images into ImageViews with Glide. Relative paths get a base URL prefixed from the
 * gxt.server system property, or a built-in fallback when that property is unset. Each method
 * first handles an empty path by setting a local resource directly. It then picks a placeholder,
 * an error image and an optional transform.
 */
package com.melvoto.baselibrary.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import com.melvoto.baselibrary.R;

public class GlideUtils {

    public static void showImage(Context context, String url, ImageView imageView) {
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(R.mipmap.bg_default);
            return;
        }
        // The base and the path are joined as they are, with no separator added.
        url = System.getProperty("gxt.server", "http://app-server.example:8080") + url;
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions().placeholder(R.mipmap.bg_default).error(R.mipmap.bg_fail))
                .into(imageView);
    }

    public static void showSeedImage(Context context, String url, ImageView imageView) {
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(R.mipmap.bg_default);
            return;
        }
        // Unlike the other methods, this one falls back to a different host when the property is
        // unset.
        url = System.getProperty("gxt.server", "http://203.0.113.10") + url;
        // Options built with RoundedCorners(10), capped to a 300x300 size.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10)).override(300, 300);
        Glide.with(context).load(url).apply(options.placeholder(R.mipmap.bg_default).error(R.mipmap.bg_fail)).into(imageView);
    }

    public static void showCircleImage(Context context, String url, ImageView imageView) {
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(R.mipmap.logo);
            return;
        }
        url = System.getProperty("gxt.server", "http://app-server.example:8080") + url;
        // The image is circle-cropped, and the logo serves as the empty-path image, the
        // placeholder and the error image alike.
        Glide.with(context).load(url).apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.mipmap.logo).error(R.mipmap.logo)).into(imageView);
    }

    public static void showEmergencyImage(Context context, ImageView imageView) {
        // Takes no path: it loads one fixed file under the base URL, with the same rounded 300x300
        // options as showSeedImage.
        String url = System.getProperty("gxt.server", "http://app-server.example:8080") + "/apple_bigdata/userfiles/emergencyGroup/emergencyGroup.jpg";
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10)).override(300, 300);
        Glide.with(context).load(url).apply(options.placeholder(R.mipmap.bg_default).error(R.mipmap.bg_fail)).into(imageView);
    }

    public static void showCircleCornerImages(Context context, String url, ImageView imageView) {
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(R.mipmap.bg_default);
            return;
        }
        // No base prefix is added here, so the caller must pass a full URL; apart from that it
        // matches showCircleCornerImage.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10)).override(300, 300);
        Glide.with(context).load(url).apply(options.placeholder(R.mipmap.bg_default).error(R.mipmap.bg_fail)).into(imageView);
    }

    public static void showCircleCornerImage(Context context, String url, ImageView imageView) {
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(R.mipmap.bg_default);
            return;
        }
        url = System.getProperty("gxt.server", "http://app-server.example:8080") + url;
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10)).override(300, 300);
        Glide.with(context).load(url).apply(options.placeholder(R.mipmap.bg_default).error(R.mipmap.bg_fail)).into(imageView);
    }

    public static void loadFrameCover(Context context, String frameCoverUrl, ImageView imageView){
        if (TextUtils.isEmpty(frameCoverUrl)) {
            imageView.setImageResource(R.mipmap.video_default);
            return;
        }
        frameCoverUrl = System.getProperty("gxt.server", "http://app-server.example:8080") + frameCoverUrl;
        // The scale type is set on the view before loading, so the placeholder is also
        // centre-cropped.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        RequestManager glideRequests = Glide.with(context);
        // frame() takes microseconds, so 4000000 asks for the video frame at 4 seconds. These are
        // default options on the RequestManager from Glide.with(context), so they combine with the
        // per-request placeholder and error below. They may also reach later loads through that
        // same manager.
        glideRequests.applyDefaultRequestOptions(new RequestOptions().frame(4000000L).centerCrop());
        glideRequests.load(frameCoverUrl).apply(new RequestOptions().placeholder(R.mipmap.video_default)
                .error(R.mipmap.bg_fail)).into(imageView);
    }
}
