/*
 * Builds each tab as a vertical view of text over a bar, inside a scrollable TabLayout that this
 * frame holds. The TabLayout's own indicator is set to zero height, so each tab's bar is the only
 * indicator shown. The selection listener is handed this view and can reach the inner layout and
 * the colors through the static getters. The ids tab_item_text and tab_item_indicator mark the two
 * parts inside each custom tab view.
 */
package com.melvoto.guoxintong.view;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.widget.TabColorListener;

import com.melvoto.guoxintong.R;

/**
 * 顶部标签栏：每个标签是文字加下方指示条，选中的标签文字变色、显示指示条
 */
public class MyTabLayout extends FrameLayout {
    public TabLayout tabLayout;
    /**
     * Opaque dark gray for unselected tab text; every new tab starts with it.
     */
    public int normalTextColor = 0xFF333333;
    public int selectedTextColor;
    public int indicatorColor;

    public MyTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        selectedTextColor = ContextCompat.getColor(context, R.color.no2_blue);
        // The bar uses the same blue as the selected text.
        indicatorColor = selectedTextColor;
        tabLayout = new TabLayout(context);
        // Scrollable mode lets many tabs run off the side instead of squeezing to fit.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setSelectedTabIndicatorHeight(0);
        addView(tabLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        tabLayout.addOnTabSelectedListener(new TabColorListener(this));
    }

    public void addTab(String title) {
        LinearLayout item = new LinearLayout(getContext());
        item.setOrientation(LinearLayout.VERTICAL);
        item.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView text = new TextView(getContext());
        text.setId(R.id.tab_item_text);
        text.setText(title);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        text.setTextColor(normalTextColor);
        item.addView(text);
        View indicator = new View(getContext());
        indicator.setId(R.id.tab_item_indicator);
        // INVISIBLE rather than GONE keeps the 2dp space, so the text does not shift when the bar
        // appears.
        indicator.setVisibility(View.INVISIBLE);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        item.addView(indicator, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
        // TabLayout selects the first tab added.
        tabLayout.addTab(tabLayout.newTab().setCustomView(item));
    }

    public TabLayout getTabLayout() {
        return tabLayout;
    }

    /**
     * 点标签时切换到对应页；页面切换时的标签联动由调用者加的TabLayoutOnPageChangeListener完成
     */
    public void setupWithViewPager(ViewPager viewPager) {
        // Each call adds another listener, and none is ever removed.
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
    }

    // 供外部监听器访问的方法
    public static TabLayout getTabLayout(MyTabLayout myTabLayout) {
        return myTabLayout.tabLayout;
    }

    public static int getNormalTextColor(MyTabLayout myTabLayout) {
        return myTabLayout.normalTextColor;
    }

    public static int getSelectedTextColor(MyTabLayout myTabLayout) {
        return myTabLayout.selectedTextColor;
    }

    public static int getIndicatorColor(MyTabLayout myTabLayout) {
        return myTabLayout.indicatorColor;
    }
}
