/*
 * Image getter for HTML shown in a TextView. Each image first gets an empty 0x0 placeholder so the
 * text can lay out at once, and Glide loads the real picture in the background. When the picture
 * arrives, the placeholder switches level to show it, its size is capped to the text view's
 * content width, and the text is set again so the layout picks up the new size.
 */
package com.melvoto.baselibrary.richtext;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Html.fromHtml的图片加载：先放一个空图占位，图片到达后按TextView宽度缩放并重排文字
 */
public class HtmlImageGetter implements Html.ImageGetter {
    public final Context context;
    public final TextView textView;

    public HtmlImageGetter(Context context, TextView textView) {
        this.context = context;
        this.textView = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        final LevelListDrawable holder = new LevelListDrawable();
        holder.setBounds(0, 0, 0, 0);
        // 服务器上的相对路径补上服务器地址
        if (source.startsWith("/")) {
            // A path starting with a slash gets a base address taken from a system property, or a
            // built-in default when the property is unset.
            source = System.getProperty("gxt.server", "http://app-server.example:8080") + source;
        }
        Glide.with(context).load(source).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                int width = resource.getIntrinsicWidth();
                int height = resource.getIntrinsicHeight();
                int maxWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                // Height is multiplied before dividing to keep integer precision: a 1200x800 image
                // in a 600px width gives 800*600/1200 = 400, so it becomes 600x400. A width of 0
                // or less, as before the view is measured, keeps the natural size.
                if (maxWidth > 0 && width > maxWidth) {
                    height = height * maxWidth / width;
                    width = maxWidth;
                }
                holder.addLevel(1, 1, resource);
                holder.setBounds(0, 0, width, height);
                holder.setLevel(1);
                // Reassigning the same text forces the TextView to lay out again with the
                // placeholder's new bounds.
                textView.setText(textView.getText());
            }
        });
        return holder;
    }
}
