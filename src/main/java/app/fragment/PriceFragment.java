/*
 * Shows three price pages in a ViewPager under a TabLayout. initListener fills the page list, and
 * initData builds the adapter that reads it, so the list must be filled before the pager asks for
 * pages. The titles array and the page list must stay the same length and in the same order,
 * because getPageTitle indexes titles with positions up to the list size.
 */
package app.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import app.origin.AnalysisFragment;
import app.origin.MarketFragment;
import app.origin.OriginFragment;

import com.melvoto.guoxintong.R;

import java.util.ArrayList;
import java.util.List;

/**
 * *
 *  价格
 */
public class PriceFragment extends BaseFragment {

    /**
     * Index-matched with fragments: position 0 is MarketFragment, 1 is OriginFragment, 2 is
     * AnalysisFragment.
     */
    private String[] titles = {"市场行情", "产地行情", "行情分析"};
    private List<BaseFragment> fragments = new ArrayList<>();
    private TabLayout tabLayout;
    private ViewPager viewPager;

    @Override
    public void initData() {
        // Uses the child fragment manager because the pages are nested inside this fragment.
        PriceAdapter adapter = new PriceAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void initListener() {
        // Clearing first keeps a repeated initListener call from adding a second set of pages.
        fragments.clear();
        fragments.add(new MarketFragment());
        fragments.add(new OriginFragment());
        fragments.add(new AnalysisFragment());
    }

    @Override
    public View initView() {
        View view = View.inflate(context, R.layout.fragment_price, null);
        tabLayout = view.findViewById(R.id.indicator);
        viewPager = view.findViewById(R.id.vp_pager);
        // A limit of 2 keeps all three pages alive from any selected page. From page 0, pages 1
        // and 2 are both within two.
        viewPager.setOffscreenPageLimit(2);
        return view;
    }


    /*viewpager 的适配器*/
    private class PriceAdapter extends FragmentPagerAdapter {

        PriceAdapter(FragmentManager fm) {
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
