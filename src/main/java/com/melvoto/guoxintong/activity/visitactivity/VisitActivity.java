/*
 * Home screen for a guest user that shows an image banner, a ten-item menu grid and a short news
 * list. Taps either open other screens or show a dialog telling the guest to register and log in.
 * initView finds the views, initListener wires click handlers and builds the grid and news
 * adapters over the activity's lists, and initData fills the menu and starts network requests for
 * banners and news. The request callbacks get the activity and reach its lists, banner and news
 * adapter through the static accessors. loadMenu calls menuAdapter, so initListener has to run
 * before initData.
 */
package com.melvoto.guoxintong.activity.visitactivity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import activity.base.BaseActivity;

import app.adapter.NewsAdapter;
import app.address.BigDataRequestLite;
import app.visit.VisitBannerListener;
import app.visit.VisitListAdapter;
import app.visit.VisitLoginRedirectListener;
import app.visit.VisitNewsListener;

import com.zhy.adapter.abslistview.CommonAdapter;

import com.melvoto.baselibrary.utils.DialogUtils;
import com.melvoto.baselibrary.view.MyGridView;
import com.melvoto.baselibrary.view.MyListView;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.firsttabactivity.DetailsActivity;
import com.melvoto.guoxintong.activity.firsttabactivity.MoreNews1Activity;
import com.melvoto.guoxintong.activity.fruitguidancactivity.LorreRia1Activity;
import com.melvoto.guoxintong.bean.BannerBean;
import com.melvoto.guoxintong.bean.MoreNewsBean;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VisitActivity extends BaseActivity implements View.OnClickListener,AdapterView.OnItemClickListener{
    public ImageView backButton,priceButton;
    public Banner banner;
    public MyListView listView;
    public MyGridView gridView;
    public LinearLayout moreNewsLayout,ruralLayout,healthLayout,diseaseLayout,priceLayout,trueLayout,jswdLayout;
    public TextView titleView;
    /**
     * Backs newsAdapter and is indexed by list position in openNewsDetails, so the list and the
     * adapter see the same order.
     */
    public List<MoreNewsBean.DataBean.ListBean> newsList = new ArrayList<>();
    public NewsAdapter newsAdapter;
    public CommonAdapter<String> menuAdapter;

    /**
     * 多张图片的集合
     */
    public List<BannerBean.ListBean> bannerList = new ArrayList<>();
    /**
     * Emptied together with bannerList before each banner request.
     */
    public List<String> bannerImages = new ArrayList<>();
    /**
     * Backs menuAdapter and is filled from menuTitles by loadMenu.
     */
    public List<String> menuItems = new ArrayList<>();
    /**
     * Grid position equals the index here: position 9, the last title, is the only entry that
     * opens a screen in onMenuItemClick.
     */
    public String[] menuTitles = {"信息采集", "供求信息", "经纪人","合作社","水果店铺","冷库平台","专家集","技术能人","劳工平台","果业指导"};
    /**
     * Ten icons, one per entry of menuTitles, matched by index.
     */
    public int[] menuIcons = {R.mipmap.icon_ten, R.mipmap.icon_two, R.mipmap.icon_four, R.mipmap.icon_three,
            R.mipmap.icon_eight, R.mipmap.icon_seven, R.mipmap.icon_five, R.mipmap.icon_six, R.mipmap.icon_one,
            R.mipmap.icon_nine};

    /**
     * 供回调类访问的字段
     */
    public static List<String> getMenuItems(VisitActivity activity) {
        return activity.menuItems;
    }

    public static int[] getMenuIcons(VisitActivity activity) {
        return activity.menuIcons;
    }

    public static List<BannerBean.ListBean> getBannerList(VisitActivity activity) {
        return activity.bannerList;
    }

    public static List<String> getBannerImages(VisitActivity activity) {
        return activity.bannerImages;
    }

    public static Banner getBanner(VisitActivity activity) {
        return activity.banner;
    }

    public static List<MoreNewsBean.DataBean.ListBean> getNewsList(VisitActivity activity) {
        return activity.newsList;
    }

    public static NewsAdapter getNewsAdapter(VisitActivity activity) {
        return activity.newsAdapter;
    }

    /**
     * 布局文件的Id
     */
    @Override
    public int getLayoutResId() {
        return R.layout.activity_visit;
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        //banner轮播
        loadBanners();

        //菜单
        loadMenu();

        //更多新闻
        loadMoreNews();
    }

    /**
     * 注册监听
     */
    @Override
    public void initListener() {
        // Every field used here comes from initView, which must run first.
        priceButton.setOnClickListener(this);
        moreNewsLayout.setOnClickListener(this);
        ruralLayout.setOnClickListener(this);
        healthLayout.setOnClickListener(this);
        diseaseLayout.setOnClickListener(this);
        priceLayout.setOnClickListener(this);
        trueLayout.setOnClickListener(this);
        jswdLayout.setOnClickListener(this);

        listView.setOnItemClickListener(this);
        gridView.setOnItemClickListener(this);

        listView.setFocusable(false);
        //设置menu的数据
        menuAdapter = new VisitListAdapter(this,this, R.layout.item_menu,menuItems);
        gridView.setAdapter(menuAdapter);

        // Built over newsList, the same list the news callback reaches through getNewsList.
        newsAdapter = new NewsAdapter(this,newsList);
        listView.setAdapter(newsAdapter);
    }

    /**
     * 初始化View
     */
    @Override
    public void initView() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        priceButton = (ImageView) findViewById(R.id.iv_price);
        //banner列表轮播
        banner = (Banner) findViewById(R.id.banner);
        listView = (MyListView) findViewById(R.id.lv_listview);
        gridView = (MyGridView) findViewById(R.id.gv_gridview);
        moreNewsLayout = (LinearLayout) findViewById(R.id.ll_morenews);
        ruralLayout = (LinearLayout) findViewById(R.id.ll_rural);
        healthLayout = (LinearLayout) findViewById(R.id.ll_health);
        diseaseLayout = (LinearLayout) findViewById(R.id.ll_disease);
        priceLayout = (LinearLayout) findViewById(R.id.ll_price);
        trueLayout = (LinearLayout) findViewById(R.id.ll_true);
        jswdLayout = (LinearLayout) findViewById(R.id.ll_jswd);

        titleView = (TextView) findViewById(R.id.tv_centertitle);
        // The home screen has no back action: the button is hidden but keeps its layout space, and
        // no click listener is set on it.
        backButton.setVisibility(View.INVISIBLE);
        titleView.setText("果信通主页");
    }

    /**
     * 代表一个元素被点击了
     *
     * @param v 被点击的那个元素
     */
    @Override
    public void onClick(View v) {
        // Price and more-news open screens directly; the six section rows all fall through to the
        // guest dialog.
        switch (v.getId()){
            case R.id.iv_price:
                Intent priceIntent = new Intent(this, PriceActivity.class);
                startActivity(priceIntent);
                break;
            case R.id.ll_morenews:
                Intent news1Intent = new Intent(this, MoreNews1Activity.class);
                startActivity(news1Intent);
                break;
            case R.id.ll_rural:
                showGuestDialog();
                break;
            case R.id.ll_health:
                showGuestDialog();
                break;
            case R.id.ll_disease:
                showGuestDialog();
                break;
            case R.id.ll_price:
                showGuestDialog();
                break;
            case R.id.ll_true:
                showGuestDialog();
                break;
            case R.id.ll_jswd:
                showGuestDialog();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Both lists share this handler, so the source is told apart by comparing the parent with
        // each widget.
        if (parent == listView){
            openNewsDetails(position);
        }else if (parent == gridView){
            onMenuItemClick(position);
        }
    }

    /**
     * 打开新闻详情
     */
    public final void openNewsDetails(int position) {
        // Copies each field of the tapped news item into extras for the detail screen; centerTitle
        // sets that screen's heading.
        Intent intent = new Intent(this, DetailsActivity.class);
        intent.putExtra("title",newsList.get(position).title);
        intent.putExtra("createDate",newsList.get(position).createDate);
        intent.putExtra("content",newsList.get(position).content);
        intent.putExtra("id",newsList.get(position).id);
        intent.putExtra("type",newsList.get(position).type);
        intent.putExtra("photo",newsList.get(position).photo);
        intent.putExtra("name",newsList.get(position).createBy.name);
        intent.putExtra("centerTitle","新闻详情");
        startActivity(intent);
    }

    /**
     * 轮播图
     */
    public final void loadBanners() {
        // Cleared before the request so entries from an earlier load are not kept alongside new
        // ones.
        bannerList.clear();
        bannerImages.clear();
        // The banner request is sent with no parameters.
        HashMap<String,String> params = new HashMap<>();
        BigDataRequestLite.newInstance().postApple("f/gxtapp/banner/listData", params, BannerBean.class, new VisitBannerListener(this));
    }

    /**
     * 菜单的数据
     */
    public final void loadMenu() {
        menuItems.clear();
        // Copies all ten titles in order, so position 0 gets 信息采集 and position 9 gets 果业指导.
        for (int i = 0; i < menuTitles.length; i++) {
            menuItems.add(menuTitles[i]);
        }
        // Needs menuAdapter from initListener, so this must not run before it.
        menuAdapter.notifyDataSetChanged();
    }

    /**
     * 更多新闻的数据
     */
    public final void loadMoreNews() {
        Map<String,String> params = new HashMap<>();
        // Requests only the first page, four items of the mainPhotoNews type; newsList is not
        // cleared here.
        params.put("pageNo","1");
        params.put("pageSize","4");
        params.put("type","mainPhotoNews");
        BigDataRequestLite.newInstance().postApple("f/gxtapp/mainIndex/listData",params, MoreNewsBean.class, new VisitNewsListener(this));
    }

    public final void showGuestDialog(){
        // Every guest-restricted entry on this screen ends here, with the listener given this
        // activity.
        DialogUtils.getInstance().getMessage(this, "温馨提示","您是游客身份，请先注册登录后浏览!",new VisitLoginRedirectListener(this));
    }

    /**
     * 菜单点击处理
     */
    public final void onMenuItemClick(int position) {
        // Positions 0 to 8 are closed to guests, and only position 9 opens the guidance screen; a
        // position above 9 does nothing.
        switch (position){
            case 0:
                showGuestDialog();
                break;
            case 1:
                showGuestDialog();
                break;
            case 2:
                showGuestDialog();
                break;
            case 3:
                showGuestDialog();
                break;
            case 4:
                showGuestDialog();
                break;
            case 5:
                showGuestDialog();
                break;
            case 6:
                showGuestDialog();
                break;
            case 7:
                showGuestDialog();
                break;
            case 8:
                showGuestDialog();
                break;
            case 9:
                Intent moreIntent = new Intent(this, LorreRia1Activity.class);
                startActivity(moreIntent);
                break;
        }
    }

}
