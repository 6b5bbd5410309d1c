/*
 * Turns a vertical linear layout into one-item-at-a-time paging and reports the current item to a
 * VideoItemListener. A PagerSnapHelper is attached when the RecyclerView attaches to the window,
 * and it snaps each fling to a single item. When scrolling settles, the snapped view's adapter
 * position is compared with the stored position, and the listener is called only when the two
 * differ. The first child attached after construction is reported once as the initial page,
 * guarded by pageSelected, so setListener must run before that first attach.
 */
package com.melvoto.guoxintong.video;

import android.support.v7.widget.PagerSnapHelper;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.video.player.VideoItemListener;

public class PagerLayoutManager extends LinearLayoutManager implements RecyclerView.OnChildAttachStateChangeListener {
    public PagerSnapHelper snapHelper = new PagerSnapHelper();
    /**
     * Last position reported to the listener, shared by the settle path and the first-attach path
     * so the same page is not reported twice in a row.
     */
    public int position;
    public VideoItemListener listener;
    public boolean pageSelected;

    public void setListener(VideoItemListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    public PagerLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        view.addOnChildAttachStateChangeListener(this);
        snapHelper.attachToRecyclerView(view);
        super.onAttachedToWindow(view);
    }

    @Override
    public void onScrollStateChanged(int state) {
        // State 0 is SCROLL_STATE_IDLE, so this runs after the snap animation has finished rather
        // than on every frame of the drag.
        if (state == 0) {
            View view = snapHelper.findSnapView(this);
            if (view != null && listener != null) {
                int position = getPosition(view);
                if (PagerLayoutManager.this.position != position) {
                    PagerLayoutManager.this.position = position;
                    listener.onItemAttached(position, view);
                }
            }
        }
        super.onScrollStateChanged(state);
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {

    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        // Only the very first attached child is reported; later attaches during scrolling are left
        // to the idle check in onScrollStateChanged.
        if (!pageSelected) {
            pageSelected = true;
            position = getPosition(view);
            listener.onItemAttached(position, view);
        }
    }
}
