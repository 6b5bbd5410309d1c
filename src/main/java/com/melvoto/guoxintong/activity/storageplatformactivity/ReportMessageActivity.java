/*
 * Shows a three-tab report screen, with a TabLayout bound to a ViewPager whose pages are the
 * SellFragment, PriceDetailFragment and StoreFragment instances held in fragments. initListener
 * fills that list, and the inner adapter serves the list's entries and their matching titles by
 * position. Because getCount reads fragments.size(), the tabs reflect whatever the list holds when
 * the ViewPager asks for its count.
 */
package com.melvoto.guoxintong.activity.storageplatformactivity;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.Fragment;

import activity.base.BaseActivity;
import app.fragment.BaseFragment;
import app.purchase.PriceDetailFragment;
import app.purchase.SellFragment;
import app.purchase.StoreFragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvoto.guoxintong.R;

import java.util.ArrayList;
import java.util.List;

public class ReportMessageActivity extends BaseActivity implements View.OnClickListener {

    public ImageView backButton;
    public TextView titleView;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_report;
    }

    @Override
    public void initView() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        titleView = (TextView) findViewById(R.id.tv_centertitle);
        tabLayout = (TabLayout) findViewById(R.id.indicator);
        viewPager = (ViewPager) findViewById(R.id.vp_pager);
        // With three pages, a limit of 3 keeps every tab's fragment alive while swiping.
        viewPager.setOffscreenPageLimit(3);
        titleView.setText("上报信息");
    }

    @Override
    public void initData() {

        ReportPagerAdapter pagerAdapter = new ReportPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        //给ViewPager绑定TabLayout
        tabLayout.setupWithViewPager(viewPager);

    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(this);
        // Clearing first keeps a repeated call from adding a second set of fragments.
        fragments.clear();
        fragments.add(new SellFragment());
        fragments.add(new PriceDetailFragment());
        fragments.add(new StoreFragment());
    }

    //ViewPager的数据

    public String[] titles = {"预售价格", "销售价格", "出入库"};

    @Override
    public void onClick(View view) {
        //返回
        this.finish();
        overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
    }

    public List<BaseFragment> fragments = new ArrayList<>();

    /**
     * A non-static inner class, so it reads the activity's fragments and titles directly.
     */
    public class ReportPagerAdapter extends FragmentPagerAdapter {


        public ReportPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // It returns the stored instance instead of creating one, so the pager shows the
            // fragments built in initListener.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // It indexes titles by the same position as fragments, so titles needs at least as
            // many entries as fragments has.
            return titles[position];
        }
    }


}
