/*
 * ListView adapter over a list it shares with the caller, with one row layout. getView reuses a
 * recycled row by keeping its BaseListViewHolder as the row's tag. Subclasses create the row view
 * and fill it for a position.
 */
package com.melvoto.baselibrary.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 单一布局的ListView适配器：子类给出条目视图并绑定数据
 */
public abstract class BaseListViewAdapter<T> extends BaseAdapter {
    public Context mContext;
    public List<T> mList;

    public BaseListViewAdapter(Context mContext, List<T> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView shows no rows.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an id does not stay with an item after the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseListViewHolder holder;
        if (convertView == null) {
            convertView = createItemView();
            holder = new BaseListViewHolder(convertView);
            // Storing the holder on the view lets a recycled row skip building a new holder and
            // repeating its lookups.
            convertView.setTag(holder);
        } else {
            holder = (BaseListViewHolder) convertView.getTag();
        }
        bindView(holder, mList, position);
        return convertView;
    }

    /**
     * 用新数据替换列表内容并刷新
     */
    public void refreshDatas(List<T> list) {
        // This works on the very list passed to the constructor, so the caller's list changes as
        // well.
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 在列表末尾追加数据并刷新
     */
    public void appendDatas(List<T> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public abstract View createItemView();

    public abstract void bindView(BaseListViewHolder holder, List<T> list, int position);
}
