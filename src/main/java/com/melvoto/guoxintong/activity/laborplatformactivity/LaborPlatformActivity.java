/*
 * Shows a two-tab screen in which a TabLayout follows a ViewPager, with the recruitment list
 * fragment on the first tab and the job-seeking list fragment on the second. initListener fills
 * the fragment list, and initData attaches an adapter that reads that list live. The list must
 * therefore be filled before the pager first asks the adapter for its count. The back arrow is the
 * only view with a click listener.
 */
package com.melvoto.guoxintong.activity.laborplatformactivity;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.Fragment;

import activity.base.BaseActivity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.employ.JobListFragment;
import app.employ.RecruitListFragment;
import app.fragment.BaseFragment;

import com.melvoto.guoxintong.R;

import java.util.ArrayList;
import java.util.List;

public class LaborPlatformActivity extends BaseActivity implements View.OnClickListener {
    public TextView titleView;
    public ImageView backButton;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * Titles are looked up by page position, so they must stay in the same order as the fragments
     * added in initListener (recruitment first, then job-seeking) and must have at least as many
     * entries.
     */
    public String[] tabTitles = {"招聘信息","求职信息"};
    public List<BaseFragment> fragments = new ArrayList<>();
    @Override
    public int getLayoutResId() {
        return R.layout.activity_myrelease;
    }

    @Override
    public void initData() {
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        //关联
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(this);
        // Clearing first means that a repeated call still leaves exactly the two fragments and
        // does not add duplicates.
        fragments.clear();
        fragments.add(new RecruitListFragment());
        fragments.add(new JobListFragment());
    }

    @Override
    public void initView() {
        backButton= (ImageView) findViewById(R.id.iv_back);
        titleView= (TextView) findViewById(R.id.tv_centertitle);

        tabLayout = (TabLayout) findViewById(R.id.indicator);
        viewPager = (ViewPager) findViewById(R.id.vp_pager);
        // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // recreate either list.
        viewPager.setOffscreenPageLimit(2);
        titleView.setText("劳工平台");
    }

    @Override
    public void onClick(View v) {
        // No view id is checked because the back arrow is the only view registered with this
        // listener.
        finish();
        overridePendingTransition(R.anim.pre_in,R.anim.pre_out);
    }
    /**
     * A non-static inner class, so getItem, getCount and getPageTitle read the activity's current
     * fragments and tabTitles directly.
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
            return tabTitles[position];
        }
    }
}
