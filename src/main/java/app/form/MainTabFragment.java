/*
 * Home-tab fragment that builds the main screen, fills it from backend requests and sends taps to
 * other activities depending on the user's roles. initView inflates the layout and picks a
 * seasonal icon set from the current month; initListener creates the Baidu location client and the
 * adapters and wires the click handlers; initData then starts location and requests banners, the
 * menu, emergency items and news. Most load methods post a path and parameter map through
 * BigDataRequestLite, BigDataRequest or WeatherRequester and hand the reply to a listener object
 * built with this fragment. The many public String fields form shared state that the static
 * getters and setters at the end expose, and that startFruitActivity, startShopActivity and
 * startCooperateActivity copy into Intent extras. onResume asks for the current user again on each
 * resume, and substrings of roleNames decide which screen or popup a tap opens.
 */
package app.form;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.address.BigDataRequest;
import app.address.BigDataRequestLite;
import app.address.WeatherRequester;
import app.adapter.NewsCoverAdapter;
import app.fragment.BaseFragment;
import com.zhy.adapter.abslistview.CommonAdapter;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.melvoto.baselibrary.utils.DateUtils;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.utils.PopupUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.baselibrary.view.MyGridView;
import com.melvoto.baselibrary.view.MyListView;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.agentactivity.AgentActivity;
import com.melvoto.guoxintong.activity.expertlistactivity.ExpertListActivity;
import com.melvoto.guoxintong.activity.firsttabactivity.CompanyListActivity;
import com.melvoto.guoxintong.activity.firsttabactivity.CurrencyActivity;
import com.melvoto.guoxintong.activity.firsttabactivity.DetailsActivity;
import com.melvoto.guoxintong.activity.firsttabactivity.EmergencyActivity;
import com.melvoto.guoxintong.activity.firsttabactivity.FinanceModelActivity;
import com.melvoto.guoxintong.activity.firsttabactivity.FruitMapActivity;
import com.melvoto.guoxintong.activity.firsttabactivity.MoreNewsActivity;
import com.melvoto.guoxintong.activity.firsttabactivity.PestActivity;
import com.melvoto.guoxintong.activity.firsttabactivity.PlatMapActivity;
import com.melvoto.guoxintong.activity.firsttabactivity.QueryPriceActivity;
import com.melvoto.guoxintong.activity.firsttabactivity.TepersonActivity;
import com.melvoto.guoxintong.activity.firsttabactivity.WeatherForecastActivity;
import com.melvoto.guoxintong.activity.fruitshopactivity.SelviMexActivity;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.GrowersActivity;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.adminactivity.AdminListActivity;
import com.melvoto.guoxintong.activity.laborplatformactivity.LaborPlatformActivity;
import com.melvoto.guoxintong.activity.personactivity.QuestionsAndAnswersActivity;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddBaseMessageActivity;
import com.melvoto.guoxintong.activity.storageplatformactivity.FruitListActivity;
import com.melvoto.guoxintong.activity.supplyanddemandactivity.SupplyAndDemandActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.AreaNameBean;
import com.melvoto.guoxintong.bean.BannerBean;
import com.melvoto.guoxintong.bean.CityBean;
import com.melvoto.guoxintong.bean.CompanyBean;
import com.melvoto.guoxintong.bean.CurrentWeatherBean;
import com.melvoto.guoxintong.bean.EditAgentMessageBean;
import com.melvoto.guoxintong.bean.FamilyFarmBean;
import com.melvoto.guoxintong.bean.SelviMexBean;
import com.melvoto.guoxintong.bean.MoreNewsBean;
import com.melvoto.guoxintong.bean.SaveBean;
import com.melvoto.guoxintong.bean.ScrollBean;
import com.melvoto.guoxintong.bean.ShopBean;
import com.melvoto.guoxintong.bean.TePersonBean;
import com.melvoto.guoxintong.bean.TypeBean;
import com.melvoto.guoxintong.bean.UserTypeBean;
import com.melvoto.guoxintong.bean.WeatherBean;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainTabFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {
    public Banner banner;
    public MyListView listView;
    public MyGridView gridView;
    public MyGridView qxGridView;
    public TextView tvEmergency;
    public TextView tvLocation;
    public LinearLayout llPosition;
    public LinearLayout llRural;
    public LinearLayout llHealth;
    public LinearLayout llDisease;
    public LinearLayout llPrice;
    public LinearLayout llTrue;
    public LinearLayout llMoreNews;
    public LinearLayout llCompany;
    public LinearLayout llFinance;
    public LinearLayout llQA;
    public TextView tvDate;
    public ImageView ivSnzc;
    public ImageView ivJkzs;
    public ImageView ivJbyf;
    public ImageView ivNzcj;
    public ImageView ivNyjz;
    public ImageView ivPhjr;
    public ImageView ivJswd;
    public ImageView ivMmqy;
    /**
     * Five air-quality labels; loadCityWeather sets qxGridView to five columns to match this
     * length.
     */
    public String[] airStrings = {"温度", "湿度", "污染", "PM25", "PM10"};
    /**
     * Six device-weather labels; loadWeather sets qxGridView to six columns to match this length,
     * and getWeatherLabels hands out this same array.
     */
    public String[] weatherStrings = {"风向", "气压", "气温", "雨量", "土温", "土湿"};
    /**
     * techUserId is written by setId and sent as the user id by loadMyFarm and loadTechForm;
     * fruitType is forwarded by startFruitActivity.
     */
    public String fruitType, techUserId;
    public String areaId;
    public String roleNames;
    public String userId;
    /**
     * Built in initListener over menuList; loadMenu calls notifyDataSetChanged on it, so it must
     * exist before loadMenu runs.
     */
    public CommonAdapter<String> adapter;
    public NewsCoverAdapter newsAdapter;
    /**
     * Menu labels in display order. The index of each label is the grid position that
     * onMenuItemClick switches on (0 = 信息采集 … 9 = 劳工平台), so reordering or adding entries means
     * changing that switch and the four seasonal icon arrays too.
     */
    public String[] iconStrings = {"信息采集", "供求信息", "经纪人", "合作社", "家庭农场", "水果店铺", "冷库平台", "专家集", "技术能人", "劳工平台"};
    /**
     * Starts as an empty array; nothing in this class fills it.
     */
    public int[] iconFruit = new int[]{};

    /**
     * Each seasonal array holds ten icon resources in the same order as iconStrings, so index i of
     * any season matches label i.
     */
    public int[] spring = {R.mipmap.spring_xxcj, R.mipmap.spring_gqxx, R.mipmap.spring_jjr,
            R.mipmap.spring_hzs, R.mipmap.spring_jtnc, R.mipmap.spring_sgdp, R.mipmap.spring_lkpt,
            R.mipmap.spring_zjj, R.mipmap.spring_jsnr, R.mipmap.spring_lgpt};

    public int[] summer = {R.mipmap.summer_xxcj, R.mipmap.summer_gqxx, R.mipmap.summer_jjr,
            R.mipmap.summer_hzs, R.mipmap.summer_jtnc, R.mipmap.summer_sgdp, R.mipmap.summer_lkpt,
            R.mipmap.summer_zjj, R.mipmap.summer_jsnr, R.mipmap.summer_lgpt};

    public int[] autumn = {R.mipmap.autumn_xxcj, R.mipmap.autumn_gqxx, R.mipmap.autumn_jjr,
            R.mipmap.autumn_hzs, R.mipmap.autumn_jtnc, R.mipmap.autumn_sgdp, R.mipmap.autumn_lkpt,
            R.mipmap.autumn_zjj, R.mipmap.autumn_jsnr, R.mipmap.autumn_lgpt};

    public int[] winter = {R.mipmap.winter_xxcj, R.mipmap.winter_gqxx, R.mipmap.winter_jjr,
            R.mipmap.winter_hzs, R.mipmap.winter_jtnc, R.mipmap.winter_sgdp, R.mipmap.winter_lkpt,
            R.mipmap.winter_zjj, R.mipmap.winter_jsnr, R.mipmap.winter_lgpt};
    /**
     * Lists below are created once with the fragment; loadBanners clears the banner pair in place
     * before each request instead of replacing them.
     */
    public List<SelviMexBean.ListBean> shopBeanList = new ArrayList<>();
    /**
     * News rows for listView; onNewsItemClick reads this list at the clicked position, so it has
     * to match what the news adapter shows.
     */
    public List<MoreNewsBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Emergency items; while this is empty a tap on tvEmergency shows a toast instead of opening
     * the emergency screen.
     */
    public List<ScrollBean.DataBean.ListBean> scrollList = new ArrayList<>();
    /**
     * Refilled by loadMenu from iconStrings and shown by the menu grid adapter.
     */
    public List<String> menuList = new ArrayList<>();
    public List<BannerBean.ListBean> bannerList = new ArrayList<>();
    public List<String> bannerTitles = new ArrayList<>();
    public List<String> typeList = new ArrayList<>();
    public List<String> certifyList = new ArrayList<>();
    public String name, sex, age, qType, mobile, skill, qq, weixin, content;
    public String provinceName, cityName, countyName, districtName,
            townName, villageName;
    public String idCard, address;
    public String message;
    /**
     * Two-entry menu used by both showTechPopup and showStoragePopup; only the listener passed
     * decides what each entry does.
     */
    public String[] items = {"基础信息", "查看信息"};
    /**
     * Three entries shown by showEditPopup.
     */
    public String[] cooperateItemStrings = {
            "修改基本信息", "修改企业信息", "修改合作社"};
    /**
     * Four entries shown by showStoragePopupFor, reached from checkBaseInfo once a userId is
     * known.
     */
    public String[] storageItemStrings = {
            "修改基本信息", "修改企业信息", "仓储信息", "上报信息"};

    /**
     * Runs the first loads of the screen. It relies on initListener having already run:
     * locationClient and adapter are only assigned there, so calling this first would throw a
     * NullPointerException.
     */
    @Override
    public void initData() {
        // Starts one location fix, because getLocationOption sets a scan span of 0.
        locationClient.start();
        loadBanners();
        loadMenu();
        loadScrollNews();
        loadNews();
    }


    /**
     * Creates the location client and adapters and connects every clickable view to this fragment,
     * which handles them in onClick and onItemClick.
     */
    @Override
    public void initListener() {
        locationClient = new LocationClient(context);
        locationClient.setLocOption(getLocationOption());
        // locationListener is created when the fragment is constructed; registering it here before
        // start() in initData means the first fix is delivered to it.
        locationClient.registerLocationListener(locationListener);
        tvEmergency.setOnClickListener(this);
        llPosition.setOnClickListener(this);
        llMoreNews.setOnClickListener(this);
        llRural.setOnClickListener(this);
        llHealth.setOnClickListener(this);
        llDisease.setOnClickListener(this);
        llPrice.setOnClickListener(this);
        llTrue.setOnClickListener(this);
        llQA.setOnClickListener(this);
        llCompany.setOnClickListener(this);
        llFinance.setOnClickListener(this);
        listView.setOnItemClickListener(this);
        gridView.setOnItemClickListener(this);
        // MonthIconAdapter gets this fragment as well as the context, layout and menu labels.
        adapter = new MonthIconAdapter(this, context, R.layout.item_menu, menuList);
        gridView.setAdapter(adapter);
        // News list view uses NewsCoverAdapter over the shared news list.
        newsAdapter = new NewsCoverAdapter(context, list);
        listView.setAdapter(newsAdapter);
    }


    /**
     * Inflates the layout, looks up every view the other methods use, and sets the date text and
     * seasonal images before returning the root view.
     */
    @Override
    public View initView() {
        View view = View.inflate(getContext(), R.layout.fragment_maintab, null);
        banner = (Banner) view.findViewById(R.id.banner);
        listView = (MyListView) view.findViewById(R.id.lv_listview);
        gridView = (MyGridView) view.findViewById(R.id.gv_gridview);
        qxGridView = (MyGridView) view.findViewById(R.id.qx_gridview);
        tvEmergency = (TextView) view.findViewById(R.id.tv_emergency);
        tvLocation = (TextView) view.findViewById(R.id.tv_location);
        tvDate = (TextView) view.findViewById(R.id.tv_date);
        llPosition = (LinearLayout) view.findViewById(R.id.ll_position);
        llMoreNews = (LinearLayout) view.findViewById(R.id.ll_morenews);
        llRural = (LinearLayout) view.findViewById(R.id.ll_rural);
        llHealth = (LinearLayout) view.findViewById(R.id.ll_health);
        llDisease = (LinearLayout) view.findViewById(R.id.ll_disease);
        llPrice = (LinearLayout) view.findViewById(R.id.ll_price);
        llTrue = (LinearLayout) view.findViewById(R.id.ll_true);
        llCompany = (LinearLayout) view.findViewById(R.id.ll_mmqy);
        llFinance = (LinearLayout) view.findViewById(R.id.ll_phjr);
        llQA = (LinearLayout) view.findViewById(R.id.ll_jswd);
        ivSnzc = (ImageView) view.findViewById(R.id.iv_snzc);
        ivJkzs = (ImageView) view.findViewById(R.id.iv_jkzs);
        ivJbyf = (ImageView) view.findViewById(R.id.iv_jbyf);
        ivNzcj = (ImageView) view.findViewById(R.id.iv_nzcj);
        ivNyjz = (ImageView) view.findViewById(R.id.iv_nyjz);
        ivPhjr = (ImageView) view.findViewById(R.id.iv_phjr);
        ivJswd = (ImageView) view.findViewById(R.id.iv_jswd);
        ivMmqy = (ImageView) view.findViewById(R.id.iv_mmqy);
        // Shows month and day, for example "03-15".
        tvDate.setText(DateUtils.getTimes("MM-dd"));
        // Two-digit month picks the icon season: "01"–"03" spring, "04"–"06" summer, "07"–"09"
        // autumn, "10"–"12" winter. For "05" the summer_* images are used. A value matching none
        // of the twelve leaves the images set by the layout.
        String time = DateUtils.getTimes("MM");
        if (time.equals("01")) {
            ivSnzc.setImageResource(R.mipmap.spring_snzc);
            ivJkzs.setImageResource(R.mipmap.spring_jkzs);
            ivJbyf.setImageResource(R.mipmap.spring_jbyf);
            ivNzcj.setImageResource(R.mipmap.spring_nzcj);
            ivNyjz.setImageResource(R.mipmap.spring_nyjz);
            ivPhjr.setImageResource(R.mipmap.spring_phjr);
            ivJswd.setImageResource(R.mipmap.spring_jswd);
            // ivMmqy takes spring_gyzz in spring while the other three seasons use a *_gyzd
            // resource.
            ivMmqy.setImageResource(R.mipmap.spring_gyzz);
        } else if (time.equals("02")) {
            ivSnzc.setImageResource(R.mipmap.spring_snzc);
            ivJkzs.setImageResource(R.mipmap.spring_jkzs);
            ivJbyf.setImageResource(R.mipmap.spring_jbyf);
            ivNzcj.setImageResource(R.mipmap.spring_nzcj);
            ivNyjz.setImageResource(R.mipmap.spring_nyjz);
            ivPhjr.setImageResource(R.mipmap.spring_phjr);
            ivJswd.setImageResource(R.mipmap.spring_jswd);
            ivMmqy.setImageResource(R.mipmap.spring_gyzz);
        } else if (time.equals("03")) {
            ivSnzc.setImageResource(R.mipmap.spring_snzc);
            ivJkzs.setImageResource(R.mipmap.spring_jkzs);
            ivJbyf.setImageResource(R.mipmap.spring_jbyf);
            ivNzcj.setImageResource(R.mipmap.spring_nzcj);
            ivNyjz.setImageResource(R.mipmap.spring_nyjz);
            ivPhjr.setImageResource(R.mipmap.spring_phjr);
            ivJswd.setImageResource(R.mipmap.spring_jswd);
            ivMmqy.setImageResource(R.mipmap.spring_gyzz);
        } else if (time.equals("04")) {
            ivSnzc.setImageResource(R.mipmap.summer_snzc);
            ivJkzs.setImageResource(R.mipmap.summer_jkzs);
            ivJbyf.setImageResource(R.mipmap.summer_jbyf);
            ivNzcj.setImageResource(R.mipmap.summer_nzcj);
            ivNyjz.setImageResource(R.mipmap.summer_nyjz);
            ivPhjr.setImageResource(R.mipmap.summer_phjr);
            ivJswd.setImageResource(R.mipmap.summer_jswd);
            ivMmqy.setImageResource(R.mipmap.summer_gyzd);
        } else if (time.equals("05")) {
            ivSnzc.setImageResource(R.mipmap.summer_snzc);
            ivJkzs.setImageResource(R.mipmap.summer_jkzs);
            ivJbyf.setImageResource(R.mipmap.summer_jbyf);
            ivNzcj.setImageResource(R.mipmap.summer_nzcj);
            ivNyjz.setImageResource(R.mipmap.summer_nyjz);
            ivPhjr.setImageResource(R.mipmap.summer_phjr);
            ivJswd.setImageResource(R.mipmap.summer_jswd);
            ivMmqy.setImageResource(R.mipmap.summer_gyzd);
        } else if (time.equals("06")) {
            ivSnzc.setImageResource(R.mipmap.summer_snzc);
            ivJkzs.setImageResource(R.mipmap.summer_jkzs);
            ivJbyf.setImageResource(R.mipmap.summer_jbyf);
            ivNzcj.setImageResource(R.mipmap.summer_nzcj);
            ivNyjz.setImageResource(R.mipmap.summer_nyjz);
            ivPhjr.setImageResource(R.mipmap.summer_phjr);
            ivJswd.setImageResource(R.mipmap.summer_jswd);
            ivMmqy.setImageResource(R.mipmap.summer_gyzd);
        } else if (time.equals("07")) {
            ivSnzc.setImageResource(R.mipmap.autumn_snzc);
            ivJkzs.setImageResource(R.mipmap.autumn_jkzs);
            ivJbyf.setImageResource(R.mipmap.autumn_jbyf);
            ivNzcj.setImageResource(R.mipmap.autumn_nzcj);
            ivNyjz.setImageResource(R.mipmap.autumn_nyjz);
            ivPhjr.setImageResource(R.mipmap.autumn_phjr);
            ivJswd.setImageResource(R.mipmap.autumn_jswd);
            ivMmqy.setImageResource(R.mipmap.autumn_gyzd);
        } else if (time.equals("08")) {
            ivSnzc.setImageResource(R.mipmap.autumn_snzc);
            ivJkzs.setImageResource(R.mipmap.autumn_jkzs);
            ivJbyf.setImageResource(R.mipmap.autumn_jbyf);
            ivNzcj.setImageResource(R.mipmap.autumn_nzcj);
            ivNyjz.setImageResource(R.mipmap.autumn_nyjz);
            ivPhjr.setImageResource(R.mipmap.autumn_phjr);
            ivJswd.setImageResource(R.mipmap.autumn_jswd);
            ivMmqy.setImageResource(R.mipmap.autumn_gyzd);
        } else if (time.equals("09")) {
            ivSnzc.setImageResource(R.mipmap.autumn_snzc);
            ivJkzs.setImageResource(R.mipmap.autumn_jkzs);
            ivJbyf.setImageResource(R.mipmap.autumn_jbyf);
            ivNzcj.setImageResource(R.mipmap.autumn_nzcj);
            ivNyjz.setImageResource(R.mipmap.autumn_nyjz);
            ivPhjr.setImageResource(R.mipmap.autumn_phjr);
            ivJswd.setImageResource(R.mipmap.autumn_jswd);
            ivMmqy.setImageResource(R.mipmap.autumn_gyzd);
        } else if (time.equals("10")) {
            ivSnzc.setImageResource(R.mipmap.winter_snzc);
            ivJkzs.setImageResource(R.mipmap.winter_jkzs);
            ivJbyf.setImageResource(R.mipmap.winter_jbyf);
            ivNzcj.setImageResource(R.mipmap.winter_nzcj);
            ivNyjz.setImageResource(R.mipmap.winter_nyjz);
            ivPhjr.setImageResource(R.mipmap.winter_phjr);
            ivJswd.setImageResource(R.mipmap.winter_jswd);
            ivMmqy.setImageResource(R.mipmap.winter_gyzd);
        } else if (time.equals("11")) {
            ivSnzc.setImageResource(R.mipmap.winter_snzc);
            ivJkzs.setImageResource(R.mipmap.winter_jkzs);
            ivJbyf.setImageResource(R.mipmap.winter_jbyf);
            ivNzcj.setImageResource(R.mipmap.winter_nzcj);
            ivNyjz.setImageResource(R.mipmap.winter_nyjz);
            ivPhjr.setImageResource(R.mipmap.winter_phjr);
            ivJswd.setImageResource(R.mipmap.winter_jswd);
            ivMmqy.setImageResource(R.mipmap.winter_gyzd);
        } else if (time.equals("12")) {
            ivSnzc.setImageResource(R.mipmap.winter_snzc);
            ivJkzs.setImageResource(R.mipmap.winter_jkzs);
            ivJbyf.setImageResource(R.mipmap.winter_jbyf);
            ivNzcj.setImageResource(R.mipmap.winter_nzcj);
            ivNyjz.setImageResource(R.mipmap.winter_nyjz);
            ivPhjr.setImageResource(R.mipmap.winter_phjr);
            ivJswd.setImageResource(R.mipmap.winter_jswd);
            ivMmqy.setImageResource(R.mipmap.winter_gyzd);
        }
        return view;
    }

    /**
     * Handles the fixed shortcut views; each case either opens a screen, shows a toast, or does
     * nothing.
     */
    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_emergency:
                // Emergency shortcut opens only when at least one emergency item is held; an empty
                // list gives a toast and returns early.
                if (scrollList.size() == 0) {
                    ToastUtils.show(context, "暂无应急信息");
                    return;
                }
                startFruitActivity(EmergencyActivity.class);
                break;
            case R.id.ll_position:
                startFruitActivity(WeatherForecastActivity.class);
                break;
            case R.id.ll_morenews:
                startFruitActivity(MoreNewsActivity.class);
                break;
            case R.id.ll_rural:
                // The three CurrencyActivity cases differ only by the type key and title; they
                // build a plain Intent, so none of the fragment's shared extras and no transition
                // animation go with them.
                intent = new Intent(context, CurrencyActivity.class);
                intent.putExtra("type", "policyNews");
                intent.putExtra("centerTitle", "三农政策");
                startActivity(intent);
                break;
            case R.id.ll_health:
                intent = new Intent(context, CurrencyActivity.class);
                intent.putExtra("type", "medicalHealth");
                intent.putExtra("centerTitle", "健康知识");
                startActivity(intent);
                break;
            case R.id.ll_disease:
                intent = new Intent(context, CurrencyActivity.class);
                intent.putExtra("type", "diseaseInformation");
                intent.putExtra("centerTitle", "疾病预防");
                startActivity(intent);
                break;
            case R.id.ll_price:
                startFruitActivity(QueryPriceActivity.class);
                break;
            case R.id.ll_true:
                startFruitActivity(PestActivity.class);
                break;
            case R.id.ll_mmqy:
                startFruitActivity(CompanyListActivity.class);
                break;
            case R.id.ll_phjr:
                // With roleNames null or empty the finance tap does nothing and shows nothing.
                // Otherwise it is a substring test, so any roleNames containing 种植户, for example
                // one that also lists other roles, opens FinanceModelActivity.
                if (!TextUtils.isEmpty(roleNames)) {
                    if (roleNames.contains("种植户")) {
                        startFruitActivity(FinanceModelActivity.class);
                    } else {
                        ToastUtils.show(context, "系统检测到您没有权限，请联系管理平台认证您的信息!");
                    }
                }
                break;
            case R.id.ll_jswd:
                startFruitActivity(QuestionsAndAnswersActivity.class);
                break;
        }
    }

    @Override
    public void onDestroy() {
        //退出时销毁定位
        locationClient.unRegisterLocationListener(locationListener);
        // stop() is called only while the client is running, so a destroy after the single fix has
        // finished, or before start, skips it.
        if (locationClient != null && locationClient.isStarted()) {
            locationClient.stop();
        }
        super.onDestroy();
    }

    /**
     * Distinguishes the two item-click sources by comparing the AdapterView reference with the
     * fields.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (parent == listView) {
            onNewsItemClick(position);
        } else if (parent == gridView) {
            onMenuItemClick(position);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to this fragment, including after other activities close, re-sends the
        // current-user and technology-form requests.
        loadCurrentUser();
    }

    public LocationClientOption option;

    /**
     * Builds the location options on first call and caches them in option, so later calls return
     * the same object with the same settings.
     */
    public LocationClientOption getLocationOption() {
        //初始化参数
        if (null == option) {
            option = new LocationClientOption();
            option.setLocationMode(LocationClientOption.LocationMode.Battery_Saving);// 设置定位模式，有高精度（默认）、低功耗、仅设备三种模式
            option.setCoorType("bd09ll");// 精度坐标
            option.setScanSpan(0);// 设置定位间隔如果设置为0，则代表单次定位，即仅定位一次，默认为0
            option.setIsNeedAddress(true);// 设置获取地址信息
            option.setOpenGps(false);// 设置是否需要使用GPS
            option.setIsNeedLocationDescribe(true);// 设置地址信息是否需要地点描述
            option.setNeedDeviceDirect(false);// 设置是否需要设备方向结果
            option.setLocationNotify(false);// 设置是否当GPS有效时按照1S/1次频率输出GPS结果
            option.setIgnoreKillProcess(false);
            option.setIsNeedLocationPoiList(true);// 设置是否需要POI结果
            option.SetIgnoreCacheException(false);// 设置是否收集CRASH信息
        }
        return option;
    }

    /**
     * Created at construction with a reference to this fragment, so it can reach the fragment's
     * state when a fix arrives.
     */
    public BDLocationListener locationListener = new LocationListener2(this);

    /**
     * Empties the banner data and titles before requesting, so until the reply arrives both lists
     * are empty rather than holding the previous set.
     */
    public final void loadBanners() {
        bannerList.clear();
        bannerTitles.clear();
        HashMap<String, String> params = new HashMap<>();
        BigDataRequestLite.newInstance().postApple("a/banner/listData", params, BannerBean.class, new BannerListener(this));
    }


    /**
     * name must be non-null. The request is sent only when name contains neither 管理员 nor 技术能人, and
     * it carries no parameters.
     */
    public final void loadUserInfoId(String name) {
        HashMap<String, String> params = new HashMap<>();
        if (!name.contains("管理员") && !name.contains("技术能人")) {
            BigDataRequestLite.newInstance().postApple("a/gxtapp/getUserInfoId", params, SaveBean.class, new SaveMessageListener(this));
        }
    }


    ///获得当前角色信息
    public final void loadRoleInfo() {
        // Same endpoint and empty parameters as loadRoleInfoForShop and loadRoleInfoForCooperate;
        // only the listener differs, and that listener decides what the family-farm menu entry
        // does next.
        HashMap<String, String> params = new HashMap<>();
        BigDataRequestLite.newInstance().postApple("a/gxtapp/getUserRoleAndInfo", params, TypeBean.class, new FarmRoleListener(this));
    }

    /**
     * 查询家庭农场用户自己的农场（techUserId 是当前用户的 id）
     */
    public final void loadMyFarm() {
        HashMap<String, String> params = new HashMap<>();
        // techUserId is null until setId has been called; HashMap accepts a null value, so the
        // request is still sent.
        params.put("createBy.id", techUserId);
        BigDataRequestLite.newInstance().postApple("a/familyFarm/listData", params, FamilyFarmBean.class, new MyFarmListener(this));
    }


    /**
     * Rebuilds the menu from iconStrings, clearing first so repeated calls do not duplicate
     * entries; for example, ten labels give ten grid cells each time.
     */
    public final void loadMenu() {
        menuList.clear();
        for (int i = 0; i < iconStrings.length; i++) {
            menuList.add(iconStrings[i]);
        }
        adapter.notifyDataSetChanged();
    }


    public final void loadNews() {
        Map<String, String> params = new HashMap<>();
        // First page of four items of type mainPhotoNews.
        params.put("pageNo", "1");
        params.put("pageSize", "4");
        params.put("type", "mainPhotoNews");
        BigDataRequestLite.newInstance().postApple("a/gxtapp/mainIndex/listData", params, MoreNewsBean.class, new MoreNewsListener(this));
    }


    /**
     * Used when a 专卖店 user taps the fruit-shop entry; the role reply goes to
     * RoleCheckResponseListener.
     */
    public final void loadRoleInfoForShop() {
        HashMap<String, String> params = new HashMap<>();
        BigDataRequestLite.newInstance().postApple("a/gxtapp/getUserRoleAndInfo", params, TypeBean.class, new RoleCheckResponseListener(this));
    }

    /**
     * 查询当前用户所属的角色
     */
    public final void loadRoleInfoForCooperate() {
        // Called after cooperateType is set to "cooperate", so the listener's follow-up can pass
        // that type on.
        HashMap<String, String> params = new HashMap<>();
        BigDataRequestLite.newInstance().postApple("a/gxtapp/getUserRoleAndInfo", params, TypeBean.class, new UserRoleListener(this));
    }


    /**
     * 获取当前用户信息
     */
    public final void loadCurrentUser() {
        HashMap<String, String> params = new HashMap<>();
        BigDataRequestLite.newInstance().postApple("a/gxtapp/getCurrentUserId", params, UserTypeBean.class, new UserTypeListener(this));
        BigDataRequestLite.newInstance().postApple("a/gxtapp/technology/isform", params, SaveBean.class, new SaveResultListener(this));
    }


    /**
     * Decides the storage path from userId. With userId null or empty it stores "gk" as the
     * application photo URL and opens AddBaseMessageActivity to enter base info; otherwise it
     * offers the four-entry storage popup.
     */
    public final void checkBaseInfo() {
        if (TextUtils.isEmpty(userId)) {
            ((MyApplication) (context.getApplicationContext())).setPhotoUrl("gk");
            Intent intent = new Intent(context, AddBaseMessageActivity.class);
            startActivity(intent);
        } else {
            showStoragePopupFor();
        }
    }


    /**
     * Device data path: six grid columns for the six device readings.
     */
    public final void loadWeather() {
        qxGridView.setNumColumns(6);
        HashMap<String, String> params = new HashMap<>();
        BigDataRequestLite.newInstance().postApple("a/weatherdevicedata/getRealTimeDeviceData", params, WeatherBean.class, new WeatherListener(this));
    }


    /**
     * Shows the three cooperateItemStrings entries; ModifyMenuListener handles the choice.
     */
    public final void showEditPopup() {
        PopupUtils.getInstance().getData(context, "", cooperateItemStrings, new ModifyMenuListener(this));
    }


    public final void showTechPopup() {
        PopupUtils.getInstance().getData(context, "", items, new TepersonPopListener(this));
    }


    /**
     * 修改仓储的popupMenu
     */
    public final void showStoragePopup() {
        PopupUtils.getInstance().getData(context, "", items, new BaseInfoMenuListener(this));
    }


    /**
     * Requests the fruit-shop list with no filter parameters.
     */
    public final void loadFruitShops() {
        HashMap<String, String> params = new HashMap<>();
        //水果店铺
        BigDataRequestLite.newInstance().postApple("a/selviMex/listData", params, SelviMexBean.class, new SelviMexResponseListener(this));
    }


    /**
     * Sends techUserId as user.id, so setId must have run for the request to name a user.
     */
    public final void loadTechForm() {
        Map<String, String> params = new HashMap<>();
        params.put("user.id", techUserId);
        BigDataRequestLite.newInstance().postApple("a/gxtapp/technology/form", params, TePersonBean.class, new TepersonInfoListener(this));
    }


    /**
     * Requests company data for userId.
     */
    public final void loadCompanyData() {
        Map<String, String> params = new HashMap<>();
        params.put("userInfo.id", userId);
        BigDataRequestLite.newInstance().postApple("a/gxtapp/companyInfo/companyData", params, CompanyBean.class, new CompanyInfoListener(this));
    }


    /**
     * Requests the user info form for userId.
     */
    public final void loadUserInfoForm() {
        Map<String, String> params = new HashMap<>();
        params.put("id", userId);
        BigDataRequestLite.newInstance().postApple("a/gxtapp/userInfoForm", params, EditAgentMessageBean.class, new EditAgentListener(this));
    }


    /**
     * shopId comes from the shopId field. Unlike the other loads it shows a loading dialog and
     * uses BigDataRequest instead of the lite request; this method does not dismiss the dialog.
     */
    public final void loadShopData() {
        Map<String, String> params = new HashMap<>();
        params.put("id", shopId);
        LoadingUtils.show(context, "数据加载中，请稍候……");
        BigDataRequest.newInstance().postApple("a/gxtapp/selviMex/selviMexData", params, ShopBean.class, new ShopInfoResponseListener(this));
    }


    /**
     * name is handed to the listener together with the fragment, since the request itself only
     * carries query.
     */
    public final void loadCurrentWeather(String query, String name) {
        WeatherRequester.create().fetchWeather(query, CurrentWeatherBean.class, new WeatherResponseListener(this, name));
    }

    /**
     * 洛川使用设备实时数据，其它地区查询网络天气
     */
    public final void loadWeatherOrCity(String city, String cityName) {
        if (cityName.contains("洛川")) {
            loadWeather();
        } else {
            loadCityWeather(city, cityName);
        }
    }

    /**
     * Four methods post to f/gxtapp/getAreaName with one id parameter: this one, loadAreaName,
     * loadAreaNameForId and loadAreaNameFor. They differ only in the listener that takes the
     * reply.
     */
    public final void loadAreaNameForUser(String userId) {
        Map<String, String> params = new HashMap<>();
        params.put("id", userId);
        BigDataRequestLite.newInstance().postApple("f/gxtapp/getAreaName", params, AreaNameBean.class, new AreaNameResponseListener(this));
    }


    /**
     * Picks the city name to send. When cityName contains 区 the city is sent with every 市 removed,
     * otherwise cityName is sent unchanged. Example: city "西安市", cityName "雁塔区" sends "西安"; city
     * "宝鸡", cityName "宝鸡" sends "宝鸡".
     */
    public final void loadCityWeather(String city, String cityName) {
        // Five columns match the five airStrings labels used for the network weather.
        qxGridView.setNumColumns(5);
        Map<String, String> params = new HashMap<>();
        if (cityName.contains("区")) {
            if (city.contains("市")) {
                params.put("cityName", city.replace("市", ""));
            } else {
                params.put("cityName", city);
            }
        } else {
            params.put("cityName", cityName);
        }
        BigDataRequestLite.newInstance().postApple("a/gxtapp/getWeatherNetData", params, CityBean.class, new WeatherQueryListener(this));
    }

    /**
     * 应急信息
     */
    public final void loadScrollNews() {
        Map<String, String> params = new HashMap<>();
        // Unlike loadNews no page number or size is sent, only the emergencyNews type.
        params.put("type", "emergencyNews");
        BigDataRequestLite.newInstance().postApple("a/gxtapp/mainIndex/listData", params, ScrollBean.class, new ScrollNewsListener(this));
    }

    public final void loadAreaName(String name) {
        Map<String, String> params = new HashMap<>();
        params.put("id", name);
        BigDataRequestLite.newInstance().postApple("f/gxtapp/getAreaName", params, AreaNameBean.class, new EditCompanyAreaListener(this));
    }

    /**
     * position is the index in iconStrings. Entries 0, 5, 6 and 8 depend on roleNames and do
     * nothing when it is null or empty; the others open their screen or send a request for any
     * user.
     */
    public final void onMenuItemClick(int position) {
        switch (position) {
            case 0: //信息采集
                if (!TextUtils.isEmpty(roleNames)) {
                    onRoleCheck();
                }
                break;
            case 1: //供求信息
                startFruitActivity(SupplyAndDemandActivity.class);
                break;
            case 2: //经纪人
                startFruitActivity(AgentActivity.class);
                break;
            case 3: //合作社
                // Set before the request so that a later startCooperateActivity call passes
                // "cooperate" as its cooperate extra.
                cooperateType = "cooperate";
                loadRoleInfoForCooperate();
                break;
            case 4: //家庭农场
                loadRoleInfo();
                break;
            case 5: //水果店铺
                if (!TextUtils.isEmpty(roleNames)) {
                    // Order matters: a roleNames containing both 管理员 and 专卖店 opens
                    // SelviMexActivity, because the admin test runs first; only non-admin 专卖店
                    // users cause a role request.
                    if (roleNames.contains("管理员")) {
                        startFruitActivity(SelviMexActivity.class);
                    } else if (roleNames.contains("专卖店")) {
                        loadRoleInfoForShop();
                    } else {
                        startFruitActivity(FruitMapActivity.class);
                    }
                }
                break;
            case 6: //冷库平台
                // Set to "storage" before the role checks, so it changes even when the branch
                // taken opens a list or map screen.
                cooperateType = "storage";
                if (!TextUtils.isEmpty(roleNames)) {
                    if (roleNames.contains("管理员")) {
                        startFruitActivity(FruitListActivity.class);
                    } else if (roleNames.contains("果库")) {
                        showStoragePopup();
                    } else {
                        startFruitActivity(PlatMapActivity.class);
                    }
                }
                break;
            case 7: //专家集
                startFruitActivity(ExpertListActivity.class);
                break;
            case 8: //技术能人
                if (!TextUtils.isEmpty(roleNames)) {
                    // Users whose roles contain 技术能人 get the two-entry popup for their own entry;
                    // everyone else opens TepersonActivity.
                    if (roleNames.contains("技术能人")) {
                        showTechPopup();
                    } else {
                        startFruitActivity(TepersonActivity.class);
                    }
                }
                break;
            case 9: //劳工平台
                startFruitActivity(LaborPlatformActivity.class);
                break;
        }
    }

    /**
     * Read by loadShopData as the shop id and sent by startFruitActivity as itemId.
     */
    public String shopId;
    /**
     * Sent as the userId extra by startShopActivity.
     */
    public String roleUserId;
    /**
     * Empty rather than null, so startCooperateActivity never sends a null cooperate extra, even
     * before any menu choice.
     */
    public String cooperateType = "";
    public String areaCode;


    /**
     * Opens cls with the person fields and area names set through the static setters; fields still
     * null are sent as null extras. The id extra carries message and userId carries roleUserId.
     */
    public final void startShopActivity(Class<? extends Activity> cls) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("districtIds", districtIds);
        intent.putExtra("id", message);
        intent.putExtra("userId", roleUserId);
        intent.putExtra("name", name);
        intent.putExtra("sex", sex);
        intent.putExtra("age", age);
        intent.putExtra("qType", qType);
        intent.putExtra("mobile", mobile);
        intent.putExtra("skill", skill);
        intent.putExtra("qq", qq);
        intent.putExtra("weixin", weixin);
        intent.putExtra("content", content);
        intent.putExtra("provinceName", provinceName);
        intent.putExtra("cityName", cityName);
        intent.putExtra("countyName", countyName);
        intent.putExtra("townName", townName);
        intent.putExtra("villageName", villageName);
        startActivity(intent);
        activity.overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }


    /**
     * Sends one city's network weather back to the server under the keys wendu, shidu, quality,
     * pm25 and pm10; the reply goes to EmptyResponseListener.
     */
    public final void updateWeatherNetData(String cityName, String temperature, String humidity, String quality, String pm2_5, String pm10) {
        Map<String, String> params = new HashMap<>();
        params.put("cityName", cityName);
        params.put("wendu", temperature);
        params.put("shidu", humidity);
        params.put("quality", quality);
        params.put("pm25", pm2_5);
        params.put("pm10", pm10);
        BigDataRequestLite.newInstance().postApple("a/gxtapp/updateNetData", params, WeatherBean.class, new EmptyResponseListener(this));
    }


    public final void loadAreaNameForId(String addressId) {
        Map<String, String> params = new HashMap<>();
        params.put("id", addressId);
        BigDataRequestLite.newInstance().postApple("f/gxtapp/getAreaName", params, AreaNameBean.class, new AreaNameListener(this));
    }

    /**
     * roleNames must be non-null; the only caller checks it first. 种植户 is tested before 管理员, so a
     * roleNames containing both opens GrowersActivity.
     */
    public final void onRoleCheck() {
        if (roleNames.contains("种植户")) {
            startFruitActivity(GrowersActivity.class);
        } else if (roleNames.contains("管理员")) {
            startFruitActivity(AdminListActivity.class);
        } else {
            ToastUtils.show(context, "系统检测到您没有权限，请联系管理平台认证您的信息!");
        }
    }

    /**
     * position must be a valid index into the news list, and the item's createBy must be non-null,
     * or the name lookup throws.
     */
    public final void onNewsItemClick(int position) {
        Intent intent = new Intent(getContext(), DetailsActivity.class);
        intent.putExtra("title", list.get(position).title);
        intent.putExtra("createDate", list.get(position).createDate);
        intent.putExtra("content", list.get(position).content);
        intent.putExtra("id", list.get(position).id);
        intent.putExtra("type", list.get(position).type);
        intent.putExtra("photo", list.get(position).photo);
        intent.putExtra("name", list.get(position).createBy.name);
        intent.putExtra("centerTitle", "新闻详情");
        startActivity(intent);
        activity.overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }


    /**
     * 存储仓储信息的弹框
     */
    public final void showStoragePopupFor() {
        PopupUtils.getInstance().getData(context, "", storageItemStrings, new StorageMenuListener(this));
    }


    public final void loadAreaNameFor(String addressId) {
        Map<String, String> params = new HashMap<>();
        params.put("id", addressId);
        BigDataRequestLite.newInstance().postApple("f/gxtapp/getAreaName", params, AreaNameBean.class, new EditAgentAreaListener(this));
    }


    /**
     * Sends userId as both itemId and userId, together with the company and address fields, and
     * cooperateType as the cooperate extra.
     */
    public final void startCooperateActivity(Class<? extends Activity> cls) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("itemId", userId);
        intent.putExtra("userId", userId);
        intent.putExtra("districtIds", districtIds);
        intent.putExtra("province", province);
        intent.putExtra("city", city);
        intent.putExtra("county", county);
        intent.putExtra("town", town);
        intent.putExtra("village", village);
        intent.putExtra("name", name);
        intent.putExtra("sex", sex);
        intent.putExtra("idCard", idCard);
        intent.putExtra("address", address);
        intent.putExtra("mobile", mobile);
        intent.putExtra("qqNum", qqNum);
        intent.putExtra("weixinNum", weixinNum);
        intent.putExtra("companyName", companyName);
        intent.putExtra("easyName", easyName);
        intent.putExtra("star", star);
        intent.putExtra("nature", nature);
        intent.putExtra("brand", brand);
        intent.putExtra("staff", staff);
        intent.putExtra("technical", technical);
        intent.putExtra("code", code);
        intent.putExtra("website", website);
        intent.putExtra("money", money);
        intent.putExtra("date", date);
        intent.putExtra("wechat", wechat);
        intent.putExtra("licenseNo", licenseNo);
        intent.putExtra("year", year);
        intent.putExtra("content", content);
        intent.putExtra("message", message);
        intent.putExtra("cooperate", cooperateType);
        startActivity(intent);
        activity.overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }

    /**
     * Shop, contact and address fields forwarded as extras by startFruitActivity and
     * startCooperateActivity; currentCity is read and written by getCityCap and setCityCap.
     */
    public String currentCity, shopName, shortName, photo, postcode, acreage, linkNum, empNum, phone, date, money, website, wechat, licenseNo, expiryDate, province, city, county, town, village, mobilePhone;

    /**
     * Opens cls with the location, role and shop fields. id is always the empty string, design and
     * cooperate are fixed literals here (unlike startCooperateActivity, which sends
     * cooperateType), and itemId carries shopId.
     */
    public final void startFruitActivity(Class<? extends Activity> cls) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("City", currentCity);
        // districtName is set by setDistrictName; currentCity goes under the key "City", distinct
        // from the lowercase "city" extra further down.
        intent.putExtra("district", districtName);
        intent.putExtra("id", "");
        intent.putExtra("roleNames", roleNames);
        intent.putExtra("design", "design");
        intent.putExtra("cooperate", "cooperate");
        intent.putExtra("itemId", shopId);
        intent.putExtra("areaId", areaId);
        intent.putExtra("shopName", shopName);
        intent.putExtra("shortName", shortName);
        intent.putExtra("photo", photo);
        intent.putExtra("address", address);
        intent.putExtra("postcode", postcode);
        intent.putExtra("acreage", acreage);
        intent.putExtra("fruitType", fruitType);
        intent.putExtra("linkNum", linkNum);
        intent.putExtra("empNum", empNum);
        intent.putExtra("name", name);
        intent.putExtra("phone", phone);
        intent.putExtra("date", date);
        intent.putExtra("money", money);
        intent.putExtra("website", website);
        intent.putExtra("wechat", wechat);
        intent.putExtra("licenseNo", licenseNo);
        intent.putExtra("expiryDate", expiryDate);
        intent.putExtra("content", content);
        intent.putExtra("province", province);
        intent.putExtra("city", city);
        intent.putExtra("county", county);
        intent.putExtra("town", town);
        intent.putExtra("village", village);
        intent.putExtra("mobilephone", mobilePhone);
        startActivity(intent);
        activity.overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }

    public String nature, companyName, easyName, star, brand, staff, technical, code, qqNum;
    public String weixinNum, year;
    /**
     * Written by setDistrictIds and sent as the districtIds extra by startShopActivity and
     * startCooperateActivity; getTepersonName also returns it.
     */
    public String districtIds;
    /**
     * Assigned in initListener; null before that, which initData and onDestroy both depend on.
     */
    public LocationClient locationClient;

    // 供外部监听器访问的方法
    public static List<BannerBean.ListBean> getBannerList(MainTabFragment fragment) {
        return fragment.bannerList;
    }

    public static List<String> getBannerTitles(MainTabFragment fragment) {
        return fragment.bannerTitles;
    }

    public static Banner getBanner(MainTabFragment fragment) {
        return fragment.banner;
    }

    public static NewsCoverAdapter getNewsAdapter(MainTabFragment fragment) {
        return fragment.newsAdapter;
    }

    /**
     * userId is written by showMessage, not by a method named setUserId.
     */
    public static String getUserId(MainTabFragment fragment) {
        return fragment.userId;
    }

    public static List<ScrollBean.DataBean.ListBean> getScrollList(MainTabFragment fragment) {
        return fragment.scrollList;
    }

    public static void setDistrictIds(MainTabFragment fragment, String districtIds) {
        fragment.districtIds = districtIds;
    }

    /**
     * setMessage and setAreaName both write the same message field, so whichever runs last wins;
     * getTepersonId reads it back.
     */
    public static void setMessage(MainTabFragment fragment, String message) {
        fragment.message = message;
    }

    public static void setRoleUserId(MainTabFragment fragment, String roleUserId) {
        fragment.roleUserId = roleUserId;
    }

    public static void setRoleNames(MainTabFragment fragment, String roleNames) {
        fragment.roleNames = roleNames;
    }

    public static String getRoleNames(MainTabFragment fragment) {
        return fragment.roleNames;
    }

    public static void setProvinceName(MainTabFragment fragment, String provinceName) {
        fragment.provinceName = provinceName;
    }

    public static void setCityName(MainTabFragment fragment, String cityName) {
        fragment.cityName = cityName;
    }

    public static void setCountyName(MainTabFragment fragment, String countyName) {
        fragment.countyName = countyName;
    }

    public static void setTownName(MainTabFragment fragment, String townName) {
        fragment.townName = townName;
    }

    public static void setVillageName(MainTabFragment fragment, String villageName) {
        fragment.villageName = villageName;
    }

    public static void setDistrictName(MainTabFragment fragment, String districtName) {
        fragment.districtName = districtName;
    }

    public static String getDistrictName(MainTabFragment fragment) {
        return fragment.districtName;
    }

    /**
     * Returns currentCity, the same field setCityCap writes.
     */
    public static String getCityCap(MainTabFragment fragment) {
        return fragment.currentCity;
    }

    public static void setName(MainTabFragment fragment, String name) {
        fragment.name = name;
    }

    public static void setSex(MainTabFragment fragment, String sex) {
        fragment.sex = sex;
    }

    public static void setAge(MainTabFragment fragment, String age) {
        fragment.age = age;
    }

    public static void setQType(MainTabFragment fragment, String qType) {
        fragment.qType = qType;
    }

    public static void setMobile(MainTabFragment fragment, String mobile) {
        fragment.mobile = mobile;
    }

    public static void setSkill(MainTabFragment fragment, String skill) {
        fragment.skill = skill;
    }

    public static void setQq(MainTabFragment fragment, String qq) {
        fragment.qq = qq;
    }

    public static void setWeixin(MainTabFragment fragment, String weixin) {
        fragment.weixin = weixin;
    }

    public static void setMobilePhone(MainTabFragment fragment, String mobilePhone) {
        fragment.mobilePhone = mobilePhone;
    }

    public static void setCityCap(MainTabFragment fragment, String cityName) {
        fragment.currentCity = cityName;
    }

    public static TextView getLocationText(MainTabFragment fragment) {
        return fragment.tvLocation;
    }

    public static List<MoreNewsBean.DataBean.ListBean> getNewsList(MainTabFragment fragment) {
        return fragment.list;
    }

    /**
     * Despite its name this only stores userId; it shows nothing.
     */
    public static void showMessage(MainTabFragment fragment, String userId) {
        fragment.userId = userId;
    }

    public static void setAreaName(MainTabFragment fragment, String message) {
        fragment.message = message;
    }

    public static TextView getEmergencyText(MainTabFragment fragment) {
        return fragment.tvEmergency;
    }

    public static void setRemarks(MainTabFragment fragment, String content) {
        fragment.content = content;
    }

    /**
     * Returns districtIds, the field setDistrictIds writes.
     */
    public static String getTepersonName(MainTabFragment fragment) {
        return fragment.districtIds;
    }

    /**
     * Returns message, the field setMessage and setAreaName write.
     */
    public static String getTepersonId(MainTabFragment fragment) {
        return fragment.message;
    }

    /**
     * Stores techUserId, read by loadMyFarm and loadTechForm.
     */
    public static void setId(MainTabFragment fragment, String techUserId) {
        fragment.techUserId = techUserId;
    }

    /**
     * Returns typeList itself, so changes made by the caller are seen by the fragment.
     */
    public static List<String> getRoleList(MainTabFragment fragment) {
        return fragment.typeList;
    }

    public static MyGridView getWeatherGridView(MainTabFragment fragment) {
        return fragment.qxGridView;
    }

    /**
     * Returns the weatherStrings array itself rather than a copy, so writes to it change the
     * fragment's labels.
     */
    public static String[] getWeatherLabels(MainTabFragment fragment) {
        return fragment.weatherStrings;
    }
}
