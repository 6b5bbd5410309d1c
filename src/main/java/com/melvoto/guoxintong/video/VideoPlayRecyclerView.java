/*
 * Hosts a full-size paging RecyclerView above a hint TextView and adds a rubber-band over-scroll
 * at either end of the list. onInterceptTouchEvent claims a vertical drag only when the list
 * cannot scroll further in the drag direction. onTouchEvent then shifts the list by the drag
 * distance divided by 2.5 and moves the hint text into the gap. On release, both views are
 * animated back. The touch anchors use -1 to mean unset and are shared by the two touch methods.
 * setAdapter passes the same BaseVideoAdapter to the RecyclerView and to the layout manager as its
 * page listener.
 */
package com.melvoto.guoxintong.video;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.video.player.BaseVideoAdapter;
import app.video.player.HideAnimationListener;
import app.video.player.ShowAnimationListener;

public class VideoPlayRecyclerView extends FrameLayout {
    public RecyclerView recyclerView;
    public PagerLayoutManager layoutManager;
    public TextView hintView;
    public float startX = -1, startY = -1, lastY = -1;
    public boolean overScrolled;

    public VideoPlayRecyclerView(Context context) {
        super(context);
        setupViews();
    }

    public VideoPlayRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupViews();
    }

    public VideoPlayRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupViews();
    }

    public static TextView hintViewOf(VideoPlayRecyclerView view) {
        return view.hintView;
    }

    public static RecyclerView recyclerViewOf(VideoPlayRecyclerView view) {
        return view.recyclerView;
    }

    public void setAdapter(BaseVideoAdapter adapter) {
        recyclerView.setAdapter(adapter);
        layoutManager.setListener(adapter);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used so the deltas stay correct while the list itself
                // is being moved with setY.
                startX = ev.getRawX();
                startY = ev.getRawY();
                lastY = ev.getRawY();
                break;

            case MotionEvent.ACTION_MOVE:
                float disX = ev.getRawX() - startX;
                float disY = ev.getRawY() - startY;
                if (Math.abs(disY) > Math.abs(disX)) { //纵向滚动
                    // Example: dragging down (disY > 0) while the first item is showing means
                    // canScrollVertically(-1) is false, so the gesture is taken for the
                    // over-scroll. In every other case the RecyclerView keeps handling it.
                    if (disY > 0 && !recyclerView.canScrollVertically(-1) || disY < 0 && !recyclerView.canScrollVertically(1)) { //滚动到顶/底
                        return true;
                    }
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // -1 means the anchor was cleared by an earlier non-move event, so the first event seen
        // afterwards becomes the new anchor.
        if (startY == -1) {
            startY = event.getRawY();
        }

        if (lastY == -1) {
            lastY = event.getRawY();
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Example: a 300-pixel downward drag at the top moves the list down 120 pixels and
                // places the hint at y = 120 - 150 = -30, in the gap opened above the list.
                float y = event.getRawY() - startY;
                if (y > 0 && !recyclerView.canScrollVertically(-1)) {
                    hintView.setText("没有更多作品啦~");
                    hintView.setY(y / 2.5f - 150);
                    recyclerView.setY(y / 2.5f);
                    overScrolled = true;
                } else if (y < 0 && !recyclerView.canScrollVertically(1)) {
                    hintView.setText("已经到底啦~");
                    // Example: a 300-pixel upward drag at the bottom of a 1920-pixel-high view
                    // moves the list up 120 pixels and places the hint at 1920 - 120 + 150 = 1950.
                    hintView.setY(getHeight() + y / 2.5f + 150);
                    recyclerView.setY(y / 2.5f);
                    overScrolled = true;
                }
                lastY = event.getRawY();
                break;

            default:
                // Every non-move action, including ACTION_DOWN, clears both anchors. The next move
                // event therefore re-anchors at its own position through the checks at the top of
                // this method.
                startY = -1;
                lastY = -1;
                if (overScrolled) {
                    TranslateAnimation hideHint, showList;
                    // A positive list offset means the top end was pulled, so the hint slides out
                    // upward; otherwise it slides out past the bottom.
                    if (recyclerView.getY() > 0) {
                        hideHint = new TranslateAnimation(0, 0, hintView.getY(), -150 - hintView.getHeight());
                    } else {
                        hideHint = new TranslateAnimation(0, 0, hintView.getY(), getHeight() + 150);
                    }
                    hideHint.setDuration(300);
                    hideHint.setAnimationListener(new HideAnimationListener(this));
                    // Each animation was built with the pre-release offset as its start delta. The
                    // view is then reset to y 0, so the animation plays from where the view was
                    // back to its resting place while its real position is already final.
                    hintView.setY(0);
                    hintView.startAnimation(hideHint);

                    showList = new TranslateAnimation(0, 0, recyclerView.getY(), 0);
                    showList.setDuration(300);
                    showList.setAnimationListener(new ShowAnimationListener(this));
                    recyclerView.setY(0);
                    recyclerView.startAnimation(showList);
                    overScrolled = false;
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Adding the hint first places it under the RecyclerView in drawing order, so it shows only in
     * the gap that opens when the list is shifted.
     */
    public final void setupViews() {
        setBackgroundColor(Color.BLACK);
        hintView = new TextView(getContext());
        hintView.setTextSize(12);
        hintView.setTextColor(0xff999999);
        hintView.setGravity(Gravity.CENTER_HORIZONTAL);
        addView(hintView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        recyclerView = new RecyclerView(getContext());
        addView(recyclerView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        layoutManager = new PagerLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
    }

}
