/*
 * Lists agents page by page, filtered by a search text and a selected region, and offers actions
 * on each agent that depend on the user's role. initView binds the views and reads the role
 * string, initListener wires handlers and the adapter, and initData fetches page one; later pages
 * go through loadNextPage and loadAgentPage, and reloadList starts over. The region filter is
 * picked level by level, province, city, county and town, and each level is fetched with the
 * parent id that the previous pick stored. Response and picker listeners in another package read
 * and write this activity's state through the public static accessors at the end. openActivity
 * forwards the selected id and the cached profile fields to the next screen.
 */
package com.melvoto.guoxintong.activity.agentactivity;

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

import app.adapter.AgentAdapter;
import app.address.BigDataRequest;
import app.address.BigDataRequestLite;
import app.address.LimitChecker;
import app.address.SessionRoleUtils;
import app.agent.listeners.AgentListLoadListener;
import app.agent.listeners.AgentRegionLoadListener;
import app.agent.listeners.AgentRegionPickListener;
import app.agent.listeners.AgentCityLoadListener;
import app.agent.listeners.AgentProvincePicker;
import app.agent.listeners.AgentDistrictLoadListener;
import app.agent.listeners.AgentCityPicker;
import app.agent.listeners.AgentTownLoadListener;
import app.agent.listeners.AgentTownPicker;
import app.agent.listeners.AgentMenuListener;
import app.agent.listeners.AgentSaveListener;
import app.agent.listeners.AgentPracticeLoadListener;
import app.agent.listeners.AgentDetailLoadListener;
import app.agent.listeners.AgentAreaNameListener;
import app.agent.listeners.AgentSearchWatcher;
import app.agent.listeners.AgentRefreshListener;
import app.agent.listeners.AgentLoadMoreListener;
import app.agent.listeners.AgentResetWatcher;
import app.agent.listeners.AgentClearWatcher;
import app.agent.listeners.AgentSecondaryResetWatcher;
import app.agent.listeners.AgentRoleCheckResponseListener;
import app.agent.listeners.AgentListResponseListener;

import com.melvoto.baselibrary.pulltorefresh.MyRefreshHeader;
import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.utils.PopupUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.AgentBean;
import com.melvoto.guoxintong.bean.AreaNameBean;
import com.melvoto.guoxintong.bean.EditAgentMessageBean;
import com.melvoto.guoxintong.bean.EditPracticeBean;
import com.melvoto.guoxintong.bean.ProvinceBean;
import com.melvoto.guoxintong.bean.SaveBean;
import com.melvoto.guoxintong.bean.TypeBean;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as click handler, list item handler and message callback for the views and handler it
 * owns.
 */
public class AgentActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, Handler.Callback{

    public TextView titleView;
    public ImageView backView;
    public TextView provinceText;//选择省份
    public LinearLayout provinceLayout;
    public TextView cityText;//选择市
    public LinearLayout cityLayout;
    public TextView countyText;//选择县
    public LinearLayout countyLayout;
    public TextView townText;//选择乡镇
    public LinearLayout townLayout;
    public EditText searchEdit;
    public ImageView deleteView;
    /**
     * Custom list that also reports load-more requests, handled by AgentLoadMoreListener.
     */
    public ListViewUtils listView;
    public RefreshLayout refreshLayout;
    /**
     * Created in initListener over agentList, so the adapter and the list listeners work on the
     * same list instance.
     */
    public AgentAdapter adapter;
    public List<AgentBean.ListBean> agentList = new ArrayList<>();
    public Button addButton;

    public List<ProvinceBean.DataBean> provinceList = new ArrayList<>();//省份列表
    public List<String> provinceNames = new ArrayList<>();//省份列表
    public List<ProvinceBean.DataBean> cityList = new ArrayList<>();//城市列表
    public List<String> cityNames = new ArrayList<>();//城市列表
    public List<ProvinceBean.DataBean> countyList = new ArrayList<>();//县列表
    public List<String> countyNames = new ArrayList<>();//县列表
    public List<ProvinceBean.DataBean> townList = new ArrayList<>();//乡镇列表
    public List<String> townNames = new ArrayList<>();//乡镇列表

    /**
     * Page number sent by loadAgentPage, set from nextPageNo in loadNextPage.
     */
    public int pageNo;
    /**
     * Page total stored by a list listener through setPageCount, and checked against in
     * loadNextPage.
     */
    public int pageCount;
    /**
     * Entries of the popup opened by showDataTypePicker; which entry was chosen is handled by
     * AgentMenuListener.
     */
    public String[] optionLabels = {"修改基本信息", "修改从业信息","数据信息"};
    /**
     * Next page to request after page one; reloadList puts it back to 2 because initData always
     * fetches page 1.
     */
    public int nextPageNo = 2;

    /**
     * Sent as "remarks" with every list request, so it filters both the first page and later
     * pages.
     */
    public String remarks = "";//搜索条件
    public String provinceId = "";//省份id
    public String cityId = "";//城市id
    public String countyId = "";//县级id
    /**
     * Set by listeners through setDistrictIds and passed on as the "districtIds" extra.
     */
    public String districtIds;
    public String selectedId;//被操作的编号id
    public String selectedName = "";//地区
    /**
     * Sent as "area.id" with every list request; the delete button clears it to remove the region
     * filter.
     */
    public String areaId = "";//地区id
    /**
     * Filled from the application's getRole() in updateAddButton, and only for the agent role; an
     * empty value makes the add button open the add screen instead of the menu.
     */
    public String userId;//经纪人身份下的经纪人id
    public String userInfoId;
    /**
     * Read from the launching intent in initView; every role check uses contains on it, so it must
     * be non-null.
     */
    public String roleNames;
    /**
     * Owns only a weak reference to this activity, so queued messages do not keep a finished
     * screen in memory.
     */
    public ActivityHandler mHandler = new ActivityHandler(this);

    //基本信息,姓名
    public String name;
    public String sex;
    public String idCard;
    public String address;
    public String province;
    public String city;
    public String county;
    public String town;
    public String village;
    public String mobile;
    public String qqNum;
    public String weixinNum;
    //从业信息
    public int driveAge;
    public String label = "";
    //服务类型
    public String serviceType;
    //服务年限
    public int serviceExp;
    public String content;

    /**
     * Static nested handler that forwards each message to the activity while the activity can
     * still be reached.
     */
    public static class ActivityHandler extends Handler {
        public WeakReference<AgentActivity> activityRef;

        public ActivityHandler(AgentActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            AgentActivity activity = activityRef.get();
            // The reference is cleared once the activity is collected, and the message is then
            // dropped.
            if (activity != null) {
                activity.handleMessage(msg);
            }
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 4000:
                //刷新界面数据
                reloadList();
                break;
        }
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_agent;
    }

    @Override
    public void initData() {
        // The first page shows a blocking loading dialog and uses BigDataRequest, whereas later
        // pages go quietly through BigDataRequestLite.
        LoadingUtils.show(AgentActivity.this, "数据加载中，请稍候……");
        Map<String, String> maps = new HashMap<>();
        // Always page 1 with size 10; the pageNo field is neither read nor updated here.
        maps.put("pageNo", "1");
        maps.put("pageSize", "10");
        maps.put("remarks", remarks);
        maps.put("area.id", areaId);
        // AgentListResponseListener handles the first page, and AgentListLoadListener handles
        // pages fetched by loadAgentPage.
        BigDataRequest.newInstance().postApple("a/gxtapp/agentInfo/listData", maps, AgentBean.class, new AgentListResponseListener(this));
    }


    @Override
    public void initListener() {
        backView.setOnClickListener(this);
        searchEdit.setOnClickListener(this);
        deleteView.setOnClickListener(this);
        provinceLayout.setOnClickListener(this);
        cityLayout.setOnClickListener(this);
        countyLayout.setOnClickListener(this);
        townLayout.setOnClickListener(this);
        addButton.setOnClickListener(this);
        listView.setOnItemClickListener(this);
        // The adapter is built here, after initView has bound listView, because setAdapter needs
        // the view.
        adapter = new AgentAdapter(this, agentList);
        listView.setAdapter(adapter);

        // Typing into the search box is handled by AgentSearchWatcher.
        searchEdit.addTextChangedListener(new AgentSearchWatcher(this));

        refreshLayout.setRefreshListener(new AgentRefreshListener(this));
        listView.setOnLoadMoreListener(new AgentLoadMoreListener(this));
        //监听省改变
        provinceText.addTextChangedListener(new AgentResetWatcher(this));
        cityText.addTextChangedListener(new AgentClearWatcher(this));
        countyText.addTextChangedListener(new AgentSecondaryResetWatcher(this));
    }

    @Override
    public void initView() {
        backView = (ImageView) findViewById(R.id.iv_back);
        titleView = (TextView) findViewById(R.id.tv_centertitle);
        provinceText = (TextView) findViewById(R.id.tv_province);
        provinceLayout = (LinearLayout) findViewById(R.id.ll_province);
        cityText = (TextView) findViewById(R.id.tv_city);
        cityLayout = (LinearLayout) findViewById(R.id.ll_city);
        countyText = (TextView) findViewById(R.id.tv_country);
        countyLayout = (LinearLayout) findViewById(R.id.ll_country);
        townText = (TextView) findViewById(R.id.tv_town);
        townLayout = (LinearLayout) findViewById(R.id.ll_town);
        searchEdit = (EditText) findViewById(R.id.et_search);
        deleteView = (ImageView) findViewById(R.id.iv_delete);
        listView = (ListViewUtils) findViewById(R.id.lv_listview);
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        addButton = (Button) findViewById(R.id.btn_add);
        // The custom header must be set before any pull-to-refresh is shown.
        refreshLayout.setRefreshHeader(new MyRefreshHeader(this));
        titleView.setText("经纪人");
        addButton.setText("添加");
        // Hides the add button when the session role check fails; updateAddButton below repeats
        // this after it changes visibility.
        SessionRoleUtils.hideIfNotCaiji(addButton);
        // The cursor stays hidden until the search box is tapped, as the et_search case in onClick
        // shows.
        searchEdit.setCursorVisible(false);
        // Must run before updateAddButton, which calls contains on this value.
        roleNames = getIntent().getStringExtra("roleNames");
        updateAddButton();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back://返回按钮
                finish();
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                break;
            case R.id.btn_add://添加或更多按钮
                // Admins always add. Agents with no userId add their own profile; agents that have
                // a userId get the data menu for themselves, with selectedId set to that id. For
                // other roles nothing happens.
                if (roleNames.contains("管理员")){
                    openActivity(AddAgentMessageActivity.class);
                }else if (roleNames.contains("经纪人")){
                    if (TextUtils.isEmpty(userId)){
                        openActivity(AddAgentMessageActivity.class);
                    }else{
                        selectedId = userId;
                        showDataTypePicker();
                    }
                }

                break;
            case R.id.iv_delete://删除按钮
                // Clearing provinceText and searchEdit also fires their text watchers, so the
                // filter reset goes through those handlers as well as through areaId.
                areaId = "";
                provinceText.setText("");
                searchEdit.setText("");
                break;
            case R.id.ll_province://选择省按钮
                loadProvinces();
                break;
            case R.id.ll_city://选择市
                // Each lower level may only be opened once its parent label has text, because its
                // fetch uses the parent id that was stored when the parent was picked.
                String province = provinceText.getText().toString().trim();
                if (TextUtils.isEmpty(province)){
                    ToastUtils.show(this,"请先选择省份!");
                    return;
                }
                loadCities();
                break;
            case R.id.ll_country://选择县
                String city = cityText.getText().toString().trim();
                if (TextUtils.isEmpty(city)){
                    ToastUtils.show(this,"请先选择城市!");
                    return;
                }

                loadCounties();
                break;
            case R.id.ll_town://选择乡镇
                String country = countyText.getText().toString().trim();
                if (TextUtils.isEmpty(country)){
                    ToastUtils.show(this,"请先选择区县!");
                    return;
                }
                loadTowns();
                break;
            case R.id.et_search://开始编辑搜索输入框
                searchEdit.setCursorVisible(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Takes the id from userInfo of the tapped row, so openActivity and the form loaders act
        // on that agent.
        selectedId = agentList.get(position).userInfo.id;
        if (roleNames.contains("管理员")){
            showDataTypePicker();
        }else{
            //跳转数据界面
            MyApplication application = (MyApplication) getApplication();
            // Stores "0" as the department on the application before opening the data screen.
            application.setDepartment("0");
            openActivity(DataMessageActivity.class);
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        MyApplication application = (MyApplication) getApplication();
        // Reloads only when the application's area code equals the marker string "成功".
        if ("成功".equals(application.getAreaCode())) {
            //当编辑或添加成功返回刷新列表数据
            reloadList();
        }
        //返回时重新获取用户信息id
        if (roleNames.contains("经纪人")){
            HashMap<String, String> maps = new HashMap<String, String>();
            BigDataRequestLite.newInstance().postApple("a/gxtapp/getUserInfoId",maps, SaveBean.class, new AgentSaveListener(this));
        }
    }

    /**
     * Fetches the page in pageNo with the same size, remarks and area filter as initData, so pages
     * line up with the first one.
     */
    public final void loadAgentPage() {
        Map<String, String> maps = new HashMap<>();
        maps.put("pageNo", pageNo + "");
        maps.put("pageSize", "10");
        maps.put("remarks", remarks);
        maps.put("area.id", areaId);
        BigDataRequestLite.newInstance().postApple("a/gxtapp/agentInfo/listData", maps, AgentBean.class, new AgentListLoadListener(this));
    }

    public final void loadNextPage() {
        // Post-increment: after a reload, the first call requests page 2 and leaves nextPageNo at
        // 3. The counter moves on even when LimitChecker rejects the page.
        pageNo = nextPageNo++;
        if (LimitChecker.checkLimit(pageNo, pageCount)) {
            loadAgentPage();
        }
    }

    public final void reloadList() {
        // Resetting before initData keeps later load-more calls in step with a fresh page one.
        nextPageNo = 2;
        initData();
    }

    /**
     * 跳转界面
     * @param clazz 跳转的界面
     */
    public final void openActivity(Class<? extends Activity> clazz) {
        //跳转编辑界面或更多界面
        Intent intent = new Intent(this, clazz);
        // Most of these values are only filled after the detail listeners have run. The int fields
        // go as strings, so an unset driveAge is sent as "0", and a driveAge of 5 as "5".
        intent.putExtra("itemId", selectedId);//id
        intent.putExtra("userId",userId);//经纪人进入userID
        intent.putExtra("type", "agent");
        intent.putExtra("roleNames", roleNames);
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
        intent.putExtra("mobile",mobile);
        intent.putExtra("qqNum",qqNum);
        intent.putExtra("weixinNum",weixinNum);
        intent.putExtra("driveAge",driveAge+"");
        intent.putExtra("serviceExp",serviceExp+"");
        intent.putExtra("label",label);
        intent.putExtra("serviceType",serviceType);
        intent.putExtra("userInfoId",userInfoId);
        intent.putExtra("content",content);
        // "design" and "cooperate" are fixed marker extras sent on every launch.
        intent.putExtra("design","design");
        intent.putExtra("cooperate","cooperate");
        startActivity(intent);
        // Plays the forward animation; the back button plays pre_in and pre_out instead.
        overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }

    /**
     * Loads the basic profile of selectedId, sent as "id" with type "agent", so selectedId must be
     * set first; AgentDetailLoadListener handles the result.
     */
    public final void loadEditForm() {
        Map<String, String> maps = new HashMap<>();
        maps.put("id", selectedId);
        maps.put("type", "agent");
        LoadingUtils.show(this, "数据加载中，请稍候……");
        BigDataRequest.newInstance().postApple("a/gxtapp/userInfoForm", maps, EditAgentMessageBean.class, new AgentDetailLoadListener(this));
    }

    /**
     * Loads the practice record, keyed by "userInfo.id" and not by "id", for the same selectedId;
     * AgentPracticeLoadListener handles the result.
     */
    public final void loadPracticeForm() {
        Map<String, String> maps = new HashMap<>();
        maps.put("userInfo.id", selectedId);
        LoadingUtils.show(this, "数据加载中，请稍候……");
        BigDataRequest.newInstance().postApple("a/gxtapp/agentInfo/form", maps, EditPracticeBean.class, new AgentPracticeLoadListener(this));
    }



    /**
     * Shows optionLabels in a popup with an empty title.
     */
    public final void showDataTypePicker() {
        PopupUtils popupUtils = PopupUtils.getInstance();
        popupUtils.getData(this, "", optionLabels, new AgentMenuListener(this));

    }

    /**
     * Admins and agents see the button and others do not. INVISIBLE keeps its layout space. An
     * agent with no userId sees "添加" and one who has a userId sees "更多".
     */
    public final void updateAddButton() {
        if (roleNames.contains("管理员")) {
            addButton.setVisibility(View.VISIBLE);
            // Called after setVisibility(VISIBLE) so that the role check can still hide the
            // button; calling it before would be overridden.
            SessionRoleUtils.hideIfNotCaiji(addButton);
        } else if (roleNames.contains("经纪人")) {
            MyApplication application = (MyApplication) getApplication();
            // The application's getRole() supplies the agent's own user id here.
            userId = application.getRole();
            addButton.setVisibility(View.VISIBLE);
            SessionRoleUtils.hideIfNotCaiji(addButton);
            if (TextUtils.isEmpty(userId)) {
                addButton.setText("添加");
                SessionRoleUtils.hideIfNotCaiji(addButton);
            }else{
                addButton.setText("更多");
            }
        } else{
            addButton.setVisibility(View.INVISIBLE);
        }
    }

    //加载省份
    public final void loadProvinces() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> maps = new HashMap<>();
        // "CHINA" is the root pid, so this fetch returns the top level of the region tree.
        maps.put("pid", "CHINA");
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", maps, ProvinceBean.class, new AgentRegionLoadListener(this));
    }

    //选择市
    public final void loadCities() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> maps = new HashMap<>();
        // Each lower level calls the same subTree endpoint with the parent id as pid; an empty
        // provinceId is sent as an empty string.
        maps.put("pid", provinceId);
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", maps, ProvinceBean.class, new AgentCityLoadListener(this));
    }

    //选择县
    public final void loadCounties() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> maps = new HashMap<>();
        maps.put("pid", cityId);
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", maps, ProvinceBean.class, new AgentDistrictLoadListener(this));
    }

    //选择乡镇
    public final void loadTowns() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> maps = new HashMap<>();
        maps.put("pid", countyId);
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", maps, ProvinceBean.class, new AgentTownLoadListener(this));
    }

    /**
     * Each picker shows the given names under a level title, and the listener passed in handles
     * the choice.
     */
    public final void showProvincePicker(String[] datas) {
        PopupUtils popupUtils = PopupUtils.getInstance();
        popupUtils.getData(AgentActivity.this, "省份", datas, new AgentRegionPickListener(this));

    }

    public final void showCityPicker(String[] datas) {
        PopupUtils popupUtils = PopupUtils.getInstance();
        popupUtils.getData(AgentActivity.this, "城市", datas, new AgentProvincePicker(this));
    }

    public final void showCountyPicker(String[] datas) {
        PopupUtils popupUtils = PopupUtils.getInstance();
        popupUtils.getData(AgentActivity.this, "区县", datas, new AgentCityPicker(this));
    }

    public final void showTownPicker(String[] datas) {
        PopupUtils popupUtils = PopupUtils.getInstance();
        popupUtils.getData(AgentActivity.this, "乡镇", datas, new AgentTownPicker(this));
    }

    /**
     * Looks up the name of an area id without a loading dialog; AgentAreaNameListener handles the
     * result.
     */
    public final void queryAreaName(String id) {
        Map<String, String> maps = new HashMap<>();
        maps.put("id", id);
        BigDataRequestLite.newInstance().postApple("f/gxtapp/getAreaName", maps, AreaNameBean.class, new AgentAreaNameListener(this));
    }

    //加载用户角色
    public final void loadUserRole() {
        // Sends an empty parameter map; AgentRoleCheckResponseListener handles the role response.
        HashMap<String, String> maps = new HashMap<>();
        BigDataRequestLite.newInstance().postApple("a/gxtapp/getUserRoleAndInfo",maps,TypeBean.class,new AgentRoleCheckResponseListener(this));
    }

    // 供外部监听器访问的方法
    public static void setProvince(AgentActivity activity, String province) {
        // Public static accessors like this one let listener classes in other packages read and
        // write the activity's fields.
        activity.province = province;
    }

    public static void setCity(AgentActivity activity, String city) {
        activity.city = city;
    }

    public static void setCounty(AgentActivity activity, String county) {
        activity.county = county;
    }

    public static void setTown(AgentActivity activity, String town) {
        activity.town = town;
    }

    public static void setVillage(AgentActivity activity, String village) {
        activity.village = village;
    }

    public static List<String> getCityNames(AgentActivity activity) {
        return activity.cityNames;
    }

    public static List<ProvinceBean.DataBean> getCityList(AgentActivity activity) {
        return activity.cityList;
    }

    public static void setCountyId(AgentActivity activity, String countyId) {
        activity.countyId = countyId;
    }

    public static List<ProvinceBean.DataBean> getCountyList(AgentActivity activity) {
        return activity.countyList;
    }

    public static TextView getCountyText(AgentActivity activity) {
        return activity.countyText;
    }

    public static void setAreaId(AgentActivity activity, String areaId) {
        activity.areaId = areaId;
    }

    public static String getCountyId(AgentActivity activity) {
        return activity.countyId;
    }

    public static TextView getTownText(AgentActivity activity) {
        return activity.townText;
    }

    public static void setSelectedName(AgentActivity activity, String selectedName) {
        activity.selectedName = selectedName;
    }

    public static void setDistrictIds(AgentActivity activity, String districtIds) {
        activity.districtIds = districtIds;
    }

    public static void setName(AgentActivity activity, String name) {
        activity.name = name;
    }

    public static void setSex(AgentActivity activity, String sex) {
        activity.sex = sex;
    }

    public static void setIdCard(AgentActivity activity, String idCard) {
        activity.idCard = idCard;
    }

    public static void setAddress(AgentActivity activity, String address) {
        activity.address = address;
    }

    public static void setMobile(AgentActivity activity, String mobile) {
        activity.mobile = mobile;
    }

    public static void setQqNum(AgentActivity activity, String qqNum) {
        activity.qqNum = qqNum;
    }

    public static void setWeixinNum(AgentActivity activity, String weixinNum) {
        activity.weixinNum = weixinNum;
    }

    public static String getDistrictIds(AgentActivity activity) {
        return activity.districtIds;
    }

    public static List<String> getCountyNames(AgentActivity activity) {
        return activity.countyNames;
    }

    public static List<AgentBean.ListBean> getAgentList(AgentActivity activity) {
        return activity.agentList;
    }

    public static AgentAdapter getAdapter(AgentActivity activity) {
        return activity.adapter;
    }

    public static RefreshLayout getRefreshLayout(AgentActivity activity) {
        return activity.refreshLayout;
    }

    public static void setPageCount(AgentActivity activity, int pageCount) {
        activity.pageCount = pageCount;
    }

    public static void setDriveAge(AgentActivity activity, int driveAge) {
        activity.driveAge = driveAge;
    }

    public static void setServiceExp(AgentActivity activity, int serviceExp) {
        activity.serviceExp = serviceExp;
    }

    /**
     * Returns the value it stored so that a caller can use it in the same expression.
     */
    public static String setLabel(AgentActivity activity, String label) {
        activity.label = label;
        return label;
    }

    public static void setServiceType(AgentActivity activity, String serviceType) {
        activity.serviceType = serviceType;
    }

    public static void setSelectedId(AgentActivity activity, String selectedId) {
        activity.selectedId = selectedId;
    }

    public static void setUserInfoId(AgentActivity activity, String userInfoId) {
        activity.userInfoId = userInfoId;
    }

    public static void setContent(AgentActivity activity, String content) {
        activity.content = content;
    }

    public static void setCityId(AgentActivity activity, String cityId) {
        activity.cityId = cityId;
    }

    public static TextView getCityText(AgentActivity activity) {
        return activity.cityText;
    }

    public static String getCityId(AgentActivity activity) {
        return activity.cityId;
    }

    public static List<String> getProvinceNames(AgentActivity activity) {
        return activity.provinceNames;
    }

    public static List<ProvinceBean.DataBean> getProvinceList(AgentActivity activity) {
        return activity.provinceList;
    }

    public static void setProvinceId(AgentActivity activity, String provinceId) {
        activity.provinceId = provinceId;
    }

    public static TextView getProvinceText(AgentActivity activity) {
        return activity.provinceText;
    }

    public static String getProvinceId(AgentActivity activity) {
        return activity.provinceId;
    }

    public static void setRemarks(AgentActivity activity, String remarks) {
        activity.remarks = remarks;
    }

    public static EditText getSearchEdit(AgentActivity activity) {
        return activity.searchEdit;
    }

    public static List<String> getTownNames(AgentActivity activity) {
        return activity.townNames;
    }

    public static List<ProvinceBean.DataBean> getTownList(AgentActivity activity) {
        return activity.townList;
    }

    public static String getSelectedName(AgentActivity activity) {
        return activity.selectedName;
    }
}
