package com.melvoto.baselibrary.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import c.a.a.c.d.a.i;
import c.a.a.c.d.a.w;
import c.a.a.c_2;
import c.a.a.g.f_2;
import c.a.a.m;

import com.melvoto.baselibrary.R;

/**
 * Image helpers. Most of them prepend a server host to a relative path; empty paths show a local
 * placeholder without a request.
 */
public class GlideUtils {

    public static void showImage(Context context, String url, ImageView imageView) {
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(R.mipmap.bg_default);
            return;
        }
        // The url is expected to be a path that starts with "/".
        url = "http://app-server.example:8080" + url;
        c_2.e(context)
                .a(url)
                .c(R.mipmap.bg_default)
                .a(R.mipmap.bg_fail)
                .a(imageView);
    }

    public static void showSeedImage(Context context, String url, ImageView imageView) {
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(R.mipmap.bg_default);
            return;
        }
        url = "http://203.0.113.10" + url;
        // Options built with w(10), capped to a 300x300 size.
        f_2 options = f_2.b(new w(10)).b(300, 300);
        c_2.e(context).a(url).a(options).c(R.mipmap.bg_default).a(R.mipmap.bg_fail).a(imageView);
    }

    public static void showCircleImage(Context context, String url, ImageView imageView) {
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(R.mipmap.logo);
            return;
        }
        url = "http://app-server.example:8080" + url;
        // Uses the logo for both the placeholder and the error image.
        c_2.e(context).a(url).a(f_2.b(new i())).c(R.mipmap.logo).a(R.mipmap.logo).a(imageView);
    }

    public static void showEmergencyImage(Context context, ImageView imageView) {
        // Fixed image; no input url.
        String url = "http://app-server.example:8080/apple_bigdata/userfiles/emergencyGroup/emergencyGroup.jpg";
        f_2 options = f_2.b(new w(10)).b(300, 300);
        c_2.e(context).a(url).a(options).c(R.mipmap.bg_default).a(R.mipmap.bg_fail).a(imageView);
    }

    public static void showCircleCornerImages(Context context, String url, ImageView imageView) {
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(R.mipmap.bg_default);
            return;
        }
        // Unlike the other helpers, this one uses url as given, so it must already be absolute.
        f_2 options = f_2.b(new w(10)).b(300, 300);
        c_2.e(context).a(url).a(options).c(R.mipmap.bg_default).a(R.mipmap.bg_fail).a(imageView);
    }

    public static void showCircleCornerImage(Context context, String url, ImageView imageView) {
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(R.mipmap.bg_default);
            return;
        }
        url = "http://app-server.example:8080" + url;
        f_2 options = f_2.b(new w(10)).b(300, 300);
        c_2.e(context).a(url).a(options).c(R.mipmap.bg_default).a(R.mipmap.bg_fail).a(imageView);
    }

    public static void loadFrameCover(Context context, String frameCoverUrl, ImageView imageView){
        if (TextUtils.isEmpty(frameCoverUrl)) {
            imageView.setImageResource(R.mipmap.video_default);
            return;
        }
        frameCoverUrl = "http://app-server.example:8080" + frameCoverUrl;
        // The scale type is set directly, so any scale type from the layout is replaced.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        m glideRequests = c_2.e(context);
        // Applies default options with 4000000L to the shared request manager before the load;
        // these may affect later requests made through the same manager.
        glideRequests.a(new f_2().a(4000000L).b());
        glideRequests.a(frameCoverUrl).c(R.mipmap.video_default).a(R.mipmap.bg_fail).a(imageView);
    }
}
