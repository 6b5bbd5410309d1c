/*
 * Vertical container that puts a header above its content and hides it with a negative top margin
 * equal to the header height. It takes over a downward drag only when the content is already at
 * its top, and it moves the header by half the finger distance. On release it either pins the
 * header fully shown and calls the listener, or hides the header again. The refreshing flag blocks
 * further pulls until refreshComplete clears it.
 */
package com.melvoto.baselibrary.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * 下拉刷新容器：内容已在顶部时下拉露出头部，拉过头部高度后松手即刷新，
 * 刷新结束由调用方调用refreshComplete收起头部
 */
public class RefreshLayout extends LinearLayout {
    public MyRefreshHeader header;
    public OnRefreshListener refreshListener;
    /**
     * True from a successful release until refreshComplete; while it is true, both touch methods
     * step aside and leave events to the children.
     */
    public boolean refreshing;
    /**
     * Y of the last ACTION_DOWN, shared by onInterceptTouchEvent and onTouchEvent as the origin of
     * the pull.
     */
    public float downY;
    public final int headerHeight;
    public final int touchSlop;

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // 60dp in pixels, for example 120px at density 2; it serves both as the header height and
        // as the pull distance needed to trigger a refresh.
        headerHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Must be called before pulls can work, since both touch methods do nothing while header is
     * null.
     */
    public void setRefreshHeader(MyRefreshHeader refreshHeader) {
        if (header != null) {
            removeView(header);
        }
        header = refreshHeader;
        // Index 0 keeps the header above the content, and canContentScrollUp relies on the content
        // being the last child.
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, headerHeight));
        // Hides the header by shifting it up by its full height.
        setHeaderTop(-headerHeight);
    }

    public void setRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
    }

    /**
     * 刷新结束，收起头部
     */
    public void refreshComplete() {
        refreshing = false;
        if (header != null) {
            setHeaderTop(-headerHeight);
            header.onReset();
        }
    }

    /**
     * Needs header to be set; the cast holds because the header is added with this class's
     * LinearLayout params.
     */
    public void setHeaderTop(int top) {
        LayoutParams lp = (LayoutParams) header.getLayoutParams();
        lp.topMargin = top;
        header.setLayoutParams(lp);
    }

    /**
     * 内容还能往上滚时不拦截下拉
     */
    public boolean canContentScrollUp() {
        // Treats the last child as the scrolling content; when only the header is present, nothing
        // counts as scrollable and pulling is allowed.
        View content = getChildAt(getChildCount() - 1);
        return content != header && content.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (header == null || refreshing) {
            return false;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Takes the gesture only after a downward move beyond the system touch slop and
                // only when the content cannot scroll up any further, so normal scrolling and taps
                // still reach the child.
                if (ev.getY() - downY > touchSlop && !canContentScrollUp()) {
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (header == null || refreshing) {
            return super.onTouchEvent(ev);
        }
        // 下拉距离按一半计，拉起来有阻力感
        float pull = (ev.getY() - downY) / 2;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Example with a 120px header: a 300px drag gives pull 150, so top = max(-120, 150
                // - 120) = 30 and the label prompts release. A 100px drag gives pull 50 and top
                // -70. The clamp at -headerHeight stops upward drags from pushing the header
                // further out.
                setHeaderTop((int) Math.max(-headerHeight, pull - headerHeight));
                header.onPull(pull >= headerHeight);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release and cancel share the same threshold: at or past the header height the
                // header is pinned at top 0 and a refresh starts; otherwise it snaps back hidden.
                if (pull >= headerHeight) {
                    // The flag, the pinned position and the refreshing label are all set before
                    // the listener runs, so a refreshComplete called synchronously inside
                    // onRefresh is not undone.
                    refreshing = true;
                    setHeaderTop(0);
                    header.onRefreshing();
                    if (refreshListener != null) {
                        refreshListener.onRefresh();
                    }
                } else {
                    setHeaderTop(-headerHeight);
                    header.onReset();
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    public interface OnRefreshListener {
        void onRefresh();
    }
}
