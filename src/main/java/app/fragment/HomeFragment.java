/*
 * Builds the home screen: a headline marquee above a six-page tab pager. initListener fills
 * fragments in the same order as tabTitles, and initData then adds the tabs and attaches
 * HomePagerAdapter, which reads both. ScrollDataListener fills scrollItems, titles and shortTitles
 * through the static accessors. A marquee tap returns through WhereItemClickListener as an index
 * into scrollItems.
 */
package app.fragment;

import android.support.v4.app.FragmentPagerAdapter;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import app.address.BigDataRequestLite;
import app.form.ExpertTabFragment;
import app.form.GuidanceFragment;
import app.form.MainTabFragment;
import app.form.PestsFragment;
import app.form.ResearchFragment;
import app.form.WarnFragment;

import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.firsttabactivity.DetailsActivity;
import com.melvoto.guoxintong.activity.firsttabactivity.ScanActivity;
import com.melvoto.guoxintong.bean.ScrollBean;
import com.melvoto.guoxintong.view.Marquee3DView;
import com.melvoto.guoxintong.view.MyTabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeFragment extends BaseFragment implements View.OnClickListener {

    public MyTabLayout tabLayout;
    public ViewPager viewPager;
    public Marquee3DView marquee;
    public ImageView scanIcon;
    /**
     * The order must match the fragments list, because tab i and page i are paired by index.
     */
    public String[] tabTitles = {"主页", "专家讲堂", "病虫害", "气象预警", "果业指导", "科研动态"};
    public List<BaseFragment> fragments = new ArrayList<>();
    /**
     * scrollItems, titles and shortTitles are index-aligned. Label i in the marquee opens
     * scrollItems entry i.
     */
    public List<ScrollBean.DataBean.ListBean> scrollItems = new ArrayList<>();
    public List<String> titles = new ArrayList<>();
    public List<String> shortTitles = new ArrayList<>();

    /**
     * Static accessors used by ScrollDataListener and WhereItemClickListener.
     */
    public static void showDetails(HomeFragment fragment, int index) {
        fragment.openDetails(index);
    }

    public static List<ScrollBean.DataBean.ListBean> getScrollItems(HomeFragment fragment) {
        return fragment.scrollItems;
    }

    public static List<String> getTitles(HomeFragment fragment) {
        return fragment.titles;
    }

    public static List<String> getShortTitles(HomeFragment fragment) {
        return fragment.shortTitles;
    }

    public static Marquee3DView getMarquee(HomeFragment fragment) {
        return fragment.marquee;
    }

    public static String[] getTabTitles(HomeFragment fragment) {
        return fragment.tabTitles;
    }

    public static List<BaseFragment> getFragments(HomeFragment fragment) {
        return fragment.fragments;
    }

    @Override
    public void initData() {
        // The headline request is asynchronous. The tabs and pager below are set up without
        // waiting for it.
        loadScrollData();
        //加载Tablayout数据
        for (String title : tabTitles) {
            // Adds one tab for each title, six in all.
            tabLayout.addTab(title);
        }
        //给viewpager设置适配器
        viewPager.setAdapter(new HomePagerAdapter(getChildFragmentManager()));
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout.getTabLayout()));//添加监听，让Tablayout可以和viewpager联动
        // The adapter has already been attached on the line above, so the tab layout can read the
        // page titles from it.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void initListener() {
        scanIcon.setOnClickListener(this);
        // Clearing first means a second onCreateView on the same instance does not append six more
        // pages.
        fragments.clear();
        fragments.add(new MainTabFragment());
        fragments.add(new ExpertTabFragment());
        fragments.add(new PestsFragment());
        fragments.add(new WarnFragment());
        fragments.add(new GuidanceFragment());
        fragments.add(new ResearchFragment());
        // Marquee taps report the label index back to this fragment.
        marquee.setOnWhereItemClick(new WhereItemClickListener(this));
    }

    @Override
    public View initView() {
        View view = View.inflate(context, R.layout.fragment_home, null);
        marquee = view.findViewById(R.id.tv_scroll);
        scanIcon = view.findViewById(R.id.iv_scanning);
        viewPager = view.findViewById(R.id.vp_pager);
        tabLayout = view.findViewById(R.id.indicator);//Tablayout
        // The offscreen limit equals the tab count (6), so the pager keeps all pages alive rather
        // than dropping distant ones.
        viewPager.setOffscreenPageLimit(tabTitles.length);
        return view;
    }

    @Override
    public void onClick(View v) {
        // The scan icon is the only view registered with this listener, so every click opens
        // ScanActivity.
        Intent intent = new Intent(context, ScanActivity.class);
        startActivity(intent);
        activity.overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }

    /**
     * index must be a valid position in scrollItems. It comes from the marquee, whose labels are
     * built from the same list.
     */
    public final void openDetails(int index) {
        Intent intent = new Intent(getContext(),
                DetailsActivity.class);
        intent.putExtra("title", scrollItems.get(index).title);
        intent.putExtra("createDate",
                scrollItems.get(index).createDate);
        intent.putExtra("content",
                scrollItems.get(index).content);
        intent.putExtra("id", scrollItems.get(index).id);
        intent.putExtra("type",
                scrollItems.get(index).type);
        // Reads createBy.name from the headline entry.
        intent.putExtra("name",
                scrollItems.get(index).createBy.name);
        intent.putExtra("centerTitle", "头条详情");
        startActivity(intent);
        activity.overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }

    //Viewpager适配器
    public class HomePagerAdapter extends FragmentPagerAdapter {

        /**
         * The pager gets its pages from the outer fragments list and its titles from tabTitles, so
         * both must be the same length.
         */
        public HomePagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the fragment instance built in initListener, not a new one.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Indexes tabTitles directly, so a position past its end would throw.
            return tabTitles[position];
        }
    }

    /**
     * 加载首页头条滚动数据
     */
    public final void loadScrollData() {
        // Requests at most five headlines of type "appleHeadline". The reply is handled by
        // ScrollDataListener.
        Map<String, String> params = new HashMap<>();
        params.put("type", "appleHeadline");
        params.put("pageSize", "5");
        BigDataRequestLite.newInstance().postApple("a/gxtapp/mainIndex/listData", params, ScrollBean.class, new ScrollDataListener(this));

    }
}
