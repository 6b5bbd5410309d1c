/*
 * Shows a paged list of family farms that can be filtered by farm name and by a province, city,
 * county and town chain, with a two-entry menu per farm. Requests go out through BigDataRequest or
 * BigDataRequestLite, and their results come back to listener classes in app.farm.listener. Those
 * listeners read and change this activity's state only through the static get, set and call
 * methods at the end of the class. Filter and paging fields live on the activity, so every list
 * request, whether first page, reload or load-more, is built from whatever they hold at that
 * moment. The area pickers must be used in order, because each level's request is keyed by the
 * code chosen at the level above.
 */
package com.melvoto.guoxintong.activity.farmactivity;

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
import app.farm.listener.FarmAreaLookupListener;
import app.farm.listener.FarmDeleteResultListener;
import app.farm.listener.FarmItemMenuListener;
import app.farm.listener.FarmListAppendResponseListener;
import app.farm.listener.FarmListCityLoadListener;
import app.farm.listener.FarmListCitySelectListener;
import app.farm.listener.FarmListClearWatcher;
import app.farm.listener.FarmListCountyLoadListener;
import app.farm.listener.FarmListCountySelectListener;
import app.farm.listener.FarmListFamilyResponseListener;
import app.farm.listener.FarmListMinorClearWatcher;
import app.farm.listener.FarmListPartialClearWatcher;
import app.farm.listener.FarmListProvinceResponseListener;
import app.farm.listener.FarmListProvinceSelectListener;
import app.farm.listener.FarmListTownLoadListener;
import app.farm.listener.FarmListTownSelectListener;
import app.farm.listener.FarmLoadMoreListener;
import app.farm.listener.FarmRefreshListener;
import app.farm.listener.FarmSearchWatcher;
import app.adapter.FamilyFarmAdapter;
import app.address.BigDataRequest;
import app.address.BigDataRequestLite;
import app.address.SessionRoleUtils;

import com.melvoto.baselibrary.pulltorefresh.MyRefreshHeader;
import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.utils.PopupUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.AreaNameBean;
import com.melvoto.guoxintong.bean.DeleteBean;
import com.melvoto.guoxintong.bean.FamilyFarmBean;
import com.melvoto.guoxintong.bean.ProvinceBean;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the click target for the header and filter views, as the item-click target for the farm
 * list, and as the Handler.Callback that the weak handler forwards messages to.
 */
public class FarmListActivity extends BaseActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener, Handler.Callback{

    public ImageView ivBack;   //返回键
    public TextView tvCenterTitle;
    public TextView tvProvince;
    public LinearLayout llProvince;
    public TextView tvCity;
    public LinearLayout llCity;
    public TextView tvCountry;
    public LinearLayout llCountry;
    public TextView tvTown;
    public LinearLayout llTown;
    public ListViewUtils lvListView;
    public Button btnAdd;
    /**
     * Set from the tapped row in onItemClick and sent as the id of a delete request, so deleteFarm
     * acts on the most recently tapped farm.
     */
    public String farmId;   //农场id
    /**
     * The tapped farm's area id, which lookupAreaName sends and startFarmActivity passes on as
     * "districtIds".
     */
    public String itemAreaId;     //区域ids
    /**
     * Province through village are not filled in onItemClick; they change only through the static
     * setters, and startFarmActivity sends whatever they hold at the time.
     */
    public String province;
    public String city;
    public String county;
    public String town;
    public String village;
    public String farmName;   //农场名称
    public String workerNum;    //人数
    public String contacts;    //联系人
    public String telephone;   //电话
    public String weChat;      //微信号
    public String qqNum;       //qq号
    public String register;    //注册类型
    public String registrationNo;     //登记证编号
    public String scale;       //规模（亩）
    public String totalOutput;  //年总产量
    public String saleIncome;   //销售收入
    public String remarks;     //备注
    /**
     * The item menu shows these entries in this order, so reordering them changes which entry
     * appears at which position in the popup built in onItemClick.
     */
    public String[] menuItems = new String[]{  //菜单
            "家庭农场基本信息",
            "删除"
    };
    /**
     * The adapter is built on this same list instance in initListener, so it must be changed in
     * place rather than replaced, or the list view will stop reflecting it.
     */
    public List<FamilyFarmBean.ListBean> farmList = new ArrayList<>();
    /**
     * Page number that loadMoreFarms requests; it is never changed here and is written only
     * through setCurrentPage.
     */
    public int currentPage;
    public RefreshLayout refreshLayout;
    /**
     * Written only through setPageCount and read through getPageCount; nothing in this class uses
     * it directly.
     */
    public int pageCount;

    /**
     * Each area level keeps a parallel pair of lists, the fetched beans and their display names,
     * which the load and select listeners reach through the static accessors.
     */
    public List<ProvinceBean.DataBean> provinceList = new ArrayList<>();
    public List<String> provinceNames = new ArrayList<>();
    public List<ProvinceBean.DataBean> cityList = new ArrayList<>();
    public List<String> cityNames = new ArrayList<>();
    public List<ProvinceBean.DataBean> countyList = new ArrayList<>();
    public List<String> countyNames = new ArrayList<>();
    public List<ProvinceBean.DataBean> townList = new ArrayList<>();
    public List<String> townNames = new ArrayList<>();
    /**
     * Starts at 2 because page 1 is always what initData fetches; reloadFarms puts it back to 2,
     * and incrementNextPage hands it out and then advances it.
     */
    public int nextPage = 2;
    public EditText etSearch;
    public ImageView ivDelete;
    /**
     * The filter fields start as empty strings, so the very first list request sends empty filters
     * instead of null values.
     */
    public String farmNameFilter = ""; //农场名称
    public String provinceCode = "";   //省份编码
    public String cityCode = "";       //城市编码
    public String countyCode = "";     //区县编码
    public String townCode = "";       //乡镇编码
    public String areaId = "";         //键值ids
    /**
     * Read from the application in initView; the value "1" hides the add button.
     */
    public String userRole;            //角色判断
    public FamilyFarmAdapter farmAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_fruitlist;    //加载布局
    }

    /**
     * 方法的介绍：弱引用
     */
    public ActivityWeakHandler mHandler  = new ActivityWeakHandler(this);

    /**
     * Static nested class, so it holds no implicit reference to the activity; it keeps only a
     * WeakReference.
     */
    public static class ActivityWeakHandler extends Handler {
        public WeakReference<FarmListActivity> activityRef;
        public ActivityWeakHandler(FarmListActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            // If the activity has already been collected, get() returns null and the message is
            // silently dropped.
            final FarmListActivity activity = activityRef.get();
            if (activity != null) {
                activity.handleMessage(msg);
            }
        }
    }

    /**
     * 通过Handler修改UI界面上TextView的显示;
     */
    @Override
    public boolean handleMessage(Message message) {
        // Message code 4000 reloads the list from page 1; every other code is ignored.
        if (message.what == 4000) {  //更新完成
            reloadFarms(); //重置刷新
        }
        // Returning false marks the message as not consumed by this callback.
        return false;
    }

    @Override
    public void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvCenterTitle = (TextView) findViewById(R.id.tv_centertitle);
        tvProvince = (TextView) findViewById(R.id.tv_province);
        llProvince = (LinearLayout) findViewById(R.id.ll_province);
        tvCity = (TextView) findViewById(R.id.tv_city);
        llCity = (LinearLayout) findViewById(R.id.ll_city);
        tvCountry = (TextView) findViewById(R.id.tv_country);
        llCountry = (LinearLayout) findViewById(R.id.ll_country);
        tvTown = (TextView) findViewById(R.id.tv_town);
        llTown = (LinearLayout) findViewById(R.id.ll_town);
        etSearch = (EditText) findViewById(R.id.et_search);
        ivDelete = (ImageView) findViewById(R.id.iv_delete);
        lvListView = (ListViewUtils) findViewById(R.id.lv_listview);
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        btnAdd = (Button) findViewById(R.id.btn_add);

        //创建刷新头部，并关联到刷新面板里面
        MyRefreshHeader refreshHeader = new MyRefreshHeader(this);
        refreshLayout.setRefreshHeader(refreshHeader);

        tvCenterTitle.setText("家庭农场");
        btnAdd.setText("添加");
        // The add button can be hidden twice: once by this utility call and again below when the
        // role is "1".
        SessionRoleUtils.hideIfNotCaiji(btnAdd);
        etSearch.setCursorVisible(false); //首次将光标设为隐藏
        etSearch.setHint("请输入要查询的农场名称");
//        获取角色判断
        MyApplication pushUtils = (MyApplication) getApplication();
        userRole = pushUtils.getPushChannelId();
        // INVISIBLE hides the button but keeps its layout space, so the surrounding views do not
        // shift.
        if("1".equals(userRole)){  //角色为1时隐藏添加按钮
            btnAdd.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Always fetches page 1 with a page size of 10, using the current name filter and areaId. The
     * loading dialog shown here has no matching close call in this class.
     */
    @Override
    public void initData() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", "1");
        params.put("pageSize", "10");
        params.put("farmName", farmNameFilter);
        params.put("area.id", areaId);
        BigDataRequest.newInstance().postApple("a/familyFarm/listData",
                params, FamilyFarmBean.class, new FarmListFamilyResponseListener(this));
    }

    @Override
    public void initListener() {
        // These registrations depend on the views found in initView; calling this method before
        // them would hit null fields.
        ivBack.setOnClickListener(this);
        etSearch.setOnClickListener(this);
        ivDelete.setOnClickListener(this);
        llProvince.setOnClickListener(this);
        llCity.setOnClickListener(this);
        llCountry.setOnClickListener(this);
        llTown.setOnClickListener(this);
        btnAdd.setOnClickListener(this);
        lvListView.setOnItemClickListener(this);

        //设置适配器
        farmAdapter = new FamilyFarmAdapter(this, farmList);
        lvListView.setAdapter(farmAdapter);

        /**
         * 方法的介绍：搜索框内容变化的监听
         */
        etSearch.addTextChangedListener(new FarmSearchWatcher(this));

//        下拉刷新
        refreshLayout.setRefreshListener(new FarmRefreshListener(this));
//        上拉加载
        lvListView.setOnLoadMoreListener(new FarmLoadMoreListener(this));

        /**
         * 方法的介绍：对区域选择框内容的监听
         */
        tvProvince.addTextChangedListener(new FarmListClearWatcher(this));
        tvCity.addTextChangedListener(new FarmListPartialClearWatcher(this));
        tvCountry.addTextChangedListener(new FarmListMinorClearWatcher(this));
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:  //返回
                finish();
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                break;
            case R.id.btn_add:  //添加按钮跳转
                Intent intent = new Intent(FarmListActivity.this, AddFarmActivity.class);
                startActivity(intent);
                break;
            case R.id.et_search:    //获取编辑框的状态
                etSearch.setCursorVisible(true);
                break;
            case R.id.iv_delete:
                //清除搜索条件
                areaId = "";
                tvProvince.setText("");
                etSearch.setText("");  //重置搜索栏
                break;
            case R.id.ll_province:      //获得省份
                loadProvinces();
                break;
            case R.id.ll_city:          //获得城市
                // Each lower level is blocked until the level above has text; trim() means a value
                // made only of whitespace also counts as not chosen. The return also skips the
                // break, with the same effect.
                if (TextUtils.isEmpty(tvProvince.getText().toString().trim())) {
                    ToastUtils.show(this, "请先选择省份!");
                    return;
                }
                loadCities();
                break;
            case R.id.ll_country:       //获得区县
                if (TextUtils.isEmpty(tvCity.getText().toString().trim())) {
                    ToastUtils.show(this, "请先选择城市!");
                    return;
                }
                loadCounties();
                break;
            case R.id.ll_town:          //获得乡镇
                if (TextUtils.isEmpty(tvCountry.getText().toString().trim())) {
                    ToastUtils.show(this, "请先选择区县!");
                    return;
                }
                loadTowns();
                break;

        }
    }

    //返回本页面时按需刷新
    @Override
    public void onRestart() {
        // Reloads only when the application's area code field holds exactly "成功"; any other value,
        // including null, leaves the list as it was.
        super.onRestart();
        MyApplication myApplication = (MyApplication) getApplication();
        String areaCodeEdit = myApplication.getAreaCode();
        if ("成功".equals(areaCodeEdit)) {
            //重新请求网络
            reloadFarms();
        }
    }
//    重置刷新
    public final void reloadFarms() {
        /**
         * 方法的介绍：重置刷新
         */
        nextPage = 2;
//初始化数据
        initData();
    }

    /**
     *
     * 获得省份
     */
    public final void loadProvinces() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        // The top level is always requested with the fixed parent id "CHINA"; the lower levels use
        // the code chosen one level up.
        params.put("pid", "CHINA");

        // Uses BigDataRequest, the same client the list and delete calls use; the response
        // listener receives the province beans.
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree",
                params, ProvinceBean.class, new FarmListProvinceResponseListener(this));
    }

    /**
     * 展示省份选择列表
     *
     * @param strings
     */
    public final void showProvincePicker(String[] strings) {
        PopupUtils.getInstance().getData(this, "省份", strings, new FarmListProvinceSelectListener(this));
    }

    /**
     * 获得结果类型的区域名称
     */
    public final void lookupAreaName() {
        // Depends on itemAreaId having been set by an earlier onItemClick; before any tap it is
        // null.
        Map<String, String> params = new HashMap<>();
        params.put("id", itemAreaId);
        BigDataRequestLite.newInstance().postApple("f/gxtapp/getAreaName",
                params, AreaNameBean.class, new FarmAreaLookupListener(this));
    }

    /**
     * 删除农场
     */
    public final void deleteFarm() {
        Map<String, String> params = new HashMap<>();
        params.put("id", farmId);
        LoadingUtils.show(this, "数据加载中，请稍候……");
        // Uses BigDataRequest with a loading dialog, unlike loadMoreFarms, which sends no dialog.
        BigDataRequest.newInstance().postApple("a/familyFarm/delete",
                params, DeleteBean.class, new FarmDeleteResultListener(this));
    }

    /**
     *Function：上拉加载更多
     */
    public final void loadMoreFarms() {
        // Reads currentPage, not nextPage, so the page requested is whatever was last stored
        // through setCurrentPage. It sends the same filters as initData, so a changed filter also
        // changes the pages fetched here.
        Map params = new HashMap<String, String>();
        params.put("pageNo", currentPage + "");
        params.put("pageSize", "10");
        params.put("farmName", farmNameFilter);
        params.put("area.id", areaId);

        // Goes through BigDataRequestLite with no loading dialog, and the append listener receives
        // the page.
        BigDataRequestLite.newInstance().postApple("a/familyFarm/listData",
                params, FamilyFarmBean.class, new FarmListAppendResponseListener(this));
    }

    /**
     * 展示区县的选择列表
     *
     * @param strings
     */
    public final void showCountyPicker(String[] strings) {
        PopupUtils.getInstance().getData(this, "区县", strings, new FarmListCountySelectListener(this));
    }

    /**
     * 获得区县
     */
    public final void loadCounties() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        // Keyed by cityCode, so a county list can only be requested once a city code has been
        // stored through setCityCode.
        params.put("pid", cityCode);

        BigDataRequest.newInstance().postApple("f/gxtapp/subTree",
                params, ProvinceBean.class, new FarmListCountyLoadListener(this));
    }

    /**
     * 展示城市的选择列表
     *
     * @param strings
     */
    public final void showCityPicker(String[] strings) {
        PopupUtils.getInstance().getData(this, "城市", strings, new FarmListCitySelectListener(this));
    }

    /**
     * 展示乡镇的选择列表
     *
     * @param strings
     */
    public final void showTownPicker(String[] strings) {
        PopupUtils.getInstance().getData(this, "乡镇", strings, new FarmListTownSelectListener(this));
    }

    /**
     * 获得城市
     */
    public final void loadCities() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        // Uses provinceCode, which is empty until the province select listener stores one, and
        // onClick only allows this call once the province text is not empty.
        params.put("pid", provinceCode);

        BigDataRequest.newInstance().postApple("f/gxtapp/subTree",
                params, ProvinceBean.class, new FarmListCityLoadListener(this));
    }

    /**
     * 获得乡镇
     */
    public final void loadTowns() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        // Uses countyCode; towns are the deepest level this screen fetches.
        params.put("pid", countyCode);

        BigDataRequest.newInstance().postApple("f/gxtapp/subTree",
                params, ProvinceBean.class, new FarmListTownLoadListener(this));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Copies every shown field of the tapped row into activity fields before the menu opens,
        // so the menu listener and startFarmActivity work from a snapshot of that row. Note that
        // area is dereferenced for its id.
        farmId = farmList.get(position).id;
        itemAreaId = farmList.get(position).area.id;
        farmName = farmList.get(position).farmName;
        workerNum = farmList.get(position).workerNum;
        contacts = farmList.get(position).contacts;
        telephone = farmList.get(position).telephone;
        weChat = farmList.get(position).weChat;
        qqNum = farmList.get(position).qqNum;
        register = farmList.get(position).register;
        registrationNo = farmList.get(position).registrationNo;
        scale = farmList.get(position).scale;
        totalOutput = farmList.get(position).totalOutput;
        saleIncome = farmList.get(position).saleIncome;
        remarks = farmList.get(position).remarks;
//        弹出菜单
        PopupUtils.getInstance().getData(this, "",
                menuItems, new FarmItemMenuListener(this));
    }

    /**
     * The extra keys have to match what the target activity reads. farmId is sent under both
     * "farmId" and "itemId", and some fields go under short keys such as "no", "output" and
     * "income".
     */
    public final void startFarmActivity(Class<? extends Activity> clazz) {
        Intent intent = new Intent(FarmListActivity.this, clazz);
        intent.putExtra("farmId", farmId);
        intent.putExtra("itemId", farmId);
        intent.putExtra("districtIds", itemAreaId);
        intent.putExtra("province", province);
        intent.putExtra("city", city);
        intent.putExtra("county", county);
        intent.putExtra("town", town);
        intent.putExtra("village", village);
        intent.putExtra("farmName", farmName);
        intent.putExtra("workerNum", workerNum);
        intent.putExtra("contacts", contacts);
        intent.putExtra("telephone", telephone);
        intent.putExtra("weChat", weChat);
        intent.putExtra("qqNum", qqNum);
        intent.putExtra("register", register);
        intent.putExtra("no", registrationNo);
        intent.putExtra("scale", scale);
        intent.putExtra("output", totalOutput);
        intent.putExtra("income", saleIncome);
        intent.putExtra("remarks", remarks);
        startActivity(intent);
        overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }

    // 供各监听类访问本页面状态的静态方法

    public static EditText getEtSearch(FarmListActivity activity) {
        return activity.etSearch;
    }

    public static TextView getTvProvince(FarmListActivity activity) {
        return activity.tvProvince;
    }

    public static TextView getTvCity(FarmListActivity activity) {
        return activity.tvCity;
    }

    public static TextView getTvCountry(FarmListActivity activity) {
        return activity.tvCountry;
    }

    public static TextView getTvTown(FarmListActivity activity) {
        return activity.tvTown;
    }

    public static RefreshLayout getRefreshLayout(FarmListActivity activity) {
        return activity.refreshLayout;
    }

    public static List<FamilyFarmBean.ListBean> getFarmList(FarmListActivity activity) {
        return activity.farmList;
    }

    public static FamilyFarmAdapter getFarmAdapter(FarmListActivity activity) {
        return activity.farmAdapter;
    }

    public static List<String> getProvinceNames(FarmListActivity activity) {
        return activity.provinceNames;
    }

    public static List<ProvinceBean.DataBean> getProvinceList(FarmListActivity activity) {
        return activity.provinceList;
    }

    public static List<String> getCityNames(FarmListActivity activity) {
        return activity.cityNames;
    }

    public static List<ProvinceBean.DataBean> getCityList(FarmListActivity activity) {
        return activity.cityList;
    }

    public static List<String> getCountyNames(FarmListActivity activity) {
        return activity.countyNames;
    }

    public static List<ProvinceBean.DataBean> getCountyList(FarmListActivity activity) {
        return activity.countyList;
    }

    public static List<String> getTownNames(FarmListActivity activity) {
        return activity.townNames;
    }

    public static List<ProvinceBean.DataBean> getTownList(FarmListActivity activity) {
        return activity.townList;
    }

    public static String getProvinceCode(FarmListActivity activity) {
        return activity.provinceCode;
    }

    public static String getCityCode(FarmListActivity activity) {
        return activity.cityCode;
    }

    public static String getCountyCode(FarmListActivity activity) {
        return activity.countyCode;
    }

    public static String getTownCode(FarmListActivity activity) {
        return activity.townCode;
    }

    public static int getCurrentPage(FarmListActivity activity) {
        return activity.currentPage;
    }

    public static int getPageCount(FarmListActivity activity) {
        return activity.pageCount;
    }

    //返回当前页码后自增
    public static int incrementNextPage(FarmListActivity activity) {
        return activity.nextPage++;
    }

    /**
     * Each setter stores the value and returns the same value unchanged, so a listener can assign
     * and use it in one expression.
     */
    public static String setFarmNameFilter(FarmListActivity activity, String s) {
        activity.farmNameFilter = s;
        return s;
    }

    public static String setProvinceCode(FarmListActivity activity, String s) {
        activity.provinceCode = s;
        return s;
    }

    public static String setCityCode(FarmListActivity activity, String s) {
        activity.cityCode = s;
        return s;
    }

    public static String setCountyCode(FarmListActivity activity, String s) {
        activity.countyCode = s;
        return s;
    }

    public static String setTownCode(FarmListActivity activity, String s) {
        activity.townCode = s;
        return s;
    }

    public static String setAreaId(FarmListActivity activity, String s) {
        activity.areaId = s;
        return s;
    }

    public static String setProvince(FarmListActivity activity, String s) {
        activity.province = s;
        return s;
    }

    public static String setCity(FarmListActivity activity, String s) {
        activity.city = s;
        return s;
    }

    public static String setCounty(FarmListActivity activity, String s) {
        activity.county = s;
        return s;
    }

    public static String setTown(FarmListActivity activity, String s) {
        activity.town = s;
        return s;
    }

    public static String setVillage(FarmListActivity activity, String s) {
        activity.village = s;
        return s;
    }

    public static int setCurrentPage(FarmListActivity activity, int page) {
        activity.currentPage = page;
        return page;
    }

    public static int setPageCount(FarmListActivity activity, int count) {
        activity.pageCount = count;
        return count;
    }

    /**
     * Lets the listeners start a fresh page-1 load that also resets nextPage to 2.
     */
    public static void callReloadFarms(FarmListActivity activity) {
        activity.reloadFarms();
    }

    public static void callLookupAreaName(FarmListActivity activity) {
        activity.lookupAreaName();
    }

    public static void callDeleteFarm(FarmListActivity activity) {
        activity.deleteFarm();
    }

    public static void callLoadMoreFarms(FarmListActivity activity) {
        activity.loadMoreFarms();
    }

    public static void callShowProvincePicker(FarmListActivity activity, String[] strings) {
        activity.showProvincePicker(strings);
    }

    public static void callShowCityPicker(FarmListActivity activity, String[] strings) {
        activity.showCityPicker(strings);
    }

    public static void callShowCountyPicker(FarmListActivity activity, String[] strings) {
        activity.showCountyPicker(strings);
    }

    public static void callShowTownPicker(FarmListActivity activity, String[] strings) {
        activity.showTownPicker(strings);
    }

    /**
     * Lets the menu listener open a detail or edit screen with the tapped farm's snapshot as
     * extras.
     */
    public static void callStartFarmActivity(FarmListActivity activity, Class<? extends Activity> clazz) {
        activity.startFarmActivity(clazz);
    }
}
