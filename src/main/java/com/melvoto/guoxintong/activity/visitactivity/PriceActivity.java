/*
 * Shows two price pages, market and origin, as swipeable tabs under a fixed title. initView finds
 * the views, initListener wires the back button and fills the shared fragments list, and initData
 * attaches the inner pager adapter and links the tab strip to the pager. The adapter reads the
 * activity's fragments and tabTitles through the static accessors, so the two must keep the same
 * length and order.
 */
package com.melvoto.guoxintong.activity.visitactivity;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.Fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import activity.base.BaseActivity;

import app.fragment.BaseFragment;
import app.origin.MarketFragment;
import app.origin.OriginFragment;

import com.melvoto.guoxintong.R;

import java.util.ArrayList;
import java.util.List;

public class PriceActivity extends BaseActivity implements View.OnClickListener{
    public TabLayout tabLayout;
    /**
     * Indexed by page position in getPageTitle, so entry i titles fragments entry i; a third
     * fragment without a third title would throw ArrayIndexOutOfBoundsException.
     */
    public String[] tabTitles = {"市场行情","产地行情"};
    public ViewPager viewPager;
    public List<BaseFragment> fragments = new ArrayList<>();
    public TextView titleView;
    public ImageView backButton;

    /**
     * 供适配器访问的字段
     */
    public static String[] getTabTitles(PriceActivity activity) {
        return activity.tabTitles;
    }

    public static List<BaseFragment> getFragments(PriceActivity activity) {
        return activity.fragments;
    }

    /**
     * 布局文件的Id
     */
    @Override
    public int getLayoutResId() {
        return R.layout.activity_price;
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        // setupWithViewPager builds its tabs from the adapter's count and titles, so fragments
        // must already hold both pages here, as initListener leaves it, and the views from
        // initView must exist.
        PricePagerAdapter adapter = new PricePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * 注册监听
     */
    @Override
    public void initListener() {
        backButton.setOnClickListener(this);
        // Clearing first keeps the list at exactly two pages if this runs again.
        fragments.clear();
        fragments.add(new MarketFragment());
        fragments.add(new OriginFragment());
    }

    /**
     * 初始化View
     */
    @Override
    public void initView() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        titleView = (TextView) findViewById(R.id.tv_centertitle);
        tabLayout = (TabLayout) findViewById(R.id.indicator);
        viewPager = (ViewPager) findViewById(R.id.vp_pager);
        // With two pages, a limit of 2 keeps both fragments alive while the other tab is shown.
        viewPager.setOffscreenPageLimit(2);
        titleView.setText("价格行情");
    }

    /**
     * 代表一个元素被点击了
     *
     * @param v 被点击的那个元素
     */
    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener, so any click closes the screen.
        finish();
    }


    /**
     * Inner class so it can pass PriceActivity.this to the static accessors; page position maps
     * straight to the list index and the title index.
     */
    public class PricePagerAdapter extends FragmentPagerAdapter {

        public PricePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The cast requires each BaseFragment in the list to be a support-library Fragment.
            return (Fragment) PriceActivity.getFragments(PriceActivity.this).get(position);
        }

        @Override
        public int getCount() {
            return PriceActivity.getFragments(PriceActivity.this).size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return PriceActivity.getTabTitles(PriceActivity.this)[position];
        }
    }
}
