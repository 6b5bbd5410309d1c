/*
 * Runs a home screen made of an 11-entry menu grid, a market-info news list, and header buttons
 * that open other pages. initView binds the views, initListener attaches the click handlers and
 * builds adapters over the shared menuItems and newsItems lists, and initData starts the
 * market-info request and fills the menu. initData calls notifyDataSetChanged on the adapter that
 * initListener creates, so initListener must run before initData. The static getters give the
 * listener and adapter classes in app.daldevo access to this activity's lists and adapter. The
 * title and content fields are set when a news row is tapped, and startActivityWithTitle attaches
 * them to every page it opens.
 */
package com.melvoto.guoxintong.activity.yantaiactivity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import activity.base.BaseActivity;
import app.daldevo.DaldeVoAdapter;
import app.daldevo.DaldeVoCreditListener;
import app.daldevo.DaldeVoDataListener;
import app.daldevo.DaldeVoMenuListener;
import app.adapter.WarnAdapter;
import app.address.BigDataRequest;
import com.zhy.adapter.abslistview.CommonAdapter;

import com.melvoto.baselibrary.utils.PopupUtils;
import com.melvoto.baselibrary.view.MyGridView;
import com.melvoto.baselibrary.view.MyListView;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.WeatherWarnBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 烟台本地宝
 */
public class DaldeVoActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    public ImageView backButton, nationButton, supervisorButton;
    public TextView titleView, moreView;
    public MyGridView menuGrid;
    public MyListView newsList;
    public CommonAdapter<String> menuAdapter;
    public WarnAdapter newsAdapter;

    public String title, content;

    /**
     * These are the two choices shown in the credit-query popup. The tapped choice is handled by
     * the DaldeVoCreditListener built in showOwnerTypePopup.
     */
    public String[] ownerTypes = {"个人", "企业"};
    public String[] supervisionOptions = {"投入品监管", "示范园监管", "经营主体监管", "树龄结构监管"};

    /**
     * menuTitles and menuIcons are parallel arrays of 11 entries, so entry i of each describes the
     * same menu cell. The switch in openMenuItem uses positions 0 to 10 in this same order.
     * Reordering the titles therefore means reordering both the icons and the switch cases.
     */
    public String[] menuTitles = {"政策发布", "品牌推介", "职业教育", "技术指导", "服务热线", "公示公告", "行政许可", "信用查询", "综合查询", "投诉反馈", "监督管理"};
    public int[] menuIcons = {R.mipmap.icon_1, R.mipmap.icon_2, R.mipmap.icon_3, R.mipmap.icon_4, R.mipmap.icon_5, R.mipmap.icon_6, R.mipmap.icon_7, R.mipmap.icon_8, R.mipmap.icon_9, R.mipmap.icon_10, R.mipmap.icon_11};

    // 数据集
    public List<WeatherWarnBean.DataBean.ListBean> newsItems = new ArrayList<>();
    // 数据集
    public List<String> menuItems = new ArrayList<>();

    /**
     * These static getters return the live fields, not copies. Code that receives the activity can
     * change the lists and then notify the adapter.
     */
    public static List<String> getMenuItems(DaldeVoActivity activity) {
        return activity.menuItems;
    }

    public static int[] getMenuIcons(DaldeVoActivity activity) {
        return activity.menuIcons;
    }

    public static List<WeatherWarnBean.DataBean.ListBean> getNewsItems(DaldeVoActivity activity) {
        return activity.newsItems;
    }

    public static WarnAdapter getNewsAdapter(DaldeVoActivity activity) {
        return activity.newsAdapter;
    }


    @Override
    public int getLayoutResId() {
        return R.layout.activity_daldevo;
    }

    @Override
    public void initData() {
        // The market-info request is started before the menu is filled. Its response goes to
        // DaldeVoDataListener, which is given this activity.
        loadMarketInfo();
        menuGrid.setNumColumns(4);
        // 清空数据集
        menuItems.clear();
        // 添加数据
        for (int i = 0; i < menuTitles.length; i++) {
            menuItems.add(menuTitles[i]);
        }
        // 通知Adapter 更新界面
        menuAdapter.notifyDataSetChanged();
    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(this);
        nationButton.setOnClickListener(this);
        supervisorButton.setOnClickListener(this);
        moreView.setOnClickListener(this);
        newsList.setOnItemClickListener(this);
        menuGrid.setOnItemClickListener(this);
        // Both adapters wrap the same list objects this class holds. Filling menuItems or
        // newsItems and then calling notifyDataSetChanged is enough to refresh the screen.
        menuAdapter = new DaldeVoAdapter(this, this, R.layout.item_menu, menuItems);
        menuGrid.setAdapter(menuAdapter);
        newsAdapter = new WarnAdapter(this, newsItems);
        newsList.setAdapter(newsAdapter);
    }

    @Override
    public void initView() {
        backButton = findViewById(R.id.iv_back);
        nationButton = findViewById(R.id.iv_nation);
        supervisorButton = findViewById(R.id.iv_supervisor);
        titleView = findViewById(R.id.tv_centertitle);
        menuGrid = findViewById(R.id.gv_gridview);
        moreView = findViewById(R.id.tv_more);
        newsList = findViewById(R.id.lv_listview);

        titleView.setText("烟台本地宝");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回按钮
                finish();
                break;
            case R.id.iv_nation://外贸出口按钮
                // This opens the page through startActivityWithTitle. It therefore also carries
                // the title and content of the last news row tapped, or null if no row has been
                // tapped.
                startActivityWithTitle(TradeActivity.class);
                break;
            case R.id.iv_supervisor://监管按钮
                String userId = ((MyApplication) getApplication()).getRoleNames();
                // Role is decided by a substring of the role names; getRoleNames returning null would
                // throw here.
                if (userId.contains("管理员")) {
                    startActivityWithTitle(SuperActivity.class);
                } else {
                    startActivityWithTitle(SuperviseActivity.class);
                }
                break;
            case R.id.tv_more: //更多按钮
                startActivityWithTitle(InformateActivity.class);
                break;
        }
    }

    /**
     * This gives outside classes the same launch path, with the same extras and transition
     * animation, as the buttons on this screen.
     */
    public static void launchActivity(DaldeVoActivity daldeVoActivity, Class activityClass) {
        daldeVoActivity.startActivityWithTitle(activityClass);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The activity listens to both the list and the grid. The parent view is compared by
        // identity to tell which one was tapped.
        if (parent == newsList) {
            // title and content are stored in fields, not locals, because startActivityWithTitle
            // reads them from there. They stay set and are also sent with every later launch from
            // this screen.
            title = newsItems.get(position).title;
            content = newsItems.get(position).content;
            startActivityWithTitle(NewsDetailsActivity.class);
        } else if (parent == menuGrid) {
            openMenuItem(position);
        }
    }

    /**
     * 打开菜单对应的页面
     *
     * @param position 点击的位置
     */
    public final void openMenuItem(int position) {
        Intent intent;
        // The position is the index into menuTitles. Positions 3 and 8 go through
        // startActivityWithTitle, which adds the title, content and type "marketinfo" extras and
        // the next_in/next_out animation. The InformateActivity cases send only their own type
        // value and use the default transition. A position outside 0 to 10 does nothing.
        switch (position) {
            case 0: //政策发布
                intent = new Intent(this, InformateActivity.class);
                intent.putExtra("type", "policyRelease");
                startActivity(intent);
                break;
            case 1: //品牌推介
                intent = new Intent(this, InformateActivity.class);
                intent.putExtra("type", "brandpromotion");
                startActivity(intent);
                break;
            case 2: //职业教育
                intent = new Intent(this, InformateActivity.class);
                intent.putExtra("type", "education");
                startActivity(intent);
                break;
            case 3: //技术指导
                startActivityWithTitle(TechnologyActivity.class);
                break;
            case 4: //服务热线
                intent = new Intent(this, InformateActivity.class);
                intent.putExtra("type", "hotline");
                startActivity(intent);
                break;
            case 5: //公示公告
                intent = new Intent(this, InformateActivity.class);
                intent.putExtra("type", "notice");
                startActivity(intent);
                break;
            case 6: //行政许可
                intent = new Intent(this, InformateActivity.class);
                intent.putExtra("type", "permit");
                startActivity(intent);
                break;
            case 7: //信用查询
                showOwnerTypePopup();
                break;
            case 8: //综合查询
                startActivityWithTitle(MultipleActivity.class);
                break;
            case 9: //投诉反馈
                openDealOrResult();
                break;
            case 10: //监督管理
                showSupervisionPopup();
                break;
        }
    }

    /**
     * 根据用户身份跳转到相应页面
     */
    public final void openDealOrResult() {
        // This uses the same role test as the supervisor button. If the role names contain 管理员 the
        // user goes to DealActivity; otherwise to ResultActivity.
        String userId = ((MyApplication) getApplication()).getRoleNames();
        if (userId.contains("管理员")) {
            startActivityWithTitle(DealActivity.class);
        } else {
            startActivityWithTitle(ResultActivity.class);
        }
    }

    /**
     * 显示信用查询的 PopUp
     */
    public final void showOwnerTypePopup() {
        // An empty popup title and the two ownerTypes are passed. The tapped choice is handled by
        // a listener that holds this activity.
        PopupUtils.getInstance().getData(this, "", ownerTypes, new DaldeVoCreditListener(this));
    }

    public final void showSupervisionPopup() {
        // This follows the same popup pattern, using the four supervisionOptions and
        // DaldeVoMenuListener.
        PopupUtils.getInstance().getData(this, "", supervisionOptions, new DaldeVoMenuListener(this));
    }

    /**
     * 获取市场信息数据
     */
    public final void loadMarketInfo() {
        Map<String, String> params = new HashMap<>();
        // "pageNo" 代表页数  "pageSize" 代表每页的大小  "type" 代表查询信息的类别
        params.put("pageNo", "1");
        params.put("pageSize", "10");
        params.put("type", "marketinfo");
        //请求相应接口        url            请求参数  Bean类         监听
        BigDataRequest.newInstance().postApple("a/gxtapp/mainIndex/listData", params, WeatherWarnBean.class, new DaldeVoDataListener(this));
    }

    /**
     * Every launch through here sends title, content and type "marketinfo", whatever the target
     * page is. overridePendingTransition has to follow startActivity immediately for the
     * next_in/next_out animation to apply.
     */
    public final void startActivityWithTitle(Class<? extends Activity> activity) {
        Intent intent = new Intent(this, activity);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("type", "marketinfo");
        startActivity(intent);
        overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }
}
