/*
 * Shows a paged list of storage records filtered by enterprise name and area, and lets the user
 * narrow the area through a chained province, city, county and town picker. initData loads page 1
 * behind a loading dialog, and loadStorageList fetches the page held in pageNo without one.
 * Responses go to listener objects built with this activity; public fields and static accessors
 * let those listeners read and update its state. A region level can only be opened once the level
 * above has a label. Tapping a row stores its itemId and opens a menu popup; loadUserInfo,
 * loadCompanyInfo and openActivity then work from itemId and the detail fields.
 */
package com.melvoto.guoxintong.activity.storageplatformactivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import activity.base.BaseActivity;

import app.adapter.ContactAdapter;
import app.address.BigDataRequest;
import app.address.BigDataRequestLite;
import app.address.SessionRoleUtils;
import app.storage.listener.FruitListResponse;
import app.storage.listener.FruitListRegionResponse;
import app.storage.listener.FruitListProvincePickListener;
import app.storage.listener.FruitCityListener;
import app.storage.listener.FruitCitySelectListener;
import app.storage.listener.FruitDistrictListener;
import app.storage.listener.FruitDistrictSelectListener;
import app.storage.listener.FruitTownshipListener;
import app.storage.listener.FruitTownshipSelectListener;
import app.storage.listener.FruitListMenuListener;
import app.storage.listener.FruitListCompanyLoadListener;
import app.storage.listener.FruitListAreaListener;
import app.storage.listener.FruitListSearchWatcher;
import app.storage.listener.FruitListAgentLoadListener;
import app.storage.listener.FruitAreaResponseListener;
import app.storage.listener.FruitListRefreshListener;
import app.storage.listener.FruitListLoadMoreListener;
import app.storage.listener.FruitListSearchWatcher2;
import app.storage.listener.FruitListClearWatcher;
import app.storage.listener.FruitListResetWatcher;
import app.storage.listener.FruitListResponseListener;

import com.melvoto.baselibrary.pulltorefresh.MyRefreshHeader;
import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.utils.PopupUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.AreaNameBean;
import com.melvoto.guoxintong.bean.CompanyBean;
import com.melvoto.guoxintong.bean.EditAgentMessageBean;
import com.melvoto.guoxintong.bean.FruitListbean;
import com.melvoto.guoxintong.bean.ProvinceBean;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 果库的列表页面
 */

public class FruitListActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, Handler.Callback {
    public ImageView backButton;
    public TextView titleText;
    public TextView provinceText;
    public LinearLayout provinceLayout;
    public TextView cityText;
    public LinearLayout cityLayout;
    public TextView countryText;
    public LinearLayout countryLayout;
    public TextView townText;
    public LinearLayout townLayout;
    public EditText searchEdit;
    public ImageView deleteButton;
    public ListViewUtils listView;
    public RefreshLayout refreshLayout;
    public Button addButton;
    public List<FruitListbean.ListBean> storageList = new ArrayList<>();
    public ContactAdapter adapter;
    /**
     * Holds the activity through a WeakReference, so a queued message does not keep a finished
     * activity in memory. Each message is passed to the activity's own handleMessage, and it is
     * dropped if the activity has already been collected.
     */
    public static class ActivityHandler extends Handler {
        public WeakReference<FruitListActivity> activityRef;
        public ActivityHandler(FruitListActivity activity) {
            activityRef = new WeakReference<>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            FruitListActivity activity = activityRef.get();
            if (activity != null) {
                activity.handleMessage(msg);
            }
        }
    }

    /**
     * Built during field initialization with this activity. Nothing in this class sends to it; a
     * message with what 4000 sent to it ends in reload().
     */
    public FruitListActivity.ActivityHandler mHandler = new FruitListActivity.ActivityHandler(this);

    @Override
    public boolean handleMessage(android.os.Message msg) {
        switch (msg.what) {
            case 4000:
                reload();
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_fruitlist;
    }


    @Override
    public void initData() {
        //数据加载中提示
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", "1");
        params.put("pageSize", "10");
        params.put("companyInfo.enterpriseName", enterpriseName);
        params.put("companyInfo.area.id", areaId);//地域查询参数
        BigDataRequest.newInstance().postApple("a/storageInfo/getStorageListAllData", params, FruitListbean.class, new FruitListResponseListener(this));

    }

    @Override
    public void initView() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        titleText = (TextView) findViewById(R.id.tv_centertitle);
        provinceText = (TextView) findViewById(R.id.tv_province);
        provinceLayout = (LinearLayout) findViewById(R.id.ll_province);
        cityText = (TextView) findViewById(R.id.tv_city);
        cityLayout = (LinearLayout) findViewById(R.id.ll_city);
        countryText = (TextView) findViewById(R.id.tv_country);
        countryLayout = (LinearLayout) findViewById(R.id.ll_country);
        townText = (TextView) findViewById(R.id.tv_town);
        townLayout = (LinearLayout) findViewById(R.id.ll_town);
        searchEdit = (EditText) findViewById(R.id.et_search);
        deleteButton = (ImageView) findViewById(R.id.iv_delete);
        listView = (ListViewUtils) findViewById(R.id.lv_listview);
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        addButton = (Button) findViewById(R.id.btn_add);
        // The header must be set before the layout is used, so pull-to-refresh has something to
        // show above the list.
        refreshLayout.setRefreshHeader(new MyRefreshHeader(this));//在listView的前面加上一个头布局

        titleText.setText("果库列表");
        addButton.setText("添加");

        // Whether the add button stays visible depends on the session role check done by
        // SessionRoleUtils.
        SessionRoleUtils.hideIfNotCaiji(addButton);

        // The cursor stays hidden until the search box is clicked; the et_search case in onClick
        // turns it on.
        searchEdit.setCursorVisible(false);
        searchEdit.setHint("请输入要查询的公司名称");
    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(this);
        searchEdit.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        provinceLayout.setOnClickListener(this);
        cityLayout.setOnClickListener(this);
        countryLayout.setOnClickListener(this);
        townLayout.setOnClickListener(this);
        addButton.setOnClickListener(this);
        listView.setOnItemClickListener(this);
        // The adapter is built on storageList, the same field that getStorageList hands to the
        // response listeners.
        adapter = new ContactAdapter(this, storageList);
        listView.setAdapter(adapter);
        // Search text changes go to a watcher that holds this activity, so typing can change the
        // list without any button.
        searchEdit.addTextChangedListener(new FruitListSearchWatcher(this));
        refreshLayout.setRefreshListener(new FruitListRefreshListener(this));
        // 设置加载更多监听
        listView.setOnLoadMoreListener(new FruitListLoadMoreListener(this));

        // The province, city and county labels each have a watcher. A new selection at one level
        // can then act on the list or on the levels below it.
        provinceText.addTextChangedListener(new FruitListSearchWatcher2(this));

        cityText.addTextChangedListener(new FruitListClearWatcher(this));
        countryText.addTextChangedListener(new FruitListResetWatcher(this));
    }

    @Override
    public void onClick(View v) {
        // Clicks dispatch on view id. Any id not listed falls to default and is ignored.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                // The exit animation is set right after finish() so it applies to this closing
                // transition.
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                break;

            case R.id.ll_province:
                loadProvinces();
                break;
            case R.id.ll_city:
                // Each region level needs the label of the level above to be non-empty after
                // trimming. For example, with the province label blank, tapping the city row only
                // shows a toast and sends no request. The parent id itself comes from provinceId,
                // cityId or countryId, which the selection listeners set.
                if (TextUtils.isEmpty(provinceText.getText().toString().trim())) {
                    ToastUtils.show(this, "请先选择省份!");
                } else {
                    loadCities();
                }
                break;
            case R.id.ll_country:
                if (TextUtils.isEmpty(cityText.getText().toString().trim())) {
                    ToastUtils.show(this, "请先选择城市!");
                } else {
                    loadCounties();
                }
                break;
            case R.id.ll_town:
                if (TextUtils.isEmpty(countryText.getText().toString().trim())) {
                    ToastUtils.show(this, "请先选择区县!");
                } else {
                    loadTowns();
                }
                break;

            case R.id.et_search:
                searchEdit.setCursorVisible(true);
                break;

            case R.id.iv_delete:
                // This clears the area filter and blanks the province label and the search text.
                // Any reload comes from the text watchers that fire on those changes, not from
                // this case.
                areaId = "";
                provinceText.setText("");
                searchEdit.setText("");
                break;

            case R.id.btn_add:
                // The add screen gets the same extras as the edit flows, so itemId and the detail
                // fields carry whatever values they last held. Before any row is tapped those
                // values are null.
                openActivity(AddBaseMessageActivity.class);
                break;

            default:
                break;
        }
    }

    /**
     * pageNo is the page sent by loadStorageList and is set through setPageNo. totalPages is
     * stored through setTotalPages for the paging listeners to compare against.
     */
    public int pageNo;
    public int totalPages;

    /**
     * Uses the same endpoint and filters as initData, but sends the current pageNo, shows no
     * loading dialog, and goes through BigDataRequestLite. The reply is handled by
     * FruitListResponse, not FruitListResponseListener.
     */
    public final void loadStorageList() {
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", pageNo + "");
        params.put("pageSize", "10");
        params.put("companyInfo.enterpriseName", enterpriseName);
        params.put("companyInfo.area.id", areaId);//地域查询参数
        BigDataRequestLite.newInstance().postApple("a/storageInfo/getStorageListAllData", params, FruitListbean.class, new FruitListResponse(this));

    }

    /**
     * provinces holds the region records and provinceNames holds display strings for the picker.
     * Listeners reach them through getProvinces and getRegionNames.
     */
    public List<ProvinceBean.DataBean> provinces = new ArrayList<>();
    public List<String> provinceNames = new ArrayList<>();
    /**
     * The region tree is walked by parent id. Provinces use the fixed root "CHINA", and each
     * deeper level sends the id chosen one level up.
     */
    public final void loadProvinces() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        params.put("pid", "CHINA");
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", params, ProvinceBean.class, new FruitListRegionResponse(this));

    }

    public List<ProvinceBean.DataBean> cities = new ArrayList<>();
    public List<String> cityNames = new ArrayList<>();
    /**
     * Sends provinceId as pid. It is "" until a province selection listener calls setProvinceId.
     */
    public final void loadCities() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        params.put("pid", provinceId);
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", params, ProvinceBean.class, new FruitCityListener(this));
    }

    public List<ProvinceBean.DataBean> countries = new ArrayList<>();
    public List<String> countryNames = new ArrayList<>();
    /**
     * Sends cityId as pid to load the county level. The reply goes to FruitDistrictListener.
     */
    public final void loadCounties() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        params.put("pid", cityId);
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", params, ProvinceBean.class, new FruitDistrictListener(this));

    }

    public List<ProvinceBean.DataBean> towns = new ArrayList<>();
    public List<String> townNames = new ArrayList<>();
    /**
     * Sends countryId as pid to load the towns. The reply goes to FruitTownshipListener.
     */
    public final void loadTowns() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        params.put("pid", countryId);
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", params, ProvinceBean.class, new FruitTownshipListener(this));

    }

    /**
     * These detail fields are only read in openActivity, where each becomes an intent extra.
     * Province through village have static setters for the listeners; the rest stay null unless
     * something outside this class assigns them.
     */
    public String province;
    public String city;
    public String county;
    public String town;
    public String village;
    public String districtIds;
    public String companyName;
    public String easyName;
    public String address;
    public String star;
    public String nature;
    public String brand;
    public String staff;
    public String technical;
    public String code;
    public String name;
    public String sex;
    public String idCard;
    public String mobile;
    public String qqNum;
    public String weixinNum;
    public String website;
    public String money;
    public String date;
    public String wechat;
    public String licenseNo;
    public String year;
    public String content;
    public String message;
    public String itemId;
    /**
     * The popup lists these labels in this order, and FruitListMenuListener receives the
     * selection.
     */
    public String[] menuItems = {"修改基本信息", "修改企业信息", "仓储信息", "上报信息"};

    /**
     * Resets the load-more counter before fetching page 1 again, so the next nextPageCounter call
     * returns 2 instead of continuing from an older count.
     */
    public final void reload() {
        pageCounter = 2;
        initData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {//条目点击
        // The row's userInfo.id, not its list position, is kept in itemId. loadUserInfo,
        // loadCompanyInfo and openActivity all read that field later.
        itemId = storageList.get(position).userInfo.id;
        PopupUtils.getInstance().getData(this, "", menuItems, new FruitListMenuListener(this));
    }

    /**
     * Sends itemId under the key "id". loadCompanyInfo sends the same value under "userInfo.id".
     * Both show the loading dialog before posting.
     */
    public final void loadUserInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("id", itemId);
        LoadingUtils.show(this, "数据加载中，请稍候……");
        BigDataRequest.newInstance().postApple("a/gxtapp/userInfoForm", params, EditAgentMessageBean.class, new FruitListAgentLoadListener(this));
    }

    public final void loadCompanyInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("userInfo.id", itemId);
        LoadingUtils.show(this, "数据加载中，请稍候……");
        BigDataRequest.newInstance().postApple("a/gxtapp/companyInfo/companyData", params, CompanyBean.class, new FruitListCompanyLoadListener(this));

    }

    /**
     * Each picker shows a titled popup of names and passes the choice to the selection listener
     * for that level.
     */
    public final void showProvincePicker(String[] provinces) {
        PopupUtils.getInstance().getData(FruitListActivity.this, "省份", provinces, new FruitListProvincePickListener(this));
    }

    public final void showCityPicker(String[] cities) {
        PopupUtils.getInstance().getData(FruitListActivity.this, "城市", cities, new FruitCitySelectListener(this));
    }

    public final void showCountyPicker(String[] counties) {
        PopupUtils.getInstance().getData(FruitListActivity.this, "区县", counties, new FruitDistrictSelectListener(this));
    }

    /**
     * These filters and selection ids start as "" rather than null, so the request maps always
     * carry a string value for every key.
     */
    public String enterpriseName = "";
    public String provinceId = "";
    public String cityId = "";
    public String countryId = "";
    public String townId = "";
    public String areaId = "";
    /**
     * Looks up an area's name by id through BigDataRequestLite, without a loading dialog.
     * loadTownAreaName calls the same endpoint but sends the reply to FruitListAreaListener
     * instead.
     */
    public final void loadAreaName(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        BigDataRequestLite.newInstance().postApple("f/gxtapp/getAreaName", params, AreaNameBean.class, new FruitAreaResponseListener(this));

    }

    public final void showTownPicker(String[] towns) {
        PopupUtils.getInstance().getData(this, "乡镇", towns, new FruitTownshipSelectListener(this));
    }

    public final void loadTownAreaName(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        BigDataRequestLite.newInstance().postApple("f/gxtapp/getAreaName", params, AreaNameBean.class, new FruitListAreaListener(this));

    }

    /**
     * The next page number that load-more will take. It starts at 2 because initData and reload
     * always fill page 1.
     */
    public int pageCounter = 2;

    /**
     * Every extra is put whether or not it is set, so the target screen gets null for fields that
     * were never assigned. "design" is always sent as an empty string. The forward animation is
     * applied right after startActivity.
     */
    public final void openActivity(Class<? extends Activity> cls) {
        Intent intent = new Intent(FruitListActivity.this, cls);
        intent.putExtra("itemId", itemId);//id
        intent.putExtra("districtIds", districtIds);//地域查询参数
        //基本信息
        intent.putExtra("province", province);//省，地址公司所在省
        intent.putExtra("city", city);//市，地址公司所在市
        intent.putExtra("county", county);//县，地址公司所在县
        intent.putExtra("town", town);//乡镇，地址公司所在乡镇
        intent.putExtra("village", village);//村，地址公司所在村
        intent.putExtra("name", name);//负责人的姓名
        intent.putExtra("sex", sex);//负责人的性别
        intent.putExtra("idCard", idCard);//负责人的身份证号
        intent.putExtra("address", address);//负责人的地址
        intent.putExtra("mobile", mobile);//负责人的手机号
        intent.putExtra("qqNum", qqNum);//负责人的QQ号
        intent.putExtra("weixinNum", weixinNum);//负责人的微信号
        //企业信息
        intent.putExtra("companyName", companyName);//公司名称
        intent.putExtra("easyName", easyName);//易记名称
        intent.putExtra("star", star);//企业星级
        intent.putExtra("nature", nature);//企业性质
        intent.putExtra("brand", brand);//品牌
        intent.putExtra("staff", staff);//员工
        intent.putExtra("technical", technical);//技术力量
        intent.putExtra("code", code);//统一社会信用号
        intent.putExtra("website", website);//公司网址
        intent.putExtra("money", money);//注册资金
        intent.putExtra("date", date);
        intent.putExtra("wechat", wechat);
        intent.putExtra("licenseNo", licenseNo);
        intent.putExtra("year", year);
        intent.putExtra("content", content);
        intent.putExtra("message", message);
        intent.putExtra("design", "");
        startActivity(intent);
        overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }
    @Override
    public void onRestart() {
        super.onRestart();
        if ("成功".equals(((MyApplication) getApplication()).getAreaCode())) {
            reload();
        }
    }

    // 供外部监听器访问的方法
    public static void setProvince(FruitListActivity activity, String province) {
        activity.province = province;
    }

    public static void setCity(FruitListActivity activity, String city) {
        activity.city = city;
    }

    public static void setCounty(FruitListActivity activity, String county) {
        activity.county = county;
    }

    public static void setTown(FruitListActivity activity, String town) {
        activity.town = town;
    }

    public static void setVillage(FruitListActivity activity, String village) {
        activity.village = village;
    }

    /**
     * Returns the live cityNames list, so the caller works on the activity's own list.
     */
    public static List<String> getCityNames(FruitListActivity activity) {
        return activity.cityNames;
    }

    public static List<ProvinceBean.DataBean> getCities(FruitListActivity activity) {
        return activity.cities;
    }

    public static void setCityId(FruitListActivity activity, String cityId) {
        activity.cityId = cityId;
    }

    public static TextView getCityText(FruitListActivity activity) {
        return activity.cityText;
    }

    public static void setAreaId(FruitListActivity activity, String areaId) {
        activity.areaId = areaId;
    }

    public static String getCityId(FruitListActivity activity) {
        return activity.cityId;
    }

    public static List<String> getCountryNames(FruitListActivity activity) {
        return activity.countryNames;
    }

    public static List<ProvinceBean.DataBean> getCountries(FruitListActivity activity) {
        return activity.countries;
    }

    public static void setCountryId(FruitListActivity activity, String countryId) {
        activity.countryId = countryId;
    }

    public static TextView getCountryText(FruitListActivity activity) {
        return activity.countryText;
    }

    public static String getCountryId(FruitListActivity activity) {
        return activity.countryId;
    }

    public static TextView getTownText(FruitListActivity activity) {
        return activity.townText;
    }

    public static void setTownId(FruitListActivity activity, String townId) {
        activity.townId = townId;
    }

    /**
     * Sets the page that the next loadStorageList call will request.
     */
    public static void setPageNo(FruitListActivity activity, int pageNo) {
        activity.pageNo = pageNo;
    }

    public static int getPageNo(FruitListActivity activity) {
        return activity.pageNo;
    }

    public static int getTotalPages(FruitListActivity activity) {
        return activity.totalPages;
    }

    public static void setProvinceId(FruitListActivity activity, String provinceId) {
        activity.provinceId = provinceId;
    }

    public static List<ProvinceBean.DataBean> getProvinces(FruitListActivity activity) {
        return activity.provinces;
    }

    public static TextView getProvinceText(FruitListActivity activity) {
        return activity.provinceText;
    }

    public static String getProvinceId(FruitListActivity activity) {
        return activity.provinceId;
    }

    public static ContactAdapter getAdapter(FruitListActivity activity) {
        return activity.adapter;
    }

    public static RefreshLayout getRefreshLayout(FruitListActivity activity) {
        return activity.refreshLayout;
    }

    public static List<FruitListbean.ListBean> getStorageList(FruitListActivity activity) {
        return activity.storageList;
    }

    public static void setTotalPages(FruitListActivity activity, int totalPages) {
        activity.totalPages = totalPages;
    }

    public static List<String> getTownNames(FruitListActivity activity) {
        return activity.townNames;
    }

    public static List<ProvinceBean.DataBean> getTowns(FruitListActivity activity) {
        return activity.towns;
    }

    public static String getTownId(FruitListActivity activity) {
        return activity.townId;
    }

    /**
     * Post-increment: it returns the current count and then advances it. Right after reload, the
     * first call returns 2 and leaves 3.
     */
    public static int nextPageCounter(FruitListActivity activity) {
        return activity.pageCounter++;
    }

    /**
     * Returns provinceNames, the display list for the province picker.
     */
    public static List<String> getRegionNames(FruitListActivity activity) {
        return activity.provinceNames;
    }
}
