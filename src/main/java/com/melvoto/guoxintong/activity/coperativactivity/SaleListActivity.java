/*
 * Shows two tabs, certification info and sales info, each backed by its own fragment in a
 * ViewPager. initListener fills the fragment list, and initData attaches the pager adapter, which
 * reads that list and the titles array by position, then links the TabLayout to the pager.
 */
package com.melvoto.guoxintong.activity.coperativactivity;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.Fragment;

import activity.base.BaseActivity;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.cooperate.list.IdentifyFragment;
import app.cooperate.list.SupplyFragment;
import app.fragment.BaseFragment;

import com.melvoto.guoxintong.R;

import java.util.ArrayList;
import java.util.List;

public class SaleListActivity extends BaseActivity implements View.OnClickListener {

    public ImageView backButton;

    public TextView titleView;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * Titles share their position index with fragments, so the two must keep the same order and
     * length.
     */
    public String[] titles = {"认证信息", "销售信息"};
    public List<BaseFragment> fragments = new ArrayList<>();

    @Override
    public void initData() {
        SaleListPagerAdapter mAdapter = new SaleListPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(this);
        // Clearing first means a repeated call does not add a second pair of fragments.
        fragments.clear();
        fragments.add(new IdentifyFragment());
        fragments.add(new SupplyFragment());
    }

    @Override
    public void initView() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        titleView = (TextView) findViewById(R.id.tv_centertitle);
        tabLayout = (TabLayout) findViewById(R.id.indicator);
        viewPager = (ViewPager) findViewById(R.id.vp_pager);
        // With only two pages, a limit of 2 keeps both pages alive when the user switches tabs.
        viewPager.setOffscreenPageLimit(2);
        titleView.setText("合作社");
    }

    @Override
    public void onClick(View v) {
        // Only backButton registers this listener, so every click here means going back.
        finish();
        overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
    }

    public class SaleListPagerAdapter extends FragmentPagerAdapter {
        public SaleListPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the same fragment instance each time; FragmentPagerAdapter calls getItem
            // only when that page's fragment is not already in the FragmentManager.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_myrelease;
    }
}
