/*
 * Shows five swipeable input pages under a back button and a title, with one tab per page.
 * initData first adds one tab per title to the MyTabLayout, then sets an adapter that reads the
 * fragments list built in initListener and the tabTitles array by the same index. A page-change
 * listener passes swipes to the wrapped TabLayout before setupWithViewPager links the pager and
 * the tabs.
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
import app.employment.ui.AuxiliaryProductFragment;
import app.employment.ui.EmploymentFragment;
import app.employment.ui.FertilizerListFragment;
import app.employment.ui.FertilizerListFragment2;
import app.employment.ui.PesticideListFragment;

import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.view.MyTabLayout;

import java.util.ArrayList;
import java.util.List;

public class InvestmentActivity extends BaseActivity implements View.OnClickListener {
    public ImageView backButton;
    public TextView titleText;
    public MyTabLayout tabLayout;
    public ViewPager viewPager;
    public String[] tabTitles = {"果园用工", "肥料投入", "农药投入", "机械投入", "辅助投入"};
    /**
     * Order matters: indexes 0 to 4 line up with tabTitles, so position 1 gets
     * FertilizerListFragment2 under the second title and position 3 gets FertilizerListFragment
     * under the fourth.
     */
    public List<BaseFragment> fragments = new ArrayList<>();
    @Override
    public void initData() {
        for (int i = 0; i < tabTitles.length; i++) {
            // Tabs come straight from tabTitles here, one per title, without asking the adapter
            // for its page count.
            tabLayout.addTab(tabTitles[i]);
        }

        InvestmentPagerAdapter adapter = new InvestmentPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // Keeps the selected tab in step with the current page when the user swipes between pages.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout.getTabLayout()));
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(this);

        // Clearing first keeps the list at five pages if this runs again.
        fragments.clear();
        fragments.add(new EmploymentFragment());
        fragments.add(new FertilizerListFragment2());
        fragments.add(new PesticideListFragment());
        fragments.add(new FertilizerListFragment());
        fragments.add(new AuxiliaryProductFragment());
    }

    @Override
    public void initView() {
        backButton = findViewById(R.id.iv_back);
        titleText = findViewById(R.id.tv_centertitle);
        tabLayout = findViewById(R.id.indicator);
        viewPager = findViewById(R.id.vp_pager);
        // With five pages any page has at most four others, so a limit of 5 keeps every fragment
        // alive once created.
        viewPager.setOffscreenPageLimit(5);

        titleText.setText("投入信息 (请上报2020及2021年数据)");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_investment;
    }

    public class InvestmentPagerAdapter extends FragmentPagerAdapter {
        public InvestmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        // Fragment shown on the given page
        @Override
        public Fragment getItem(int position) {
            // Entries are stored as BaseFragment and cast to the support Fragment type the adapter
            // returns.
            return (Fragment) fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Position must stay below 5, the length of tabTitles, which matches the five
            // fragments.
            return tabTitles[position];
        }
    }

    @Override
    public void onClick(View v) {
        finish();
        overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
    }
}
