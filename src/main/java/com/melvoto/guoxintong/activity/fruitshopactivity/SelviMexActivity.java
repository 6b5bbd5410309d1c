/*
 * Shows a paged, searchable list of fruit shops and lets the user narrow it by a cascading
 * province, city, county and town choice. Each request goes out through BigDataRequest or
 * BigDataRequestLite with a listener object from app.selvimex.listeners that is handed this
 * activity; those listeners read and write its state through the public fields and the static
 * accessors at the end of the class. The region levels must be used in order: each subTree request
 * sends the id stored for the level above it, and onClick refuses a level until the label of the
 * level above has text. The list restarts from page 1 in initData, while later pages come from
 * loadShops using pageNo and the nextPage counter.
 */
package com.melvoto.guoxintong.activity.fruitshopactivity;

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
import app.address.BigDataRequest;
import app.address.BigDataRequestLite;
import app.address.SessionRoleUtils;
import app.adapter.ShopAdapter;
import app.selvimex.listeners.SelviMexAreaNameResponse;
import app.selvimex.listeners.SelviMexCityResponse;
import app.selvimex.listeners.SelviMexCitySelected;
import app.selvimex.listeners.SelviMexCountySelected;
import app.selvimex.listeners.SelviMexDataResponseListener;
import app.selvimex.listeners.SelviMexDetailResponse;
import app.selvimex.listeners.SelviMexDistrictResponse;
import app.selvimex.listeners.SelviMexFieldResetWatcher;
import app.selvimex.listeners.SelviMexInnerResetWatcher;
import app.selvimex.listeners.SelviMexLoadMoreListener;
import app.selvimex.listeners.SelviMexMoreDataResponseListener;
import app.selvimex.listeners.SelviMexPartialResetWatcher;
import app.selvimex.listeners.SelviMexProvinceSelected;
import app.selvimex.listeners.SelviMexRefreshListener;
import app.selvimex.listeners.SelviMexRegionResponseListener;
import app.selvimex.listeners.SelviMexSearchWatcher;
import app.selvimex.listeners.SelviMexTownResponse;
import app.selvimex.listeners.SelviMexTownSelected;

import com.melvoto.baselibrary.pulltorefresh.MyRefreshHeader;
import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.utils.PopupUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.AreaNameBean;
import com.melvoto.guoxintong.bean.SelviMexBean;
import com.melvoto.guoxintong.bean.ProvinceBean;
import com.melvoto.guoxintong.bean.ShopBean;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the view click handler, the list row click handler and a Handler.Callback at once, so
 * one instance receives button taps, row taps and message 4000.
 */
public class SelviMexActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, Handler.Callback {
    public ImageView backView;
    public Button addButton;
    public TextView centerTitleView, provinceText, cityText, countryText, townText;
    public EditText searchEdit;
    public ListViewUtils listView;
    public LinearLayout provinceLayout, cityLayout, countryLayout, townLayout;
    public ImageView deleteView;
    /**
     * Rows behind shopAdapter, which is built over this list in initListener; onItemClick reads
     * the tapped row's id from it by position.
     */
    public List<SelviMexBean.ListBean> shops = new ArrayList<>();
    /**
     * Each region level has a bean list and a String name list, both handed out by the static
     * getters below; the show*Picker methods take a String array of names.
     */
    public List<ProvinceBean.DataBean> provinces = new ArrayList<>();
    public List<String> provinceNames = new ArrayList<>();
    public List<ProvinceBean.DataBean> cities = new ArrayList<>();
    public List<String> cityNames = new ArrayList<>();
    public List<ProvinceBean.DataBean> counties = new ArrayList<>();
    public List<String> countyNames = new ArrayList<>();
    public List<ProvinceBean.DataBean> towns = new ArrayList<>();
    public List<String> townNames = new ArrayList<>();
    public ShopAdapter shopAdapter;
    /**
     * Next page for a load-more request; it starts at 2 because initData always fetches page 1,
     * and the static nextPage(activity) hands out the current value and then increments it.
     */
    public int nextPage = 2;
    /**
     * Details of a shop, filled through the static setters below and forwarded by
     * startWithShopExtras; any field never set is still null.
     */
    public String itemId, areaId, shopName, shortName, photo, address, postcode, acreage, fruitType, linkNum, empNum, personName, phone, date, money, website, wechat, licenseNo, expiryDate, content, province, city, county, town, village;
    /**
     * Page count stored by setTotalPages and read back by getTotalPages; nothing in this class
     * compares against it directly.
     */
    public int totalPages;
    /**
     * Filters start as empty strings rather than null, so they go into the request maps as they
     * are; searchShopName and addressName are sent with every list request, the province, city and
     * county ids each feed the next level's subTree request, and townId is only stored and read
     * back.
     */
    public String searchShopName = "";
    public String provinceId = "";
    public String cityId = "";
    public String countyId = "";
    public String townId = "";
    public String addressName = "";
    public RefreshLayout refreshLayout;
    /**
     * Built by the field initializer, so it exists from construction on; it reaches the activity
     * only through SelviMexHandler's weak reference.
     */
    public SelviMexHandler mHandler = new SelviMexHandler(this);


    /**
     * Holds the activity through a WeakReference, so a queued message does not keep a finished
     * activity reachable; once the activity has been collected, incoming messages are simply
     * dropped.
     */
    public static class SelviMexHandler extends Handler {
        public WeakReference<SelviMexActivity> activityRef;

        public SelviMexHandler(SelviMexActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            SelviMexActivity activity = activityRef.get();
            if (activity != null) {
                activity.handleMessage(msg);
            }
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 4000) {
            resetAndLoad();
        }
        return false;
    }


    @Override
    public void initData() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", "1");
        params.put("pageSize", "10");
        params.put("shopName", searchShopName);
        params.put("address.name", addressName);
        BigDataRequest.newInstance().postApple("a/selviMex/listData", params, SelviMexBean.class, new SelviMexDataResponseListener(SelviMexActivity.this));
    }

    @Override
    public void initListener() {
        backView.setOnClickListener(this);
        searchEdit.setOnClickListener(this);
        deleteView.setOnClickListener(this);
        provinceLayout.setOnClickListener(this);
        cityLayout.setOnClickListener(this);
        countryLayout.setOnClickListener(this);
        townLayout.setOnClickListener(this);
        addButton.setOnClickListener(this);
        listView.setOnItemClickListener(this);
        shopAdapter = new ShopAdapter(this, shops);
        listView.setAdapter(shopAdapter);
        // Typing in the search box goes to SelviMexSearchWatcher, a pull-down to
        // SelviMexRefreshListener and the list's load-more callback to SelviMexLoadMoreListener,
        // each given this activity.
        searchEdit.addTextChangedListener(new SelviMexSearchWatcher(SelviMexActivity.this));
        refreshLayout.setRefreshListener(new SelviMexRefreshListener(SelviMexActivity.this));
        listView.setOnLoadMoreListener(new SelviMexLoadMoreListener(SelviMexActivity.this));

        // Each of the three upper region labels gets its own watcher class, which runs on any text
        // change, including the setText calls in onClick; townText gets no watcher.
        provinceText.addTextChangedListener(new SelviMexFieldResetWatcher(SelviMexActivity.this));

        cityText.addTextChangedListener(new SelviMexPartialResetWatcher(SelviMexActivity.this));

        countryText.addTextChangedListener(new SelviMexInnerResetWatcher(SelviMexActivity.this));
    }

    @Override
    public void initView() {
        backView = findViewById(R.id.iv_back);
        centerTitleView = findViewById(R.id.tv_centertitle);
        provinceText = findViewById(R.id.tv_province);
        provinceLayout = findViewById(R.id.ll_province);
        cityText = findViewById(R.id.tv_city);
        cityLayout = findViewById(R.id.ll_city);
        countryText = findViewById(R.id.tv_country);
        countryLayout = findViewById(R.id.ll_country);
        townText = findViewById(R.id.tv_town);
        townLayout = findViewById(R.id.ll_town);
        searchEdit = findViewById(R.id.et_search);
        deleteView = findViewById(R.id.iv_delete);
        // The list is cast to ListViewUtils because initListener needs its setOnLoadMoreListener
        // hook.
        listView = (ListViewUtils) findViewById(R.id.lv_listview);
        refreshLayout = findViewById(R.id.refreshLayout);
        addButton = findViewById(R.id.btn_add);
        refreshLayout.setRefreshHeader(new MyRefreshHeader(this));
        centerTitleView.setText("水果店铺");
        addButton.setText("添加");
        // Whether the add button stays visible is left to SessionRoleUtils.
        SessionRoleUtils.hideIfNotCaiji(addButton);
        searchEdit.setCursorVisible(false);
        searchEdit.setHint("请输入要查询的店铺名称");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                // The backward transition is set right after finish so that it applies to this
                // activity's exit.
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                break;
            case R.id.btn_add:
                // Opens AddShopActivity with the cached shop fields, which are null until
                // something has set them.
                startWithShopExtras(AddShopActivity.class);
                break;
            case R.id.et_search:
                searchEdit.setCursorVisible(true);
                break;
            case R.id.iv_delete:
                // Clearing provinceText and searchEdit with setText fires their text watchers
                // exactly as a typed change would.
                addressName = "";
                provinceText.setText("");
                searchEdit.setText("");
                break;
            case R.id.ll_province:
                loadProvinces();
                break;
            case R.id.ll_city:
                // Each lower level checks that the label above has text before requesting; trim
                // makes a label of only spaces count as empty. For example, tapping the county row
                // while cityText is blank shows a toast and sends no request.
                if (TextUtils.isEmpty(provinceText.getText().toString().trim())) {
                    ToastUtils.show(SelviMexActivity.this, "请先选择省份!");
                    return;
                }
                loadCities();
                break;
            case R.id.ll_country:
                if (TextUtils.isEmpty(cityText.getText().toString().trim())) {
                    ToastUtils.show(SelviMexActivity.this, "请先选择城市!");
                    return;
                }
                loadCounties();
                break;
            case R.id.ll_town:
                if (TextUtils.isEmpty(countryText.getText().toString().trim())) {
                    ToastUtils.show(SelviMexActivity.this, "请先选择区县!");
                    return;
                }
                loadTowns();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Stores the tapped shop's id so loadShopDetail can send it; position is used directly as
        // an index into shops.
        itemId = shops.get(position).id;
        loadShopDetail();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_fruitlist;
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // On return to this screen the list reloads from page 1 only when the application's area
        // code equals the string compared here; otherwise the old list stays as it was.
        String areaCode = ((MyApplication) getApplication()).getAreaCode();
        if ("成功".equals(areaCode)) {
            resetAndLoad();
        }
    }

    /*
     * 获取省
     * */
    public final void loadProvinces() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        // The root of the region tree is requested with pid CHINA; cities, counties and towns use
        // the id chosen one level up as pid on the same subTree endpoint, each with its own
        // response listener.
        params.put("pid", "CHINA");
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", params, ProvinceBean.class, new SelviMexRegionResponseListener(SelviMexActivity.this));
    }


    public final void loadTowns() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        // onClick checks only countryText, so this relies on countyId having been stored when that
        // label was filled; an empty id is sent as it is.
        params.put("pid", countyId);
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", params, ProvinceBean.class, new SelviMexTownResponse(SelviMexActivity.this));
    }

    public final void resetAndLoad() {
        // nextPage goes back to 2 before the reload because initData itself fetches page 1, so the
        // following load-more continues with page 2.
        nextPage = 2;
        initData();
    }


    public final void loadShopDetail() {
        // Sends itemId, set by onItemClick, under a loading dialog; SelviMexDetailResponse handles
        // the ShopBean reply.
        Map<String, String> params = new HashMap<>();
        params.put("id", itemId);
        LoadingUtils.show(this, "数据加载中，请稍候……");
        BigDataRequest.newInstance().postApple("a/gxtapp/selviMex/selviMexData", params, ShopBean.class, new SelviMexDetailResponse(SelviMexActivity.this));
    }

    /**
     * The picker title and item array are shown by PopupUtils. The chosen item is passed to
     * SelviMexProvinceSelected.
     */
    public final void showProvincePicker(String[] data) {
        PopupUtils.getInstance().getData(SelviMexActivity.this, "省份", data, new SelviMexProvinceSelected(SelviMexActivity.this));
    }

    public final void loadCounties() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        params.put("pid", cityId);
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", params, ProvinceBean.class, new SelviMexDistrictResponse(SelviMexActivity.this));
    }


    public final void startWithShopExtras(Class<? extends Activity> tClass) {
        // Copies every cached shop field into the Intent under a key of the same name, except
        // personName, which travels as name, then plays the forward transition.
        Intent intent = new Intent(SelviMexActivity.this, tClass);
        intent.putExtra("itemId", itemId);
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
        intent.putExtra("name", personName);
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
        startActivity(intent);
        overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }


    /**
     * Page requested by loadShops, which reads it without changing it, so it must be set through
     * setPageNo before each call.
     */
    public int pageNo;

    public final void loadShops() {
        // Same endpoint, page size and filters as initData but with pageNo, the Lite request and
        // no loading dialog; SelviMexMoreDataResponseListener handles the reply, and nextPage is
        // not advanced here.
        final Map<String, String> params = new HashMap<>();
        params.put("pageNo", pageNo + "");
        params.put("pageSize", "10");
        params.put("shopName", searchShopName);
        params.put("address.name", addressName);
        BigDataRequestLite.newInstance().postApple("a/selviMex/listData", params, SelviMexBean.class, new SelviMexMoreDataResponseListener(SelviMexActivity.this));
    }



    public final void loadCities() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        final Map<String, String> params = new HashMap<>();
        // provinceId comes from setProvinceId; an empty id is sent as it is.
        params.put("pid", provinceId);
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", params, ProvinceBean.class, new SelviMexCityResponse(SelviMexActivity.this));
    }

    public final void showCityPicker(String[] data) {
        // The chosen city goes to SelviMexCitySelected, titled as the city picker.
        PopupUtils.getInstance().getData(SelviMexActivity.this, "城市", data, new SelviMexCitySelected(SelviMexActivity.this));
    }

    /**
     * Resolves an area id to its name without a loading dialog. The result is handled by
     * SelviMexAreaNameResponse.
     */
    public final void loadAreaName(String areaId) {
        Map<String, String> params = new HashMap<>();
        params.put("id", areaId);
        BigDataRequestLite.newInstance().postApple("f/gxtapp/getAreaName", params, AreaNameBean.class, new SelviMexAreaNameResponse(SelviMexActivity.this));
    }

    public final void showTownPicker(String[] data) {
        // Same pattern as the other pickers, with SelviMexTownSelected receiving the chosen town.
        PopupUtils.getInstance().getData(SelviMexActivity.this, "乡镇", data, new SelviMexTownSelected(SelviMexActivity.this));
    }


    public final void showCountyPicker(String[] data) {
        PopupUtils.getInstance().getData(SelviMexActivity.this, "区县", data, new SelviMexCountySelected(SelviMexActivity.this));
    }

    // 供外部监听器访问的方法
    public static List<String> getCityNames(SelviMexActivity activity) {
        return activity.cityNames;
    }

    public static List<ProvinceBean.DataBean> getCities(SelviMexActivity activity) {
        return activity.cities;
    }

    public static void setCityId(SelviMexActivity activity, String cityId) {
        activity.cityId = cityId;
    }

    public static void setAddressName(SelviMexActivity activity, String addressName) {
        activity.addressName = addressName;
    }

    public static String getCityId(SelviMexActivity activity) {
        return activity.cityId;
    }

    public static void setCountyId(SelviMexActivity activity, String countyId) {
        activity.countyId = countyId;
    }

    public static List<ProvinceBean.DataBean> getCounties(SelviMexActivity activity) {
        return activity.counties;
    }

    public static String getCountyId(SelviMexActivity activity) {
        return activity.countyId;
    }

    public static RefreshLayout getRefreshLayout(SelviMexActivity activity) {
        return activity.refreshLayout;
    }

    public static List<SelviMexBean.ListBean> getShops(SelviMexActivity activity) {
        return activity.shops;
    }

    /**
     * Stored here by a listener and read by getTotalPages; this class sets it nowhere else.
     */
    public static void setTotalPages(SelviMexActivity activity, int totalPages) {
        activity.totalPages = totalPages;
    }

    public static ShopAdapter getShopAdapter(SelviMexActivity activity) {
        return activity.shopAdapter;
    }

    public static List<String> getCountyNames(SelviMexActivity activity) {
        return activity.countyNames;
    }

    public static TextView getTownText(SelviMexActivity activity) {
        return activity.townText;
    }

    public static void setTownId(SelviMexActivity activity, String townId) {
        activity.townId = townId;
    }

    /**
     * Must be called before loadShops, which reads pageNo as it stands.
     */
    public static void setPageNo(SelviMexActivity activity, int pageNo) {
        activity.pageNo = pageNo;
    }

    public static int getPageNo(SelviMexActivity activity) {
        return activity.pageNo;
    }

    public static int getTotalPages(SelviMexActivity activity) {
        return activity.totalPages;
    }

    public static void setProvinceId(SelviMexActivity activity, String provinceId) {
        activity.provinceId = provinceId;
    }

    public static List<ProvinceBean.DataBean> getProvinces(SelviMexActivity activity) {
        return activity.provinces;
    }

    public static String getProvinceId(SelviMexActivity activity) {
        return activity.provinceId;
    }

    public static List<String> getProvinceNames(SelviMexActivity activity) {
        return activity.provinceNames;
    }

    public static void setSearchShopName(SelviMexActivity activity, String searchShopName) {
        activity.searchShopName = searchShopName;
    }

    public static EditText getSearchEdit(SelviMexActivity activity) {
        return activity.searchEdit;
    }

    public static List<String> getTownNames(SelviMexActivity activity) {
        return activity.townNames;
    }

    public static List<ProvinceBean.DataBean> getTowns(SelviMexActivity activity) {
        return activity.towns;
    }

    public static String getTownId(SelviMexActivity activity) {
        return activity.townId;
    }

    /**
     * Region names of a shop, kept separate from the region ids used for the picker requests and
     * forwarded by startWithShopExtras.
     */
    public static void setProvince(SelviMexActivity activity, String province) {
        activity.province = province;
    }

    public static void setCity(SelviMexActivity activity, String city) {
        activity.city = city;
    }

    public static void setCounty(SelviMexActivity activity, String county) {
        activity.county = county;
    }

    public static void setTown(SelviMexActivity activity, String town) {
        activity.town = town;
    }

    public static void setVillage(SelviMexActivity activity, String village) {
        activity.village = village;
    }

    public static TextView getCityText(SelviMexActivity activity) {
        return activity.cityText;
    }

    public static void setAreaId(SelviMexActivity activity, String areaId) {
        activity.areaId = areaId;
    }

    public static void setShopName(SelviMexActivity activity, String shopName) {
        activity.shopName = shopName;
    }

    public static void setShortName(SelviMexActivity activity, String shortName) {
        activity.shortName = shortName;
    }

    public static void setPhoto(SelviMexActivity activity, String photo) {
        activity.photo = photo;
    }

    public static void setAddress(SelviMexActivity activity, String address) {
        activity.address = address;
    }

    public static void setPostcode(SelviMexActivity activity, String postcode) {
        activity.postcode = postcode;
    }

    public static void setAcreage(SelviMexActivity activity, String acreage) {
        activity.acreage = acreage;
    }

    public static void setFruitType(SelviMexActivity activity, String fruitType) {
        activity.fruitType = fruitType;
    }

    public static void setLinkNum(SelviMexActivity activity, String linkNum) {
        activity.linkNum = linkNum;
    }

    public static void setEmpNum(SelviMexActivity activity, String empNum) {
        activity.empNum = empNum;
    }

    public static void setPersonName(SelviMexActivity activity, String personName) {
        activity.personName = personName;
    }

    public static void setPhone(SelviMexActivity activity, String phone) {
        activity.phone = phone;
    }

    public static void setDate(SelviMexActivity activity, String date) {
        activity.date = date;
    }

    public static void setMoney(SelviMexActivity activity, String money) {
        activity.money = money;
    }

    public static void setWebsite(SelviMexActivity activity, String website) {
        activity.website = website;
    }

    public static void setWechat(SelviMexActivity activity, String wechat) {
        activity.wechat = wechat;
    }

    public static void setLicenseNo(SelviMexActivity activity, String licenseNo) {
        activity.licenseNo = licenseNo;
    }

    public static void setExpiryDate(SelviMexActivity activity, String expiryDate) {
        activity.expiryDate = expiryDate;
    }

    public static void setContent(SelviMexActivity activity, String content) {
        activity.content = content;
    }

    /**
     * areaId is both set and read back through accessors, unlike the other shop detail fields,
     * which have setters only.
     */
    public static String getAreaId(SelviMexActivity activity) {
        return activity.areaId;
    }

    public static TextView getCountryText(SelviMexActivity activity) {
        return activity.countryText;
    }

    public static TextView getProvinceText(SelviMexActivity activity) {
        return activity.provinceText;
    }

    /**
     * Returns countryText, the same view as getCountryText; the county row's views are named
     * country.
     */
    public static TextView getCountyText(SelviMexActivity activity) {
        return activity.countryText;
    }

    public static int nextPage(SelviMexActivity activity) {
        // Returns the current value and then increments it: with nextPage at 2, the first call
        // gives 2 and leaves 3, the next gives 3 and leaves 4.
        return activity.nextPage++;
    }
}
