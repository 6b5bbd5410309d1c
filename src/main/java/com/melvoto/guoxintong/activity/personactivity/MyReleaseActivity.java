/*
 * Shows four tabbed pages of the user's own published items in a ViewPager linked to a TabLayout.
 * initView binds the views, initListener fills the fragments list, and initData attaches
 * ReleasePagerAdapter. The adapter reads that list and tabTitles by position whenever the pager
 * asks for them. The list must therefore be filled, and the views bound, before the pager looks up
 * its count or pages, and tabTitles must hold at least one entry per fragment.
 */
package com.melvoto.guoxintong.activity.personactivity;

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
import app.job.JobFragment;
import app.job.RecruitFragment;
import app.job.SupplyListFragment;
import app.job.SupplyListFragment2;

import com.melvoto.guoxintong.R;

import java.util.ArrayList;
import java.util.List;

public class MyReleaseActivity extends BaseActivity implements View.OnClickListener{
    public TextView titleView;
    public ImageView backButton;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * Titles line up with the fragments list by index: position 0 labels RecruitFragment and
     * position 3 labels SupplyListFragment.
     */
    public String[] tabTitles ={"招聘发布","求职发布","供应信息","求购信息"};
    public List<BaseFragment> fragments = new ArrayList<>();


    @Override
    public int getLayoutResId() {
        return R.layout.activity_myrelease;
    }

    @Override
    public void initData() {
        MyReleaseActivity.ReleasePagerAdapter adapter=new MyReleaseActivity.ReleasePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(this);
        // Clearing first keeps the list at exactly four pages even if this method runs again.
        fragments.clear();
        fragments.add(new RecruitFragment());
        fragments.add(new JobFragment());
        fragments.add(new SupplyListFragment2());
        fragments.add(new SupplyListFragment());
    }

    @Override
    public void initView() {
            backButton=findViewById(R.id.iv_back);
            titleView=findViewById(R.id.tv_centertitle);
            tabLayout=findViewById(R.id.indicator);
            viewPager=findViewById(R.id.vp_pager);
            // With four pages, a limit of 4 keeps every page within reach of the current one, so
            // no fragment view is torn down while swiping.
            viewPager.setOffscreenPageLimit(4);


        titleView.setText("我的发布");

    }

    @Override
    public void onClick(View v) {
        finish();
        overridePendingTransition(R.anim.pre_in,R.anim.pre_out);
    }


    public class ReleasePagerAdapter extends FragmentPagerAdapter {
        public ReleasePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Every BaseFragment in the list is a Fragment, so the cast always holds.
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
}
