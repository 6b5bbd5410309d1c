/*
 * Hosts four tabbed pages for a grower's record in a ViewPager linked to a TabLayout. initListener
 * fills the page list, and the adapter built in initData reads that list by index. So the list
 * must be filled before the adapter asks for pages. The titles array labels each tab at the same
 * index. The back button closes the screen with a custom animation.
 */
package com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import activity.base.BaseActivity;

import app.fragment.BaseFragment;
import app.grower.info.GrowerInfoFragment;
import app.grower.info.MassifFragment;
import app.grower.info.PeopleFragment;
import app.grower.info.PersonalInfoFragment;

import com.melvoto.guoxintong.R;

import java.util.ArrayList;
import java.util.List;

public class EditInformateActivity extends BaseActivity implements View.OnClickListener {
    public ImageView backButton;//返回按钮
    public TextView titleText;//标题
    public TabLayout tabLayout;//选项卡布局
    public ViewPager viewPager;//页出器
    /**
     * titles and fragments are indexed together, so both must keep four entries in the same order.
     */
    public String[] titles = new String[]{"基础信息","果农信息","家庭人口","地块信息"};
    public List<BaseFragment> fragments = new ArrayList<>();

    @Override
    public void initData() {
        InformatePagerAdapter adapter = new InformatePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(this);

        // The list is cleared first so that a repeated call does not add a second set of pages.
        fragments.clear();
        fragments.add(new PersonalInfoFragment());
        fragments.add(new GrowerInfoFragment());
        fragments.add(new PeopleFragment());
        fragments.add(new MassifFragment());

    }

    @Override
    public void initView() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        titleText = (TextView) findViewById(R.id.tv_centertitle);
        tabLayout = (TabLayout) findViewById(R.id.indicator);
        viewPager = (ViewPager) findViewById(R.id.vp_pager);
        // With four pages, a limit of 4 covers all three other pages, so none of them is destroyed
        // while swiping.
        viewPager.setOffscreenPageLimit(4);

        titleText.setText("基本信息");
    }
    @Override
    public int getLayoutResId() {
        return R.layout.activity_report;
    }

    @Override
    public void onClick(View view) {
        finish();
        overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
    }
    /**
     * As an inner class, the adapter reads the activity's fragments and titles directly.
     */
    public class InformatePagerAdapter extends FragmentPagerAdapter{

        public InformatePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
        @Override
        public CharSequence getPageTitle(int position) {
            // titles needs an entry for every position below getCount, which is fragments.size().
            return titles[position];
        }
    }
    public static  String[] getTitles(EditInformateActivity informateActivity){
        return  informateActivity.titles;
    }
    /**
     * Returns the live page list, so changes to it affect the adapter.
     */
    public static List<BaseFragment> getFragments(EditInformateActivity informateActivity){
        return  informateActivity.fragments;
    }
}
