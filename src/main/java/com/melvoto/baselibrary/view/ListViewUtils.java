/*
 * ListView that listens to its own scrolling and asks for more data when scrolling stops with the
 * last row visible.
 */
package com.melvoto.baselibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * 上拉加载更多的ListView：滑到最后一条并停下时回调OnLoadMoreListener
 */
public class ListViewUtils extends ListView implements AbsListView.OnScrollListener {
    public OnLoadMoreListener onLoadMoreListener;

    public ListViewUtils(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(this);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.onLoadMoreListener = listener;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Fires on every stop at the bottom, so the listener may be called again before earlier
        // data arrives. With 20 rows it fires when the last visible position is 19; an empty list
        // never fires.
        if (scrollState == SCROLL_STATE_IDLE && onLoadMoreListener != null
                && getCount() > 0 && getLastVisiblePosition() == getCount() - 1) {
            onLoadMoreListener.onLoadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
