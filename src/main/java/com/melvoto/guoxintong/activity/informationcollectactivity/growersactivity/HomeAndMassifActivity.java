/*
 * Shows a two-page swipeable screen under a back button and a fixed title, with one tab per page.
 * initView binds the views, initListener wires the back button and rebuilds the fragments list,
 * and initData attaches a pager adapter that reads that list and tabTitles by position. The
 * adapter reads the list each time the pager asks for pages, so the list must be filled before the
 * pager's first query.
 */
package com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity;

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
import app.grower.info.MassifFragment;
import app.grower.info.PeopleFragment;

import com.melvoto.guoxintong.R;

import java.util.ArrayList;
import java.util.List;

public class HomeAndMassifActivity extends BaseActivity implements View.OnClickListener {

    public ImageView backButton;
    public TextView titleText;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public String[] tabTitles = {"家庭人口", "地块信息"};
    /**
     * Entry i is the page for tabTitles[i]; both hold two entries, and a list longer than the
     * title array would make getPageTitle throw.
     */
    public List<BaseFragment> fragments = new ArrayList<>();
    @Override
    public void initData() {
        HomeMassifPagerAdapter adapter = new HomeMassifPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // Builds one tab per adapter page, taking each label from getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(this);

        // Clearing first keeps a second call from doubling the pages.
        fragments.clear();

        fragments.add(new PeopleFragment());
        fragments.add(new MassifFragment());
    }

    @Override
    public void initView() {
        backButton = findViewById(R.id.iv_back);
        titleText = findViewById(R.id.tv_centertitle);
        tabLayout = findViewById(R.id.indicator);
        viewPager = findViewById(R.id.vp_pager);
        // A limit of 2 covers the single neighbour either page has, so neither is torn down when
        // swiped away.
        viewPager.setOffscreenPageLimit(2);

        titleText.setText("信息采集");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_myrelease;
    }

    public class HomeMassifPagerAdapter extends FragmentPagerAdapter {
        public HomeMassifPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        // Fragment shown on the given page
        @Override
        public Fragment getItem(int position) {
            // The list is typed as BaseFragment, so each entry is cast to the support Fragment the
            // adapter must return.
            return (Fragment) fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }

    @Override
    public void onClick(View v) {
        // Closes the screen with the pre_in/pre_out animations; the back button is the only view
        // given this listener.
        finish();
        overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
    }
}
