/*
 * Shows purchase data and sales data as two swipeable tabs for the agent opened from the list.
 * initListener fills the fragment list, initData attaches a pager adapter that reads that list,
 * and the tab bar takes its tabs from the pager.
 */
package com.melvoto.guoxintong.activity.agentactivity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import activity.base.BaseActivity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.agent.sale.PurchaseFragment;
import app.agent.sale.SaleListFragment;
import app.fragment.BaseFragment;

import com.melvoto.guoxintong.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 收购和销售数据信息
 */
public class DataMessageActivity extends BaseActivity implements View.OnClickListener{
    public TabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * Titles by position, matching the order of fragments: 0 is purchase and 1 is sales.
     */
    public String[] tabTitles = {"收购数据", "销售数据"};
    public TextView titleView;
    public ImageView backView;

    /**
     * Shared with TabPagerAdapter, which reads it each time it is asked, so the adapter always
     * reflects the current list.
     */
    public List<BaseFragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_myrelease;
    }

    @Override
    public void initData() {
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Tab labels come from getPageTitle, so the tabs follow tabTitles.
        tabLayout.setupWithViewPager(viewPager);

    }

    @Override
    public void initListener() {
        backView.setOnClickListener(this);
        // Cleared first so that running this again still leaves exactly two fragments.
        fragments.clear();
        fragments.add(new PurchaseFragment());
        fragments.add(new SaleListFragment());
    }

    @Override
    public void initView() {
        backView = (ImageView) findViewById(R.id.iv_back);
        titleView = (TextView) findViewById(R.id.tv_centertitle);
        tabLayout = (TabLayout) findViewById(R.id.indicator);
        viewPager = (ViewPager) findViewById(R.id.vp_pager);
        // With only two pages, this keeps both fragments alive while switching tabs.
        viewPager.setOffscreenPageLimit(2);
        titleView.setText("数据信息");
    }

    @Override
    public void onClick(View v) {
        // Only the back view is registered, so any click closes the screen.
        finish();
        overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
    }

    public class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance stored in the list rather than a new one; position must be 0 or
            // 1.
            return fragments.get(position);
        }


        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Indexes tabTitles, so its length must match fragments.size().
            return tabTitles[position];
        }
    }
}
