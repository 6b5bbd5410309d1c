/*
 * Shows a paged, searchable list of farmer records from "a/farmerInfo/listData", filtered by a
 * region picked through five cascading levels: province, city, county, town and village. Each
 * level's picker posts to "f/gxtapp/subTree" with the parent level's stored id as "pid", and a
 * listener object from another package receives the reply. The static helpers at the bottom expose
 * the lists, ids, text views, page counters and popup openers to code outside the class, such as
 * those listeners and watchers. Page state (pageNo, pageCount, pageIndex) is shared by the
 * first-page load, refresh and load-more paths.
 */
package com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.adminactivity;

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
import app.adapter.AdminAdapter;
import app.address.BigDataRequest;
import app.address.BigDataRequestLite;
import app.address.SessionRoleUtils;
import app.growers.admin.listeners.AdminListCityListener;
import app.growers.admin.listeners.AdminListCitySelectListener;
import app.growers.admin.listeners.AdminListCountyListener;
import app.growers.admin.listeners.AdminListCountySelectListener;
import app.growers.admin.listeners.AdminListDataListener;
import app.growers.admin.listeners.AdminListLoadMoreListener;
import app.growers.admin.listeners.AdminListMoreDataListener;
import app.growers.admin.listeners.AdminListProvinceListener;
import app.growers.admin.listeners.AdminListProvinceSelectListener;
import app.growers.admin.listeners.AdminListRefreshListener;
import app.growers.admin.listeners.AdminListResetAllWatcher;
import app.growers.admin.listeners.AdminListResetCityWatcher;
import app.growers.admin.listeners.AdminListResetTownWatcher;
import app.growers.admin.listeners.AdminListResetVillageWatcher;
import app.growers.admin.listeners.AdminListSearchWatcher;
import app.growers.admin.listeners.AdminListTownListener;
import app.growers.admin.listeners.AdminListTownSelectListener;
import app.growers.admin.listeners.AdminListVillageListener;
import app.growers.admin.listeners.AdminListVillageSelectListener;

import com.melvoto.baselibrary.pulltorefresh.MyRefreshHeader;
import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.utils.PopupUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddGrowersBaseMessageActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.AdminBean;
import com.melvoto.guoxintong.bean.ProvinceBean;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements Handler.Callback so that ActivityHandler has a handleMessage to forward to. The
 * handler is not installed with this class as its callback.
 */
public class  AdminListActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, Handler.Callback {

    /**
     * Posting message 4000 to this handler reloads the list from page one.
     */
    public ActivityHandler mHandler =new ActivityHandler(this);


    /**
     * Only what 4000 is handled: it resets paging and reloads page 1. ActivityHandler ignores the
     * boolean result.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 4000:
                resetAndLoad();
                break;
            default:
                break;
        }
        return false;
    }
    /**
     * Holds the activity through a WeakReference, so a queued message does not keep a finished
     * activity alive. A message that arrives after the activity has been collected is dropped.
     */
    public static class ActivityHandler extends Handler {

        public WeakReference<AdminListActivity> activityRef;

        public ActivityHandler(AdminListActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            AdminListActivity activity = activityRef.get();
            if (activity != null) {
                activity.handleMessage(msg);
            }
        }

    }

    public ImageView backImage;//返回图片
    public TextView titleView;//标题

    /**
     * Each region level pairs a TextView showing the chosen name with the LinearLayout tapped to
     * open its picker. A level's picker opens only when the level above has non-empty text.
     */
    public TextView provinceText;
    public LinearLayout provinceLayout;
    public TextView cityText;
    public LinearLayout cityLayout;
    public TextView countryText;
    public LinearLayout countryLayout;
    public TextView townText;
    public LinearLayout townLayout;
    public TextView villageText;
    public LinearLayout villageLayout;

    public EditText searchEdit;//搜索
    public ImageView deleteImage;//删除

    public ListViewUtils listView;//列表

    public RefreshLayout refreshLayout;

    /**
     * The adapter built in initListener and the static getAdminList accessor share this one
     * instance, so the field must not be reassigned after initListener.
     */
    public List<AdminBean.ListBean> adminList =new ArrayList<>();

    public Button addButton;//添加
    /**
     * Page requested by loadAdminList. It is sent as text, so 3 becomes "3", and is set from
     * outside through setPageNo.
     */
    public int pageNo;//加载更多
    /**
     * Only stored here and read back through getPageCount and setPageCount.
     */
    public int pageCount;
    /**
     * Next page number for load-more. It starts at 2 because initData always fetches page 1, and
     * resetAndLoad puts it back to 2.
     */
    public int pageIndex=2;
    public AdminAdapter adapter;

    /**
     * Id of the last tapped row, set in onItemClick. openActivity sends whatever value this field
     * holds, and it does so for the add button as well.
     */
    public String userId;

    /**
     * Each level keeps its full DataBean entries beside a list of plain names. The popup methods
     * take names as a String[].
     */
    public List<ProvinceBean.DataBean> provinces =new ArrayList<>();//省
    public List<String> provinceNames =new ArrayList<>();
    public List<ProvinceBean.DataBean> cities =new ArrayList<>();//市
    public List<String> cityNames =new ArrayList<>();
    public List<ProvinceBean.DataBean> counties =new ArrayList<>();//县
    public List<String> countyNames =new ArrayList<>();
    public List<ProvinceBean.DataBean> towns =new ArrayList<>();//乡镇
    public List<String> townNames =new ArrayList<>();
    public List<ProvinceBean.DataBean> villages =new ArrayList<>();//村
    public List<String> villageNames =new ArrayList<>();

    /**
     * Sent as userInfo.remarks by both list requests. It is assigned through setSearchText.
     */
    public String searchText ="";

    /**
     * Chosen ids per level. Each one becomes the pid of the next level's subTree request, and
     * areaId alone is sent as the list's area filter. All of them start as empty strings rather
     * than null.
     */
    public String provinceId="";
    public String cityId="";
    public String countyId="";
    public String townId="";
    public String villageId="";
    public String areaId="";





    /**
     * Always fetches page 1 with page size 10, showing the loading dialog first, and the reply
     * goes to AdminListDataListener. It uses BigDataRequest, whereas loadAdminList uses
     * BigDataRequestLite and shows no dialog.
     */
    @Override
    public void initData() {
        LoadingUtils.show(this,"数据加载中，请稍候……");
        Map<String,String> params =new HashMap<>();
        params.put("pageNo","1");
        params.put("pageSize","10");
        params.put("userInfo.remarks", searchText);//搜索
        params.put("userInfo.area.id",areaId);//地区
        BigDataRequest.newInstance().postApple("a/farmerInfo/listData",params,AdminBean.class,new AdminListDataListener(this));
    }




    @Override
    public void initListener() {
        // Dereferences the views found in initView, so initView must have run before this.
        backImage.setOnClickListener(this);
        searchEdit.setOnClickListener(this);
        deleteImage.setOnClickListener(this);
        provinceLayout.setOnClickListener(this);
        cityLayout.setOnClickListener(this);
        countryLayout.setOnClickListener(this);
        townLayout.setOnClickListener(this);
        villageLayout.setOnClickListener(this);
        addButton.setOnClickListener(this);
        listView.setOnItemClickListener(this);
        // The adapter wraps the adminList instance, so onItemClick's position lines up with
        // adminList only while the two stay in step.
        adapter =new AdminAdapter(this, adminList);
        listView.setAdapter(adapter);
        searchEdit.addTextChangedListener(new AdminListSearchWatcher(this));

        refreshLayout.setRefreshListener(new AdminListRefreshListener(this));
        listView.setOnLoadMoreListener(new AdminListLoadMoreListener(this));

        //省变化
        provinceText.addTextChangedListener(new AdminListResetAllWatcher(this));
        // Each region TextView has a watcher, so any setText on a level, including clearing it,
        // fires that level's watcher.
        cityText.addTextChangedListener(new AdminListResetCityWatcher(this));
        countryText.addTextChangedListener(new AdminListResetTownWatcher(this));
        townText.addTextChangedListener(new AdminListResetVillageWatcher(this));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_lormevia;
    }

    @Override
    public void initView() {
        backImage= (ImageView) findViewById(R.id.iv_back);
        titleView= (TextView) findViewById(R.id.tv_centertitle);


        provinceText= (TextView) findViewById(R.id.tv_province);
        provinceLayout= (LinearLayout) findViewById(R.id.ll_province);
        cityText= (TextView) findViewById(R.id.tv_city);
        cityLayout= (LinearLayout) findViewById(R.id.ll_city);
        countryText= (TextView) findViewById(R.id.tv_country);
        countryLayout= (LinearLayout) findViewById(R.id.ll_country);
        townText= (TextView) findViewById(R.id.tv_town);
        townLayout= (LinearLayout) findViewById(R.id.ll_town);
        villageText= (TextView) findViewById(R.id.tv_village);
        villageLayout= (LinearLayout) findViewById(R.id.ll_village);


        searchEdit= (EditText) findViewById(R.id.et_search);
        deleteImage= (ImageView) findViewById(R.id.iv_delete);
        listView= (ListViewUtils) findViewById(R.id.lv_listview);

        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        addButton= (Button) findViewById(R.id.btn_add);

        // Attaches a pull-to-refresh header; the refresh listener itself is registered in
        // initListener.
        refreshLayout.setRefreshHeader(new MyRefreshHeader(this));

        titleView.setText("果农列表");
        addButton.setText("添加");
        // Whether the add button stays visible is left to SessionRoleUtils.hideIfNotCaiji.
        SessionRoleUtils.hideIfNotCaiji(addButton);

        // The cursor stays hidden until the search box is tapped; see onClick.
        searchEdit.setCursorVisible(false);
    }

    @Override
    public void onClick(View v) {
        // The city, county, town and village rows each check the trimmed text of the level above.
        // When it is empty they show a toast and return without sending a request. For example,
        // tapping the town row with no county chosen shows the county prompt.
        switch (v.getId()){
            case R.id.et_search:
                searchEdit.setCursorVisible(true);
                break;
            case R.id.iv_delete:
                // The clear icon empties the area filter, provinceText and the search box. Both
                // setText calls fire the watchers registered in initListener.
                areaId ="";
                provinceText.setText("");
                searchEdit.setText("");
                break;
            case R.id.iv_back:
                finish();
                // Uses the backward transition, paired with the forward one in openActivity.
                overridePendingTransition(R.anim.pre_in,R.anim.pre_out);
                break;
            case R.id.ll_province:
                loadProvinces();
                break;
            case R.id.ll_city:
                String province=provinceText.getText().toString().trim();
                if(TextUtils.isEmpty(province)){
                    ToastUtils.show(this,"请先选择省份!");
                    return;
                }
                loadCities();
                break;
            case R.id.ll_country:
                String city=cityText.getText().toString().trim();
                if(TextUtils.isEmpty(city)){
                    ToastUtils.show(this,"请先选择城市!");
                    return;
                }
                loadCounties();
                break;
            case R.id.ll_town:
                String county=countryText.getText().toString().trim();
                if(TextUtils.isEmpty(county)){
                    ToastUtils.show(this,"请先选择区县!");
                    return;
                }
                loadTowns();
                break;
            case R.id.ll_village:
                String town=townText.getText().toString().trim();
                if(TextUtils.isEmpty(town)){
                    ToastUtils.show(this,"请先选择乡镇!");
                    return;
                }
                loadVillages();
                break;
            case R.id.btn_add:
                openActivity(AddGrowersBaseMessageActivity.class);
                break;
            default:
                break;
        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // userId must be assigned before openActivity, because that method copies the field into
        // the intent extras.
        userId=adminList.get(position).userInfo.id;
        openActivity(AdminEditActivity.class);
    }




    @Override
    public void onRestart() {
        // Reloads page one only when the application's area code equals the literal 成功. Any other
        // value, including null, leaves the list as it was, since equals is called on the literal.
        super.onRestart();
        String str=( (MyApplication)getApplication()).getAreaCode();
        if("成功".equals(str)){
            resetAndLoad();
        }
    }

    /**
     * Resets the load-more counter before fetching page 1, so the next load-more asks for page 2
     * again.
     */
    public final void resetAndLoad() {
        pageIndex=2;
        initData();
    }

    /**
     * Requests the towns under countyId and hands the reply to AdminListTownListener. Every load
     * method follows this pattern with its parent level's id.
     */
    public final void loadTowns() {
        LoadingUtils.show(this,"数据加载中，请稍候……");
        Map<String,String> params =new HashMap<>();
        params.put("pid",countyId);
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree",params,ProvinceBean.class,new AdminListTownListener(this));
    }

    /**
     * Requests the villages under townId; the reply goes to AdminListVillageListener.
     */
    public final void loadVillages() {
        LoadingUtils.show(this,"数据加载中，请稍候……");
        Map<String,String> params =new HashMap<>();
        params.put("pid",townId);
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree",params,ProvinceBean.class,new AdminListVillageListener(this));
    }

    /**
     * Opens a picker titled 省份 over the given names; the choice goes to
     * AdminListProvinceSelectListener.
     */
    public final void showProvincePopup(String[] strNames) {
        PopupUtils.getInstance().getData(this, "省份", strNames, new AdminListProvinceSelectListener(this));
    }

    /**
     * Requests the counties under cityId; the reply goes to AdminListCountyListener.
     */
    public final void loadCounties() {
        LoadingUtils.show(this,"数据加载中，请稍候……");
        Map<String,String> params =new HashMap<>();
        params.put("pid",cityId);
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree",params,ProvinceBean.class,new AdminListCountyListener(this));
    }

    /**
     * Top of the cascade. It uses the fixed pid CHINA instead of a stored id.
     */
    public final void loadProvinces() {
        LoadingUtils.show(this,"数据加载中，请稍候……");
        Map<String,String> params =new HashMap<>();
        params.put("pid","CHINA");
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree",params,ProvinceBean.class,new AdminListProvinceListener(this));
    }

    /**
     * City picker; the choice goes to AdminListCitySelectListener.
     */
    public final void showCityPopup(String[] strNames) {
        PopupUtils.getInstance().getData(this, "城市", strNames, new AdminListCitySelectListener(this));
    }


    /**
     * Fetches the page held in pageNo with the same search and area filters as initData, so pageNo
     * must be set before the call. The reply goes to AdminListMoreDataListener, and no loading
     * dialog is shown.
     */
    public final void loadAdminList() {
        Map<String,String> params =new HashMap<>();
        params.put("pageNo",""+pageNo);
        params.put("pageSize","10");
        params.put("userInfo.remarks", searchText);//搜索
        params.put("userInfo.area.id", areaId);//地区
        BigDataRequestLite.newInstance().postApple("a/farmerInfo/listData",params,AdminBean.class,new AdminListMoreDataListener(this));
    }


    /**
     * Requests the cities under provinceId; the reply goes to AdminListCityListener.
     */
    public final void loadCities() {
        LoadingUtils.show(this,"数据加载中，请稍候……");
        Map<String,String> params =new HashMap<>();
        params.put("pid",provinceId);
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree",params,ProvinceBean.class,new AdminListCityListener(this));
    }

    /**
     * Every target gets the same extras: userType "farmer", the "admin" flag, and the userId field
     * under both the "message" and "userId" keys.
     */
    public final void openActivity(Class<? extends Activity> clz) {
        Intent intent =new Intent(this,clz);
        String userType="farmer";
        intent.putExtra("userType", userType);
        intent.putExtra("admin","admin");
        intent.putExtra("message",userId);
        intent.putExtra("userId", userId);
        startActivity(intent);
        overridePendingTransition(R.anim.next_in,R.anim.next_out);
    }




    /**
     * Town picker; the choice goes to AdminListTownSelectListener.
     */
    public final void showTownPopup(String[] strNames) {
        PopupUtils.getInstance().getData(this, "乡镇", strNames, new AdminListTownSelectListener(this));
    }

    /**
     * Village picker; the choice goes to AdminListVillageSelectListener.
     */
    public final void showVillagePopup(String[] strNames) {
        PopupUtils.getInstance().getData(this, "村庄", strNames, new AdminListVillageSelectListener(this));
    }

    /**
     * County picker; the choice goes to AdminListCountySelectListener.
     */
    public final void showCountyPopup(String[] strNames) {
        PopupUtils.getInstance().getData(this, "区县", strNames, new AdminListCountySelectListener(this));
    }

    //静态访问方法
    public static TextView getCityText(AdminListActivity activity) {
        // The helpers below give outside code plain access to fields. Each setter returns the
        // value it stored, so it can be used inside an expression.
        return activity.cityText;
    }

    public static String getCityId(AdminListActivity activity) {
        return activity.cityId;
    }

    public static TextView getCountryText(AdminListActivity activity) {
        return activity.countryText;
    }

    public static String setSearchText(AdminListActivity activity, String text) {
        // Only updates the field; nothing is reloaded here.
        activity.searchText = text;
        return text;
    }

    public static String getCountyId(AdminListActivity activity) {
        return activity.countyId;
    }

    public static TextView getTownText(AdminListActivity activity) {
        return activity.townText;
    }

    public static String getTownId(AdminListActivity activity) {
        return activity.townId;
    }

    public static TextView getVillageText(AdminListActivity activity) {
        return activity.villageText;
    }

    public static String getVillageId(AdminListActivity activity) {
        return activity.villageId;
    }

    public static RefreshLayout getRefreshLayout(AdminListActivity activity) {
        return activity.refreshLayout;
    }

    public static List<AdminBean.ListBean> getAdminList(AdminListActivity activity) {
        // Returns the live list shared with the adapter, not a copy.
        return activity.adminList;
    }

    public static AdminAdapter getAdapter(AdminListActivity activity) {
        return activity.adapter;
    }

    public static List<String> getProvinceNames(AdminListActivity activity) {
        return activity.provinceNames;
    }

    public static List<ProvinceBean.DataBean> getProvinces(AdminListActivity activity) {
        return activity.provinces;
    }

    public static void refreshList(AdminListActivity activity) {
        // Same effect as posting message 4000: pageIndex goes back to 2 and page 1 is reloaded.
        activity.resetAndLoad();
    }

    public static String getProvinceId(AdminListActivity activity) {
        return activity.provinceId;
    }

    public static TextView getProvinceText(AdminListActivity activity) {
        return activity.provinceText;
    }

    public static List<String> getCityNames(AdminListActivity activity) {
        return activity.cityNames;
    }

    public static List<ProvinceBean.DataBean> getCities(AdminListActivity activity) {
        return activity.cities;
    }

    public static List<String> getCountyNames(AdminListActivity activity) {
        return activity.countyNames;
    }

    public static List<ProvinceBean.DataBean> getCounties(AdminListActivity activity) {
        return activity.counties;
    }

    public static int getPageNo(AdminListActivity activity) {
        return activity.pageNo;
    }

    public static List<String> getTownNames(AdminListActivity activity) {
        return activity.townNames;
    }

    public static List<ProvinceBean.DataBean> getTowns(AdminListActivity activity) {
        return activity.towns;
    }

    public static List<String> getVillageNames(AdminListActivity activity) {
        return activity.villageNames;
    }

    public static List<ProvinceBean.DataBean> getVillages(AdminListActivity activity) {
        return activity.villages;
    }

    public static int nextPageIndex(AdminListActivity activity) {
        // Post-increment returns the current value and then advances it. After a reset, successive
        // calls yield 2, 3, 4, and so on.
        return activity.pageIndex++;
    }

    public static int getPageCount(AdminListActivity activity) {
        return activity.pageCount;
    }

    public static void loadMore(AdminListActivity activity) {
        // Sends whatever pageNo currently holds; it neither reads nor changes pageIndex.
        activity.loadAdminList();
    }

    public static EditText getSearchEdit(AdminListActivity activity) {
        return activity.searchEdit;
    }

    public static String setCountyId(AdminListActivity activity, String id) {
        activity.countyId = id;
        return id;
    }

    public static String setTownId(AdminListActivity activity, String id) {
        activity.townId = id;
        return id;
    }

    public static String setVillageId(AdminListActivity activity, String id) {
        activity.villageId = id;
        return id;
    }

    public static String setProvinceId(AdminListActivity activity, String id) {
        activity.provinceId = id;
        return id;
    }

    public static String setAreaId(AdminListActivity activity, String id) {
        // Only stores the filter; the list is not reloaded until a later initData or
        // loadAdminList.
        activity.areaId = id;
        return id;
    }

    public static String setCityId(AdminListActivity activity, String id) {
        activity.cityId = id;
        return id;
    }

    public static void openProvincePopup(AdminListActivity activity, String[] strNames) {
        // The popup helpers only forward to the instance methods above, which pick the title and
        // select listener per level.
        activity.showProvincePopup(strNames);
    }

    public static void openCityPopup(AdminListActivity activity, String[] strNames) {
        activity.showCityPopup(strNames);
    }

    public static void openCountyPopup(AdminListActivity activity, String[] strNames) {
        activity.showCountyPopup(strNames);
    }

    public static void openTownPopup(AdminListActivity activity, String[] strNames) {
        activity.showTownPopup(strNames);
    }

    public static void openVillagePopup(AdminListActivity activity, String[] strNames) {
        activity.showVillagePopup(strNames);
    }

    public static int setPageNo(AdminListActivity activity, int value) {
        // Stored as given; loadAdminList sends it without any range check.
        activity.pageNo = value;
        return value;
    }

    public static int setPageCount(AdminListActivity activity, int value) {
        // Stored as given and read back only through getPageCount.
        activity.pageCount = value;
        return value;
    }


}
