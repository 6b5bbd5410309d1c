/*
 * Row holder used by MultiCommonAdapter. It caches child views by id and adds setters that return
 * the holder, so a row can be filled with chained calls such as setText followed by
 * setCircleImage.
 */
package com.melvoto.baselibrary.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvoto.baselibrary.utils.GlideUtils;

/**
 * MultiCommonAdapter的条目持有者
 */
public class CommonViewHolder {
    public final View itemView;
    public final SparseArray<View> views = new SparseArray<>();

    public CommonViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public View getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return view;
    }

    public CommonViewHolder setText(int id, CharSequence text) {
        ((TextView) getView(id)).setText(text);
        return this;
    }

    /**
     * 圆形头像，url为服务器上的相对路径
     */
    public CommonViewHolder setCircleImage(Context context, String url, int id) {
        // Loading is handed to GlideUtils.showCircleImage. The id must belong to an ImageView.
        GlideUtils.showCircleImage(context, url, (ImageView) getView(id));
        return this;
    }
}
