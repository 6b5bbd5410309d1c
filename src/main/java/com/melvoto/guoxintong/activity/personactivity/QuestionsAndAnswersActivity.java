/*
 * Shows three tabbed question-and-answer lists and, on setup, reports the user's coordinates to
 * the server. initData builds the coordinates string from MyApplication and posts it to
 * updateCoordinates with QuestionsAnswersCallback. It then attaches QuestionsPagerAdapter, which
 * reads the fragments list filled in initListener and tabTitles by position. The list must be
 * filled before the pager asks for its count, and tabTitles needs an entry for every fragment.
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
import app.activity.listener.QuestionsAnswersCallback;
import app.address.BigDataRequestLite;
import app.fragment.BaseFragment;
import app.forum.AnswerListFragment;
import app.forum.QuestListFragment;
import app.forum.QuestionListFragment;

import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.SaveBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuestionsAndAnswersActivity extends BaseActivity implements View.OnClickListener{
    public TextView titleView;
    public ImageView backButton;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * Index 0 labels QuestionListFragment, 1 labels QuestListFragment and 2 labels
     * AnswerListFragment.
     */
    public String[] tabTitles ={"最新提问","我的提问","我的回答"};
    public List<BaseFragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_report;
    }

    @Override
    public void initData() {
        // 发送用户位置信息
        String coordinates= ((MyApplication)getApplication()).getNickName()+","+((MyApplication)getApplication()).getAddress();

        // The coordinates value built above is getNickName and getAddress joined by a comma, so
        // "a" and "b" give "a,b". A null from either getter becomes the text "null" through string
        // concatenation.
        Map<String, String> params = new HashMap<>();
        params.put("id",((MyApplication)getApplication()).getEmail());
        params.put("coordinates",coordinates);

        // The request goes out before the adapter is attached, without waiting for its reply.
        BigDataRequestLite.newInstance().postApple("a/gxtapp/user/updateCoordinates", params, SaveBean.class, new QuestionsAnswersCallback(this));

        //加载标题的适配器
        QuestionsAndAnswersActivity.QuestionsPagerAdapter adapter=new QuestionsAndAnswersActivity.QuestionsPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(this);
        // Clearing first keeps exactly three pages even if this method runs again.
        fragments.clear();
        fragments.add(new QuestionListFragment());
        fragments.add(new QuestListFragment());
        fragments.add(new AnswerListFragment());
    }

    @Override
    public void initView() {
        backButton=findViewById(R.id.iv_back);
        titleView=findViewById(R.id.tv_centertitle);

        tabLayout=findViewById(R.id.indicator);
        viewPager=findViewById(R.id.vp_pager);
        // A limit of 3 with three pages keeps every fragment view alive while swiping between
        // tabs.
        viewPager.setOffscreenPageLimit(3);
        titleView.setText("技术问答");//技术问答

    }

    @Override
    public void onClick(View v) {
        finish();
        overridePendingTransition(R.anim.pre_in,R.anim.pre_out);
    }

    public class QuestionsPagerAdapter extends FragmentPagerAdapter {
        public QuestionsPagerAdapter(FragmentManager fm) {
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
