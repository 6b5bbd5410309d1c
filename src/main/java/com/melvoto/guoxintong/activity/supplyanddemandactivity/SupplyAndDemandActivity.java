/*
 * Shows two tabbed pages in a ViewPager, taking tab titles from titles and pages from fragments,
 * paired by index. initView binds the views, initListener fills the fragment list, and initData
 * attaches a TabPagerAdapter and links the TabLayout to the pager. The adapter reads the list when
 * it is first queried, so the list must already hold both pages by then. Tapping back closes the
 * screen with a slide animation.
 */
package com.melvoto.guoxintong.activity.supplyanddemandactivity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.fragment.BaseFragment;
import app.supply.SupplyFragment2;
import app.supply.SupplyFragment;
import activity.base.BaseActivity;

import com.melvoto.guoxintong.R;

import java.util.ArrayList;
import java.util.List;

public class SupplyAndDemandActivity extends BaseActivity implements View.OnClickListener {

    public ImageView iv_back;
    public TabLayout indicator;
    public TextView tv_centertitle;
    public ViewPager vp_pager;
    /**
     * Holds the tab titles by index. It must stay the same length as fragments, because
     * getPageTitle indexes this array with pager positions.
     */
    public String[] titles = {"供应信息", "求购信息"};
    public List<BaseFragment> fragments = new ArrayList<>();

    public static String[] getTitles(SupplyAndDemandActivity activity) {
        return activity.titles;
    }

    public static List<BaseFragment> getFragments(SupplyAndDemandActivity activity) {
        return activity.fragments;
    }

    @Override
    public void initView() {
        iv_back = findViewById(R.id.iv_back);
        tv_centertitle = findViewById(R.id.tv_centertitle);
        indicator = findViewById(R.id.indicator);
        vp_pager = findViewById(R.id.vp_pager);
        // With only two pages, a limit of 2 keeps the other page's fragment alive while the user
        // switches tabs.
        vp_pager.setOffscreenPageLimit(2);
        tv_centertitle.setText("供求信息");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_myrelease;
    }


    @Override
    public void initData() {
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        vp_pager.setAdapter(adapter);
        // Creates one tab for each adapter page and labels it with that page's getPageTitle value.
        indicator.setupWithViewPager(vp_pager);
    }

    @Override
    public void initListener() {
        iv_back.setOnClickListener(this);
        // Fragments are filled here; BaseActivity runs initListener before initData, so the list
        // holds both pages by the time the adapter is set.
        // Clearing first keeps a repeated call from adding duplicate pages.
        fragments.clear();
        fragments.add(new SupplyFragment());
        fragments.add(new SupplyFragment2());
    }

    @Override
    public void onClick(View view) {
        finish();
        overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
    }

    /**
     * Reads the outer activity's lists on every call, so position 0 pairs SupplyFragment with the
     * first title and position 1 pairs SupplyFragment2 with the second. The page count follows
     * fragments.size().
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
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
}
