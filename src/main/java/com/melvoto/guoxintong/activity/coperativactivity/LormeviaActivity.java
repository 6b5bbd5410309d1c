/*
 * Shows a pull-to-refresh, load-more list of cooperatives filtered by a name search and by an area
 * picked through a five-level province, city, county, town and village cascade. Each area row's
 * click handler checks that the level above has text, then posts the parent id to the subTree
 * endpoint. Response and select listener classes reach this activity's state through the static
 * accessors at the end; they fill the level lists, show a picker and store the chosen ids. Page 1
 * of the list is requested by initData and later pages by loadCooperatives, both reading
 * enterpriseName and areaId.
 */
package com.melvoto.guoxintong.activity.coperativactivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import activity.base.BaseActivity;
import app.address.BigDataRequest;
import app.address.BigDataRequestLite;
import app.address.LimitChecker;
import app.adapter.CooperativeAdapter;
import app.lormevia.listener.LormeviaCityResponseListener;
import app.lormevia.listener.LormeviaCitySelectListener;
import app.lormevia.listener.LormeviaCountyResponseListener;
import app.lormevia.listener.LormeviaCountySelectListener;
import app.lormevia.listener.LormeviaListCallback;
import app.lormevia.listener.LormeviaListResponseListener;
import app.lormevia.listener.LormeviaActivityLoadMoreListener;
import app.lormevia.listener.LormeviaProvinceResponseListener;
import app.lormevia.listener.LormeviaProvinceSelectListener;
import app.lormevia.listener.LormeviaActivityRefreshListener;
import app.lormevia.listener.LormeviaResetAllWatcher;
import app.lormevia.listener.LormeviaResetMinimalWatcher;
import app.lormevia.listener.LormeviaResetPartialWatcher;
import app.lormevia.listener.LormeviaResetTailWatcher;
import app.lormevia.listener.LormeviaSearchTextWatcher;
import app.lormevia.listener.LormeviaTownResponseListener;
import app.lormevia.listener.LormeviaTownSelectListener;
import app.lormevia.listener.LormeviaVillageResponseListener;
import app.lormevia.listener.LormeviaVillageSelectListener;
import app.lormevia.listener.RoleResponseListener;

import com.melvoto.baselibrary.pulltorefresh.MyRefreshHeader;
import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.utils.PopupUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.LormeviaBean;
import com.melvoto.guoxintong.bean.ProvinceBean;
import com.melvoto.guoxintong.bean.TypeBean;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Also serves as the Handler.Callback target of its own LormeviaHandler, so a RELOAD message
 * posted to mHandler ends in reload().
 */
public class LormeviaActivity extends BaseActivity implements View.OnClickListener,Handler.Callback {

    /**
     * Message code that handleMessage maps to reload(); any other code is ignored.
     */
    private static final int RELOAD = 4000;
    public ImageView backIcon;
    public TextView titleView;
    public TextView provinceView;
    public LinearLayout provinceLayout;
    public TextView cityView;
    public LinearLayout cityLayout;
    public TextView countyView;
    public LinearLayout countyLayout;
    public TextView townView;
    public LinearLayout townLayout;
    public TextView villageView;
    public LinearLayout villageLayout;
    public EditText searchEdit;
    public ImageView deleteIcon;
    public ListViewUtils listView;
    /**
     * Backing list handed to the adapter in initListener; getCooperatives returns this same
     * instance, so the list listeners change the rows the adapter shows.
     */
    public List<LormeviaBean.ListBean> cooperatives = new ArrayList<>();
    public CooperativeAdapter adapter;
    public RefreshLayout refreshLayout;
    /**
     * Page sent by loadCooperatives; only loadNextPage writes it, so it stays at its default of 0
     * until the first load-more.
     */
    public int currentPage;
    /**
     * Page count passed to LimitChecker; it is only written through setTotalPages.
     */
    public int totalPages;
    /**
     * Each area level keeps a list of beans and a separate list of names, both exposed through the
     * static getters for the listener classes.
     */
    public List<ProvinceBean.DataBean> provinces = new ArrayList<>();
    public List<String> provinceNames = new ArrayList<>();
    public List<ProvinceBean.DataBean> cities = new ArrayList<>();
    public List<String> cityNames = new ArrayList<>();
    public List<ProvinceBean.DataBean> counties = new ArrayList<>();
    public List<String> countyNames = new ArrayList<>();
    public List<ProvinceBean.DataBean> towns = new ArrayList<>();
    public List<String> townNames = new ArrayList<>();
    public List<ProvinceBean.DataBean> villages = new ArrayList<>();
    public List<String> villageNames = new ArrayList<>();
    /**
     * Page the next load-more will request; it starts at 2 because initData always asks for page
     * 1, and reload resets it to 2.
     */
    public int nextPage = 2;
    public String enterpriseName = "";
    /**
     * Id chosen at each level; each one is the pid for the level below, e.g. cityId becomes the
     * pid in loadCounties.
     */
    public String provinceId = "";
    public String cityId = "";
    public String countyId = "";
    public String townId = "";
    public String villageId = "";
    public String areaId = "";
    /**
     * Built during field initialisation, so the no-argument Handler constructor binds it to the
     * looper of the thread constructing the activity.
     */
    public LormeviaHandler mHandler = new LormeviaHandler(this);
    public Button addButton;

    /**
     * Loads page 1 with the current name and area filters, behind a loading dialog. It uses
     * BigDataRequest and LormeviaListCallback, whereas later pages go through loadCooperatives.
     */
    @Override
    public void initData() {
        LoadingUtils.show(LormeviaActivity.this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", "1");  //当前页
        params.put("pageSize", "10");   //每页大小
        params.put("companyInfo.enterpriseName", enterpriseName);    //按合作社（或企业）名称进行查询
        params.put("area.id", areaId);    //按“省-市-区-乡-村”进行查询
        BigDataRequest.newInstance().postApple("a/gxtapp/cooperate/listData", params, LormeviaBean.class, new LormeviaListCallback(this));
    }

    @Override
    public void initListener() {
        backIcon.setOnClickListener(this);
        searchEdit.setOnClickListener(this);
        deleteIcon.setOnClickListener(this);
        provinceLayout.setOnClickListener(this);
        cityLayout.setOnClickListener(this);
        countyLayout.setOnClickListener(this);
        townLayout.setOnClickListener(this);
        villageLayout.setOnClickListener(this);
        // getAdapter returns null until this line has run.
        adapter = new CooperativeAdapter(this, cooperatives);
        listView.setAdapter(adapter);
        searchEdit.addTextChangedListener(new LormeviaSearchTextWatcher(this));
        refreshLayout.setRefreshListener(new LormeviaActivityRefreshListener(this));
        listView.setOnLoadMoreListener(new LormeviaActivityLoadMoreListener(this));
        // Each of the upper four area views gets its own reset watcher; villageView, the last
        // level, has none.
        provinceView.addTextChangedListener(new LormeviaResetAllWatcher(this));
        cityView.addTextChangedListener(new LormeviaResetPartialWatcher(this));
        countyView.addTextChangedListener(new LormeviaResetTailWatcher(this));
        townView.addTextChangedListener(new LormeviaResetMinimalWatcher(this));
    }

    @Override
    public void initView() {
        backIcon = (ImageView) findViewById(R.id.iv_back);
        titleView = (TextView) findViewById(R.id.tv_centertitle);
        provinceView = (TextView) findViewById(R.id.tv_province);
        provinceLayout = (LinearLayout) findViewById(R.id.ll_province);
        cityView = (TextView) findViewById(R.id.tv_city);
        cityLayout = (LinearLayout) findViewById(R.id.ll_city);
        countyView = (TextView) findViewById(R.id.tv_country);
        countyLayout = (LinearLayout) findViewById(R.id.ll_country);
        townView = (TextView) findViewById(R.id.tv_town);
        townLayout = (LinearLayout) findViewById(R.id.ll_town);
        villageView = (TextView) findViewById(R.id.tv_village);
        villageLayout = (LinearLayout) findViewById(R.id.ll_village);
        searchEdit = (EditText) findViewById(R.id.et_search);
        deleteIcon = (ImageView) findViewById(R.id.iv_delete);
        listView = (ListViewUtils) findViewById(R.id.lv_listview);
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        addButton = (Button) this.findViewById(R.id.btn_add);

        refreshLayout.setRefreshHeader(new MyRefreshHeader(this));
        titleView.setText("合作社");

        // The cursor stays hidden until the search field is tapped, when onClick turns it on.
        searchEdit.setCursorVisible(false);
        searchEdit.setHint("请输入要查询的合作社名称");
        // INVISIBLE rather than GONE, so the hidden button still keeps its space in the layout.
        addButton.setVisibility(View.INVISIBLE);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_lormevia;
    }

    /**
     * Each lower area level is guarded by the text of the level directly above, not by its id; for
     * example, tapping the town row while the county text is empty shows a toast and sends no
     * request.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                break;
            case R.id.et_search:
                searchEdit.setCursorVisible(true);
                break;
            case R.id.iv_delete:
                // Clearing the province text fires LormeviaResetAllWatcher, which handles the
                // lower levels. The search text is cleared as well, so both filters start again
                // from empty.
                areaId = "";
                provinceView.setText("");
                searchEdit.setText("");
                break;
            case R.id.ll_province:

                loadProvinces();
                break;
            case R.id.ll_city:
                String province = provinceView.getText().toString().trim();
                if (TextUtils.isEmpty(province)) {
                    ToastUtils.show(this, "请先选择省份!");
                    return;
                }
                loadCities();
                break;
            case R.id.ll_country:
                String city = cityView.getText().toString().trim();
                if (TextUtils.isEmpty(city)) {
                    ToastUtils.show(this, "请先选择城市!");
                    return;
                }
                loadCounties();
                break;
            case R.id.ll_town:
                String country = countyView.getText().toString().trim();
                if (TextUtils.isEmpty(country)) {
                    ToastUtils.show(this, "请先选择区县!");
                    return;
                }
                loadTowns();
                break;
            case R.id.ll_village:
                String town = townView.getText().toString().trim();
                if (TextUtils.isEmpty(town)) {
                    ToastUtils.show(this, "请先选择乡镇!");
                    return;
                }
                loadVillages();
                break;
        }
    }

    /**
     * Requests the villages under townId. The loading dialog shown here is not dismissed anywhere
     * in this class, so closing it falls to the response listener.
     */
    public final void loadVillages() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        params.put("pid", townId);
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", params, ProvinceBean.class, new LormeviaVillageResponseListener(this));
    }

    /**
     * Same pattern one level up: countyId is the pid, and the towns go to
     * LormeviaTownResponseListener.
     */
    public final void loadTowns() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        params.put("pid", countyId);
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", params, ProvinceBean.class, new LormeviaTownResponseListener(this));
    }

    /**
     * Advances the counters before the limit check, so nextPage grows even when no request is
     * sent. Example: after reload, nextPage is 2; a load-more sets currentPage to 2 and nextPage
     * to 3, and it requests page 2 only if LimitChecker.checkLimit(2, totalPages) returns true.
     */
    public final void loadNextPage() {
        currentPage = nextPage;
        nextPage++;
        boolean checkLimit = LimitChecker.checkLimit(currentPage, totalPages);
        if (checkLimit) {
            loadCooperatives();
        }
    }

    /**
     * Resets paging so that the first load-more after this refresh asks for page 2 again, then
     * fetches page 1 through initData.
     */
    public final void reload() {
        nextPage = 2;
        initData();
    }

    /**
     * Posts an empty parameter map to the user role endpoint and passes the TypeBean result to
     * RoleResponseListener.
     */
    public final void loadUserRole() {
        HashMap<String, String> params = new HashMap<>();
        BigDataRequestLite.newInstance().postApple("a/gxtapp/getUserRoleAndInfo", params, TypeBean.class, new RoleResponseListener(this));
    }

    /**
     * Unlike initData, this shows no loading dialog, uses BigDataRequestLite and hands the page to
     * LormeviaListResponseListener. pageNo comes from currentPage, so loadNextPage must set that
     * field first.
     */
    public final void loadCooperatives() {
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", "" + currentPage);  //当前页
        params.put("pageSize", "10");   //每页大小
        params.put("companyInfo.enterpriseName", enterpriseName);    //按合作社（或企业）名称进行查询
        params.put("area.id", areaId);    //按“省-市-区-乡-村”进行查询
        BigDataRequestLite.newInstance().postApple("a/gxtapp/cooperate/listData", params, LormeviaBean.class, new LormeviaListResponseListener(this));
    }

    public final void loadCounties() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        params.put("pid", cityId);
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", params, ProvinceBean.class, new LormeviaCountyResponseListener(this));
    }

    public final void loadCities() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        params.put("pid", provinceId);
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", params, ProvinceBean.class, new LormeviaCityResponseListener(this));
    }

    public final void loadProvinces() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        // CHINA is the fixed root pid, so provinces need no earlier selection; every other level
        // passes the id chosen one level up.
        params.put("pid", "CHINA");
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", params, ProvinceBean.class, new LormeviaProvinceResponseListener(this));
    }

    /**
     * Each picker method opens the shared PopupUtils list with a level title, the given names and
     * a select listener for that level.
     */
    public final void showProvincePicker(String[] province) {
        PopupUtils.getInstance().getData(this, "省份", province, new LormeviaProvinceSelectListener(this));
    }

    public final void showCityPicker(String[] city) {
        PopupUtils.getInstance().getData(this, "城市", city, new LormeviaCitySelectListener(this));
    }

    public final void showCountyPicker(String[] county) {
        PopupUtils.getInstance().getData(this, "区县", county, new LormeviaCountySelectListener(this));
    }

    public final void showTownPicker(String[] town) {
        PopupUtils.getInstance().getData(this, "乡镇", town, new LormeviaTownSelectListener(this));
    }

    public final void showVillagePicker(String[] village) {
        PopupUtils.getInstance().getData(this, "村庄", village, new LormeviaVillageSelectListener(this));
    }

    /**
     * LormeviaHandler discards the boolean result, so returning false has no effect on delivery.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case RELOAD:
                reload();
                break;
        }
        return false;
    }

    /**
     * Starts the given activity with two fixed string extras, design and cooperate, using the
     * forward transition that matches the back transition used by the back icon.
     */
    public final void openActivity(Class<? extends Activity> clazz) {
        Intent intent = new Intent(this, clazz);
        intent.putExtra("design", "design");
        intent.putExtra("cooperate", "cooperate");
        startActivity(intent);
        overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }


    /**
     * Holds the activity only weakly, so a queued message does not keep a finished activity in
     * memory; once the activity has been collected, the message is dropped.
     */
    public static class LormeviaHandler extends Handler {
        public WeakReference<LormeviaActivity> activityRef;

        public LormeviaHandler(LormeviaActivity activity) {
            super();
            activityRef = new WeakReference<LormeviaActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            LormeviaActivity activity = activityRef.get();
            if (activity != null) {
                activity.handleMessage(msg);
            }
        }

    }

    // 供外部监听器访问的方法
    public static List<String> getCityNames(LormeviaActivity activity) {
        // These getters return the field objects themselves, not copies, so a listener that clears
        // or fills a returned list changes the activity's own list.
        return activity.cityNames;
    }

    public static List<ProvinceBean.DataBean> getCities(LormeviaActivity activity) {
        return activity.cities;
    }

    public static void setCityId(LormeviaActivity activity, String cityId) {
        activity.cityId = cityId;
    }

    public static TextView getCityView(LormeviaActivity activity) {
        return activity.cityView;
    }

    /**
     * Setting areaId does not refresh the list by itself; the next initData or loadCooperatives
     * call uses the new value.
     */
    public static void setAreaId(LormeviaActivity activity, String areaId) {
        activity.areaId = areaId;
    }

    public static String getCityId(LormeviaActivity activity) {
        return activity.cityId;
    }

    public static List<String> getCountyNames(LormeviaActivity activity) {
        return activity.countyNames;
    }

    public static List<ProvinceBean.DataBean> getCounties(LormeviaActivity activity) {
        return activity.counties;
    }

    public static void setCountyId(LormeviaActivity activity, String countyId) {
        activity.countyId = countyId;
    }

    public static TextView getCountyView(LormeviaActivity activity) {
        return activity.countyView;
    }

    public static String getCountyId(LormeviaActivity activity) {
        return activity.countyId;
    }

    public static RefreshLayout getRefreshLayout(LormeviaActivity activity) {
        return activity.refreshLayout;
    }

    public static List<LormeviaBean.ListBean> getCooperatives(LormeviaActivity activity) {
        return activity.cooperatives;
    }

    /**
     * Written by the list listeners; loadNextPage compares currentPage against it through
     * LimitChecker.
     */
    public static void setTotalPages(LormeviaActivity activity, int totalPages) {
        activity.totalPages = totalPages;
    }

    public static CooperativeAdapter getAdapter(LormeviaActivity activity) {
        return activity.adapter;
    }

    public static List<String> getProvinceNames(LormeviaActivity activity) {
        return activity.provinceNames;
    }

    public static List<ProvinceBean.DataBean> getProvinces(LormeviaActivity activity) {
        return activity.provinces;
    }

    public static void setProvinceId(LormeviaActivity activity, String provinceId) {
        activity.provinceId = provinceId;
    }

    public static TextView getProvinceView(LormeviaActivity activity) {
        return activity.provinceView;
    }

    public static String getProvinceId(LormeviaActivity activity) {
        return activity.provinceId;
    }

    public static TextView getTownView(LormeviaActivity activity) {
        return activity.townView;
    }

    public static void setTownId(LormeviaActivity activity, String townId) {
        activity.townId = townId;
    }

    public static TextView getVillageView(LormeviaActivity activity) {
        return activity.villageView;
    }

    public static void setVillageId(LormeviaActivity activity, String villageId) {
        activity.villageId = villageId;
    }

    public static void setEnterpriseName(LormeviaActivity activity, String enterpriseName) {
        activity.enterpriseName = enterpriseName;
    }

    public static EditText getSearchEdit(LormeviaActivity activity) {
        return activity.searchEdit;
    }

    public static List<String> getTownNames(LormeviaActivity activity) {
        return activity.townNames;
    }

    public static List<ProvinceBean.DataBean> getTowns(LormeviaActivity activity) {
        return activity.towns;
    }

    public static String getTownId(LormeviaActivity activity) {
        return activity.townId;
    }

    public static List<String> getVillageNames(LormeviaActivity activity) {
        return activity.villageNames;
    }

    public static List<ProvinceBean.DataBean> getVillages(LormeviaActivity activity) {
        return activity.villages;
    }

    public static String getVillageId(LormeviaActivity activity) {
        return activity.villageId;
    }
}
