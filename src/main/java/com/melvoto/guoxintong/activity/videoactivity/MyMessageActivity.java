/*
 * Shows two tabs, comments and praise, in a ViewPager linked to a TabLayout. initListener fills
 * the fragment list, and initData attaches a TabPagerAdapter. The adapter reads the list and the
 * titles through the static getters each time the pager asks, so the count follows the list as it
 * stands at that moment. Titles and fragments are paired by index.
 */
package com.melvoto.guoxintong.activity.videoactivity;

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
import app.interaction.CommentFragment;
import app.interaction.PraiseFragment;

import com.melvoto.guoxintong.R;

import java.util.ArrayList;
import java.util.List;

public class MyMessageActivity extends BaseActivity implements View.OnClickListener {

    public ImageView backButton;
    public TextView titleText;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    //标题
    public String [] tabTitles = new String[]{"评论","点赞"};

    public static String[] getTabTitles(MyMessageActivity activity) {
        return activity.tabTitles;
    }

    //页面
    public List<BaseFragment> fragments = new ArrayList<>();

    public static List<BaseFragment> getFragments(MyMessageActivity activity) {
        return activity.fragments;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_myrelease;
    }

    @Override
    public void initView() {

        backButton = findViewById(R.id.iv_back);
        titleText = findViewById(R.id.tv_centertitle);
        tabLayout = findViewById(R.id.indicator);
        viewPager = findViewById(R.id.vp_pager);

        // Keeps pages up to two positions away alive, which with two tabs keeps both fragments
        // created.
        viewPager.setOffscreenPageLimit(2);

        titleText.setText("我的消息");
    }

    @Override
    public void initData() {

        //初始化TabPagerAdapter
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(tabPagerAdapter);
        //使tab与viewpager联系起来
        tabLayout.setupWithViewPager(viewPager);

    }

    @Override
    public void initListener() {

        backButton.setOnClickListener(this);

        // Clearing first means a repeated call rebuilds the list without adding duplicates.
        fragments.clear();
        fragments.add(new CommentFragment());
        fragments.add(new PraiseFragment());
    }

    @Override
    public void onClick(View view) {
        // Any click finishes, since only the back button has this listener.
        finish();
    }

    public class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        // 返回对应位置的页面
        @Override
        public Fragment getItem(int position) {
            // The stored BaseFragment is cast to the support Fragment that FragmentPagerAdapter
            // expects.
            return (Fragment) getFragments(MyMessageActivity.this).get(position);
        }

        @Override
        public int getCount() {
            // The count comes from the fragment list, so tabTitles needs at least as many entries,
            // or getPageTitle would index past the array.
            return getFragments(MyMessageActivity.this).size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getTabTitles(MyMessageActivity.this)[position];
        }
    }
}
