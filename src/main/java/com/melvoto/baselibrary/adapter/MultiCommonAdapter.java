/*
 * ListView adapter for rows with several layouts. For each item, the subclass returns an index
 * into layoutIds; that index picks the layout and doubles as the view type. Because the number of
 * view types is the array length, ListView only hands back a recycled row built from the same
 * layout, so its CommonViewHolder fits.
 */
package com.melvoto.baselibrary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 多布局的ListView适配器：子类按数据选出布局下标，再按下标绑定
 */
public abstract class MultiCommonAdapter<T> extends BaseAdapter {
    public Context mContext;
    public List<T> mDatas;
    public int[] layoutIds;

    public MultiCommonAdapter(Context context, List<T> datas, int[] layoutIds) {
        this.mContext = context;
        this.mDatas = datas;
        this.layoutIds = layoutIds;
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // ListView needs each view type to be below this count, so getLayoutIndex must return 0 to
        // layoutIds.length - 1.
        return layoutIds.length;
    }

    @Override
    public int getItemViewType(int position) {
        return getLayoutIndex(getItem(position));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int layoutIndex = getItemViewType(position);
        CommonViewHolder holder;
        if (convertView == null) {
            // Example: with two layout ids and an item whose index is 1, the second layout is
            // inflated with the parent given for layout params but not attached to it.
            convertView = LayoutInflater.from(mContext).inflate(layoutIds[layoutIndex], parent, false);
            holder = new CommonViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CommonViewHolder) convertView.getTag();
        }
        // The layout index is passed on so convert knows which layout's fields it is filling.
        convert(holder, getItem(position), position, layoutIndex);
        return convertView;
    }

    public abstract int getLayoutIndex(T item);

    public abstract void convert(CommonViewHolder holder, T item, int position, int layoutIndex);
}
