/*
 * Caches one row's child views by id in a SparseArray. Once a view is found, later calls for the
 * same id return it without another findViewById.
 */
package com.melvoto.baselibrary.adapter;

import android.util.SparseArray;
import android.view.View;

/**
 * 条目视图的持有者，按id缓存找到的子视图
 */
public class BaseListViewHolder {
    public final View itemView;
    public final SparseArray<View> views = new SparseArray<>();

    public BaseListViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public View getViewById(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return view;
    }
}
