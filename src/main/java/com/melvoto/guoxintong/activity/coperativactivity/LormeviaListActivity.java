/*
 * Shows a paged, pull-to-refresh list of cooperatives that can be filtered by enterprise name and
 * by an area id, with region pickers that cascade from province to city, county, town and village.
 * Each picker level posts its parent id to "f/gxtapp/subTree" and hands the response to a callback
 * class built with this activity. Tapping a row copies that row's fields into public fields and
 * opens a four-entry menu, and startEditActivity later forwards those fields to an edit screen as
 * Intent extras. The separate listener and callback classes read and write this activity's state
 * through the public static accessors at the end of the class. initListener binds to views that
 * initView looks up, so initView has to run first.
 */
package com.melvoto.guoxintong.activity.coperativactivity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import activity.base.BaseActivity;
import app.adapter.CooperativeAdapter;
import app.address.BigDataRequest;
import app.address.BigDataRequestLite;
import app.address.SessionRoleUtils;
import app.lormevia.listener.AgentAreaResponse;
import app.lormevia.listener.AgentMessageResponse;
import app.lormevia.listener.CityListCallback;
import app.lormevia.listener.CityPopListener;
import app.lormevia.listener.CompanyAreaResponse;
import app.lormevia.listener.CompanyInfoResponse;
import app.lormevia.listener.LormeviaCompanyResetWatcher;
import app.lormevia.listener.LormeviaCountyResetWatcher;
import app.lormevia.listener.LormeviaDeleteResponse;
import app.lormevia.listener.LormeviaListAppendListener;
import app.lormevia.listener.LormeviaListPageListener;
import app.lormevia.listener.LormeviaListResetWatcher;
import app.lormevia.listener.LormeviaLoadMoreListener;
import app.lormevia.listener.LormeviaMenuListener;
import app.lormevia.listener.LormeviaRefreshListener;
import app.lormevia.listener.LormeviaSearchWatcher;
import app.lormevia.listener.LormeviaTownResetWatcher;
import app.lormevia.listener.DistrictListCallback;
import app.lormevia.listener.DistrictPopListener;
import app.lormevia.listener.ProvinceListCallback;
import app.lormevia.listener.ProvincePopListener;
import app.lormevia.listener.TownListCallback;
import app.lormevia.listener.TownPopListener;
import app.lormevia.listener.VillageListCallback;
import app.lormevia.listener.VillagePopListener;

import com.melvoto.baselibrary.pulltorefresh.MyRefreshHeader;
import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.utils.PopupUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddBaseMessageActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.AreaNameBean;
import com.melvoto.guoxintong.bean.CompanyBean;
import com.melvoto.guoxintong.bean.LormeviaBean;
import com.melvoto.guoxintong.bean.DeleteBean;
import com.melvoto.guoxintong.bean.EditAgentMessageBean;
import com.melvoto.guoxintong.bean.ProvinceBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Handles the clicks on the back icon, search box, clear icon, the five region rows and the add
 * button in onClick, and list-row taps in onItemClick.
 */
public class LormeviaListActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    public ImageView backIcon;
    public TextView titleView, provinceView, cityView, countryView, townView, villageView;
    public LinearLayout provinceLayout, cityLayout, countryLayout, townLayout, villageLayout;
    public EditText searchEdit;
    public ImageView clearIcon;
    public ListViewUtils listView;
    public RefreshLayout refreshLayout;
    public Button addButton;


    /**
     * Backing list for the adapter built in initListener; the adapter holds this same list
     * instance, so code that changes it through getCooperatives must then notify getAdapter for
     * the rows to redraw.
     */
    public List<LormeviaBean.ListBean> cooperatives = new ArrayList<>();

    /**
     * Created in initListener, not at construction, so it stays null until initListener has run.
     */
    public CooperativeAdapter adapter;

    /**
     * Each region level keeps two parallel lists: the entries from the server and their display
     * names. Both are exposed through static getters so the callbacks can fill them and the pop
     * listeners can map a picked index back to an entry.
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
     * Labels of the popup that opens on a row tap; the popup shows them in array order.
     */
    public String[] menuItems = new String[]{"修改基本信息", "修改企业信息", "修改合作社", "删除"};

    /**
     * Loads the first page of the list. This request always asks for page "1" through
     * BigDataRequest and shows a loading dialog, while loadCooperatives uses the pageNo field and
     * BigDataRequestLite without one.
     */
    @Override
    public void initData() {

        LoadingUtils.show(this, "数据加载中，请稍候……");

        // The request carries the current name and area filters, so a reload through
        // restartListing keeps whatever filters were set when it runs.
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", "1");
        map.put("pageSize", "10");
        map.put("companyInfo.enterpriseName", enterpriseName);
        map.put("area.id", areaId);

        // LormeviaListPageListener receives the response. This path and loadCooperatives post to
        // the same endpoint but hand the result to different listener classes.
        BigDataRequest.newInstance().postApple("a/gxtapp/cooperate/listData",
                map, LormeviaBean.class, new LormeviaListPageListener(this));


    }

    /**
     * Wires every click target, the adapter, the search watcher, refresh and load-more, and the
     * region text watchers. Each listener object is given this activity so it can reach the fields
     * and static accessors.
     */
    @Override
    public void initListener() {
        backIcon.setOnClickListener(this);
        searchEdit.setOnClickListener(this);
        clearIcon.setOnClickListener(this);
        provinceLayout.setOnClickListener(this);
        cityLayout.setOnClickListener(this);
        countryLayout.setOnClickListener(this);
        townLayout.setOnClickListener(this);
        villageLayout.setOnClickListener(this);
        addButton.setOnClickListener(this);

        // Row taps go to onItemClick, which indexes cooperatives by the tapped position.
        listView.setOnItemClickListener(this);

        adapter = new CooperativeAdapter(this, cooperatives);
        listView.setAdapter(adapter);
        // Typing in the search box is observed by LormeviaSearchWatcher, which can reach
        // setEnterpriseName and callRestartListing through the static accessors.
        searchEdit.addTextChangedListener(new LormeviaSearchWatcher(this));
        // 设置下拉刷新监听
        refreshLayout.setRefreshListener(new LormeviaRefreshListener(this));

        // 设置加载更多监听

        listView.setOnLoadMoreListener(new LormeviaLoadMoreListener(this));
        // A text watcher sits on each region label from province through town. Any setText on
        // these labels, including the clear done in onClick, fires the matching watcher
        // synchronously.
        provinceView.addTextChangedListener(new LormeviaCompanyResetWatcher(this));
        cityView.addTextChangedListener(new LormeviaCountyResetWatcher(this));
        countryView.addTextChangedListener(new LormeviaTownResetWatcher(this));
        // villageView gets no watcher, so picking a village runs no further watcher from this
        // class.
        townView.addTextChangedListener(new LormeviaListResetWatcher(this));


    }

    /**
     * Looks up every view by id and sets the fixed title, button and hint text. It also reads the
     * caller's "roleNames" extra, which startEditActivity passes on unchanged.
     */
    @Override
    public void initView() {

        backIcon = (ImageView)findViewById(R.id.iv_back);  //返回
        titleView = (TextView)findViewById(R.id.tv_centertitle);
        provinceView = (TextView)findViewById(R.id.tv_province);
        provinceLayout = (LinearLayout)findViewById(R.id.ll_province);
        cityView = (TextView)findViewById(R.id.tv_city);
        cityLayout = (LinearLayout)findViewById(R.id.ll_city);
        countryView = (TextView)findViewById(R.id.tv_country);
        countryLayout = (LinearLayout)findViewById(R.id.ll_country);
        townView = (TextView)findViewById(R.id.tv_town);
        townLayout = (LinearLayout)findViewById(R.id.ll_town);
        villageView = (TextView)findViewById(R.id.tv_village);
        villageLayout = (LinearLayout)findViewById(R.id.ll_village);
        searchEdit = (EditText)findViewById(R.id.et_search);
        clearIcon = (ImageView)findViewById(R.id.iv_delete);
        listView = (ListViewUtils) findViewById(R.id.lv_listview);
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        addButton = (Button)findViewById(R.id.btn_add);  //添加



        // 设置下拉刷新Header样式
        refreshLayout.setRefreshHeader(new MyRefreshHeader(this));

        titleView.setText("合作社"); //标题text
        addButton.setText("添加"); //添加button   btn_add

        // The add button's visibility is decided by SessionRoleUtils.hideIfNotCaiji from the
        // session role.
        SessionRoleUtils.hideIfNotCaiji(addButton);


        // The cursor stays hidden until the search box is clicked; the et_search case in onClick
        // turns it back on.
        searchEdit.setCursorVisible(false);
        searchEdit.setHint("请输入要查询的合作社名称");
        roleNames = getIntent().getStringExtra("roleNames");
    }

    /**
     * Each region row checks that the level above already shows text before loading its own
     * entries, so levels open in order: province, city, county, town, village.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                // Called after finish so the exit uses the pre_in/pre_out animations;
                // startEditActivity uses next_in/next_out for entering.
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                break;
            case R.id.et_search:
                searchEdit.setCursorVisible(true);

                break;
            case R.id.iv_delete:
                // Clearing resets only areaId and the province label here. The other ids and
                // labels are left as they are, unless a watcher fired by the next line changes
                // them.
                areaId = "";
                // Setting the province label to empty fires the LormeviaCompanyResetWatcher
                // registered in initListener before the search text below is cleared.
                provinceView.setText("");

                // Clearing the search text then fires LormeviaSearchWatcher as well.
                searchEdit.setText("");


                break;
            //省份
            case R.id.ll_province:

                // Provinces are the top level and need no earlier choice, so this row loads with
                // no check.
                loadProvinces();


                break;

            //市
            case R.id.ll_city:

                // The text is trimmed, so a label holding only spaces counts as no province chosen
                // and the request is not sent.
                if (TextUtils.isEmpty(provinceView.getText().toString().trim())){
                    ToastUtils.show(this, "请先选择省份!");
                    return;
                }

                // The check reads the label's text, but loadCities sends provinceId, the value
                // last stored through setProvinceId.
                loadCities();

                break;

            case R.id.ll_country:

                // Same rule as the city row: counties load only once the city label shows text,
                // and loadCounties then sends cityId.
                if (TextUtils.isEmpty(cityView.getText().toString().trim())){
                    ToastUtils.show(this,"请先选择城市!");
                    return;
                }

                loadCounties();

                break;
            //乡镇
            case R.id.ll_town:

                // Towns need a county; loadTowns sends countyId.
                if (TextUtils.isEmpty(countryView.getText().toString().trim())){
                    ToastUtils.show(this,"请先选择区县!");
                    return;
                }

                loadTowns();

                break;
            case R.id.ll_village:
                // Villages need a town; loadVillages sends townId.
                if (TextUtils.isEmpty(townView.getText().toString().trim())){
                    ToastUtils.show(this,"请先选择乡镇!");
                    return;
                }

                loadVillages();

                break;
            case R.id.btn_add:  // 添加
                // Opens AddBaseMessageActivity with whatever the row fields hold right now: null
                // before any row has been tapped, or the values copied from the last tapped row.
                startEditActivity(AddBaseMessageActivity.class);

                break;

        }
    }

    /**
     * Copies the tapped row into the activity's fields so that the menu listener and
     * startEditActivity can read them after the popup closes, then opens the row menu.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // itemId is the cooperative row's own id, while userId just below comes from its nested
        // userInfo object. The load, delete and company requests all send userId.
        itemId = cooperatives.get(position).id;

        // Reads userInfo.id directly, so each row is expected to carry a userInfo object.
        userId = cooperatives.get(position).userInfo.id;
        memberNum  = cooperatives.get(position).memberNum;
        memberShip  = cooperatives.get(position).memberShip;
        isChosen = cooperatives.get(position).isChosen;
        chosenTime = cooperatives.get(position).chosenTime;
        isTwoBonus = cooperatives.get(position).isTwoBonus;
        // Concatenating with "" turns the value into text whatever its type; for example a value
        // of 12.5 becomes "12.5".
        ownBaseArea = cooperatives.get(position).ownBaseArea+"";
        totalArea = cooperatives.get(position).totalArea+"";

       // The optional dictionary fields are set to null when the row has none, so no value from a
       // previously tapped row carries into the edit screen.
       ratingGrade = cooperatives.get(position).selfRatingGrade!=null
            ? cooperatives.get(position).selfRatingGrade.value : null;

        // The registration, trademark and logo fields are copied as they are, with no null checks,
        // unlike the three dictionary fields below.
        registered = cooperatives.get(position).isRegistered;
        trademarkName = cooperatives.get(position).trademarkName;
        registrationTime = cooperatives.get(position).registrationTime;
        logo = cooperatives.get(position).logo;

        // Each of these three values is taken from the nested object's value field only when that
        // object is present.
        trademarkValue = cooperatives.get(position).trademarkType!=null
            ? cooperatives.get(position).trademarkType.value : null;
        varietyValue = cooperatives.get(position).varietyClassify!=null
            ? cooperatives.get(position).varietyClassify.value : null;
        serviceValue = cooperatives.get(position).serviceClassify!=null
            ? cooperatives.get(position).serviceClassify.value : null;

        equipment = cooperatives.get(position).isEquipment;
        authenticationNum = cooperatives.get(position).authenticationNum;
        haveStorage = cooperatives.get(position).haveStorage;
        storageCapacity = cooperatives.get(position).storageCapacity;
        buildingTime = cooperatives.get(position).buildingTime;
        electronicCommerce = cooperatives.get(position).electronicCommerce;
        platformInfo = cooperatives.get(position).platformInfo;
        // Both sales figures are stored as text in the same way, and startEditActivity appends ""
        // to them once more when building extras.
        annualSales = cooperatives.get(position).annualSales+"";
        annualSalesAmount = cooperatives.get(position).annualSalesAmount+"";
        remarks = cooperatives.get(position).remarks;

        // The menu has four entries, in the order of menuItems: edit basic info, edit company
        // info, edit cooperative, and delete. LormeviaMenuListener is expected to branch on this
        // index order.
        PopupUtils.getInstance().getData(this, "", menuItems, new LormeviaMenuListener(this));

    }



    /**
     * Layout inflated for this screen.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.activity_lormevia;
    }

    /**
     * When the user comes back from another screen, the list reloads from page 1 only if the
     * application's area code equals "成功". Otherwise the rows already loaded stay as they are.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        if ("成功".equals(((MyApplication) getApplication()).getAreaCode())) {
            restartListing();

        }
    }

    /**
     * Set by listeners through setTotalPages and read through getTotalPages.
     */
    public int totalPages;
    /**
     * The page that loadCooperatives requests; listeners set it through setPageNo before calling
     * callLoadCooperatives.
     */
    public int pageNo;
    /**
     * The two filters start as empty strings, so the first request sends both keys with empty
     * values.
     */
    public String enterpriseName="";
    public String areaId = "";
    /**
     * The picked id at each region level, written by the pop listeners through setProvinceId and
     * the other id setters, and read by the next level's load method as its parent id.
     */
    public String provinceId="";
    public String cityId="";
    public String countyId="";
    public String townId="";
    public String villageId="";
    /**
     * Page 1 comes from initData, so the first page to append is 2; restartListing puts it back to
     * 2.
     */
    public int nextPage=2;

    /**
     * Shows a loading dialog and fetches the top level of the region tree. ProvinceListCallback
     * receives the entries and can call callShowProvincePicker.
     */
    public final void loadProvinces() {  //省份
        LoadingUtils.show(this, "数据加载中，请稍候……");

        Map<String, String> map = new HashMap<>();
        // The top level is requested with the fixed parent id "CHINA"; each lower level sends the
        // id picked one level above.
        map.put("pid", "CHINA");

        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", map, ProvinceBean.class, new ProvinceListCallback(this));
    }

    /**
     * Same endpoint and response type as the other levels, with countyId as the parent, and the
     * result goes to TownListCallback.
     */
    public final void loadTowns() {
        LoadingUtils.show(this, "数据加载中，请稍候……");

        Map<String, String> map = new HashMap<>();
        map.put("pid", countyId);

        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", map, ProvinceBean.class, new TownListCallback(this));


    }

    /**
     * Asks for the villages under townId and passes the response to VillageListCallback.
     */
    public final void loadVillages() {
        LoadingUtils.show(this, "数据加载中，请稍候……");

        Map<String, String> map = new HashMap<>();
        map.put("pid", townId);

        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", map, ProvinceBean.class, new VillageListCallback(this));


    }



    /**
     * Restarts paging: load-more begins at 2 again, and initData fetches page 1 with the current
     * filters.
     */
    public final void restartListing() {

        // Resetting this before the reload means the next load-more after a refresh asks for page
        // 2, not a page left over from before.
        nextPage=2;

        initData();

    }


    /**
     * Both ids are set in onItemClick from the tapped row and stay unchanged until another row is
     * tapped.
     */
    public String userId;
    public String itemId;
    /**
     * Fetches the user form for userId and passes it to AgentMessageResponse. It is reached from
     * callLoadUserInfoForm, so it is meant to run after a row tap has set userId.
     */
    public final void loadUserInfoForm() {

        Map<String, String> params = new HashMap<>();
        params.put("id", userId);
        LoadingUtils.show(this, "数据加载中，请稍候……");
        BigDataRequest.newInstance().postApple("a/gxtapp/userInfoForm", params, EditAgentMessageBean.class, new AgentMessageResponse(this));
    }
    /**
     * Sends the tapped row's userId, not its itemId, to "a/userInfo/delete". The result goes to
     * LormeviaDeleteResponse, which can call callRestartListing to reload.
     */
    public final void deleteCooperative() {

        Map<String, String> params = new HashMap<>();
        params.put("id", userId);
        LoadingUtils.show(this, "数据加载中，请稍候……");

        BigDataRequest.newInstance().postApple("a/userInfo/delete", params, DeleteBean.class, new LormeviaDeleteResponse(this));
        
        


    }

    /**
     * Loads company data keyed by "userInfo.id" = userId and hands it to CompanyInfoResponse.
     */
    public final void loadCompanyData() {


        Map<String, String> params = new HashMap<>();
        params.put("userInfo.id", userId);

        LoadingUtils.show(this, "数据加载中，请稍候……");

        BigDataRequest.newInstance().postApple("a/gxtapp/companyInfo/companyData", params, CompanyBean.class, new CompanyInfoResponse(this));
    }
    /**
     * Fetches one more page for load-more. It uses the pageNo field, the same page size of 10 and
     * the same filters as initData, and passes the result to LormeviaListAppendListener.
     */
    public final void loadCooperatives() {

        // A raw Map is used here, unlike the typed maps elsewhere in the class; all values put in
        // are still strings.
        Map request = new HashMap<>();
        request.put("pageNo", pageNo+"");
        request.put("pageSize", "10");
        request.put("companyInfo.enterpriseName", enterpriseName);
        request.put("area.id", areaId);
        // This path uses BigDataRequestLite and shows no loading dialog, so a background load-more
        // does not block the screen.
        BigDataRequestLite.newInstance().postApple("a/gxtapp/cooperate/listData",
                request, LormeviaBean.class, new LormeviaListAppendListener(this));

    }

    /**
     * Asks for the cities under provinceId and passes the result to CityListCallback.
     */
    public final void loadCities() {
        LoadingUtils.show(this, "数据加载中，请稍候……");

        Map<String, String> map = new HashMap<>();
        map.put("pid", provinceId);

        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", map, ProvinceBean.class, new CityListCallback(this));


    }
    /**
     * Asks for the counties under cityId and passes the result to DistrictListCallback.
     */
    public final void loadCounties() {
        LoadingUtils.show(this, "数据加载中，请稍候……");

        Map<String, String> map = new HashMap<>();
        map.put("pid", cityId);

        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", map, ProvinceBean.class, new DistrictListCallback(this));


    }

    /**
     * Each show*Picker method opens the shared popup with a fixed title and the given names; the
     * index picked there goes to the matching pop listener.
     */
    public final void showCountyPicker(String[] items) {

        PopupUtils.getInstance().getData(this, "区县", items, new DistrictPopListener(this));
    }

    public final void showCityPicker(String[] items) {

        PopupUtils.getInstance().getData(this, "城市", items, new CityPopListener(this));
    }

    /**
     * Looks up an area name by id without a loading dialog; AgentAreaResponse receives the result.
     */
    public final void loadAreaName(String areaId) {
        Map<String, String> params = new HashMap<>();
        params.put("id", areaId);
        BigDataRequestLite.newInstance().postApple("f/gxtapp/getAreaName", params, AreaNameBean.class, new AgentAreaResponse(this));
    }

    public final void showTownPicker(String[] items) {

        PopupUtils.getInstance().getData(this, "乡镇", items, new TownPopListener(this));
    }

    public final void showVillagePicker(String[] items) {

        PopupUtils.getInstance().getData(this, "村庄", items, new VillagePopListener(this));
    }

    /**
     * Starts the given screen with every field copied from the tapped row and from the follow-up
     * requests as extras. Callers are btn_add and callStartEditActivity, so the target decides
     * which extras it uses.
     */
    public final void startEditActivity(Class<? extends Activity> clazz) {
        Intent intent = new Intent(this, clazz);
        // Keys and fields do not line up one to one: "id" carries itemId, while both "userId" and
        // "itemId" carry userId.
        intent.putExtra("id", itemId);
        intent.putExtra("userId", userId);
        intent.putExtra("itemId", userId);
        // The area fields come from the area and company responses through setDistrictIds,
        // setProvince and the other setters, so they are null unless one of those has run.
        intent.putExtra("districtIds", districtIds);
        intent.putExtra("province", province);
        intent.putExtra("city", city);
        intent.putExtra("county", county);
        intent.putExtra("town", town);
        intent.putExtra("village", village);

        intent.putExtra("name",name);
        intent.putExtra("sex",sex);
        intent.putExtra("idCard",idCard);
        intent.putExtra("address",address);
        intent.putExtra("mobile",mobile);
        intent.putExtra("qqNum",qqNum);
        intent.putExtra("weixinNum",weixinNum);

        intent.putExtra("companyName",companyName);
        intent.putExtra("easyName",easyName);
        intent.putExtra("star", star);
        intent.putExtra("nature",nature);
        intent.putExtra("brand",brand);
        intent.putExtra("staff",staff);
        intent.putExtra("technical",technical);
        intent.putExtra("code",code);
        intent.putExtra("website",website);
        intent.putExtra("money",money);
        intent.putExtra("date",date);
        intent.putExtra("wechat",wechat);
        intent.putExtra("licenseNo",licenseNo);
        intent.putExtra("year",year);
        intent.putExtra("content",content);
        intent.putExtra("message",message);


        // These two keys carry constant strings equal to their own names, whatever row was tapped.
        intent.putExtra("design", "design");
        intent.putExtra("cooperate", "cooperate");
        // The int fields are sent as text; memberNum 5, for example, arrives as the extra "5".
        intent.putExtra("memberNum",memberNum+"");
        intent.putExtra("memberShip",memberShip+"");
        intent.putExtra("isChosen", isChosen);
        intent.putExtra("chosenTime",chosenTime);
        intent.putExtra("isTwoBonus", isTwoBonus);
        intent.putExtra("ownBaseArea", ownBaseArea+"");
        intent.putExtra("totalArea", totalArea+"");
        // Several extras use a key that differs from the field name: "rate" carries ratingGrade,
        // and "brandvalue", "fruitvalue" and "servevalue" carry the three dictionary values.
        intent.putExtra("rate",ratingGrade);

        intent.putExtra("isRegistered",registered);
        intent.putExtra("trademarkName",trademarkName);
        intent.putExtra("registrationTime",registrationTime);
        intent.putExtra("logo", logo);
        intent.putExtra("brandvalue",trademarkValue);
        intent.putExtra("fruitvalue",varietyValue);
        intent.putExtra("servevalue",serviceValue);

        intent.putExtra("isEquipment",equipment);
        // authenticationNum is an int field, but onItemClick assigns it straight from the row, and
        // here it is turned into text.
        intent.putExtra("authenticationNum",authenticationNum+"");
        intent.putExtra("haveStorage", haveStorage);
        intent.putExtra("storageCapacity",storageCapacity);
        intent.putExtra("buildingTime",buildingTime);
        intent.putExtra("commerce",electronicCommerce);
        intent.putExtra("platformInfo",platformInfo);

        intent.putExtra("annualSales",annualSales+"");
        intent.putExtra("annualSalesAmount",annualSalesAmount+"");
        intent.putExtra("remarks",remarks);


        // Passes on the role string this screen received in initView.
        intent.putExtra("roleNames",roleNames);
        // The forward animation is applied right after startActivity so that it affects this
        // transition.
        startActivity(intent);
        overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }

    /**
     * Area details of the tapped row, filled through the static setters by the area responses and
     * read by startEditActivity.
     */
    public String districtIds;                  // 区域 ID
    public String province;                     // 省
    public String city;                         // 市
    public String county;                       // 县
    public String town;                         // 乡镇
    public String village;                      // 村庄

    /**
     * Uses the same endpoint as loadAreaName but passes the result to CompanyAreaResponse, so the
     * caller chooses which response class handles the area name.
     */
    public final void loadAreaDetail(String areaId) {
            Map<String, String> params = new HashMap<>();
            params.put("id", areaId);
            BigDataRequestLite.newInstance().postApple("f/gxtapp/getAreaName", params, AreaNameBean.class, new CompanyAreaResponse(this));
    }

    /**
     * Opens the province popup; ProvincePopListener gets the picked index.
     */
    public final void showProvincePicker(String[] items) {

        PopupUtils.getInstance().getData(this, "省份", items, new ProvincePopListener(this));
    }

    /**
     * Filled from the tapped row in onItemClick.
     */
    public String haveStorage; //有无仓库
    public String message;

    /**
     * Personal and company fields, filled by the response classes through the static setters and
     * forwarded by startEditActivity.
     */
    public String name;
    public String sex;                          // 性别
    public String idCard;                       // 身份证号
    public String address;                      // 详细地址
    public String mobile;                       // 电话
    public String qqNum;                        // QQ 号
    public String weixinNum;                    // 微信号

    public String companyName;                  // 公司名称
    public String easyName;                     // 公司简称
    public String star;
    public String nature;
    public String brand;
    public String staff;

    public String technical;
    public String code;
    public String website;                      // 网址
    public String money;
    public String date;
    public String wechat;

    public String licenseNo;
    public String year;
    public String content;
    public String roleNames;

    /**
     * Numeric row values kept as ints; startEditActivity turns them into text.
     */
    public int memberNum;//成员数量
    public int memberShip;
    public String isChosen;
    public String chosenTime;
    public String isTwoBonus;
    /**
     * Already text here, since onItemClick converts both with +"".
     */
    public String ownBaseArea,totalArea;
    public String ratingGrade;
    public String registered;
    public String trademarkName;//商标名称
    public String registrationTime;//登记时间
    public String logo;
    public String trademarkValue,varietyValue,serviceValue;
    public String equipment;
    public int authenticationNum;
    public String storageCapacity;//仓库容量
    public String buildingTime;//建仓时间
    public String electronicCommerce;
    public String platformInfo;//平台名称
    public String annualSales;
    public String annualSalesAmount;
    public String remarks;//备注

    // Static accessors used by the separate listener classes

    public static String getDistrictIds(LormeviaListActivity activity) {
        return activity.districtIds;
    }

    /**
     * Returns the current value, then increments it: with nextPage at 2 a caller gets 2 and the
     * field becomes 3, so consecutive calls hand out consecutive page numbers.
     */
    public static int getAndIncrementNextPage(LormeviaListActivity activity) {
        return activity.nextPage++;
    }

    public static int getTotalPages(LormeviaListActivity activity) {
        return activity.totalPages;
    }

    /**
     * Lets a listener trigger an append load after it has set pageNo.
     */
    public static void callLoadCooperatives(LormeviaListActivity activity) {
        activity.loadCooperatives();
    }

    /**
     * Each setter writes the field and returns the same value, so a listener can store and use a
     * value in one expression.
     */
    public static String setTown(LormeviaListActivity activity, String value) {
        activity.town = value;
        return value;
    }

    public static String setVillage(LormeviaListActivity activity, String value) {
        activity.village = value;
        return value;
    }

    public static String setSex(LormeviaListActivity activity, String value) {
        activity.sex = value;
        return value;
    }

    public static String setIdCard(LormeviaListActivity activity, String value) {
        activity.idCard = value;
        return value;
    }

    public static String setQqNum(LormeviaListActivity activity, String value) {
        activity.qqNum = value;
        return value;
    }

    public static String setWeixinNum(LormeviaListActivity activity, String value) {
        activity.weixinNum = value;
        return value;
    }

    public static void callLoadAreaName(LormeviaListActivity activity, String value) {
        activity.loadAreaName(value);
    }

    public static String setCityId(LormeviaListActivity activity, String value) {
        activity.cityId = value;
        return value;
    }

    public static String setEnterpriseName(LormeviaListActivity activity, String value) {
        activity.enterpriseName = value;
        return value;
    }

    public static String getCountyId(LormeviaListActivity activity) {
        return activity.countyId;
    }

    public static TextView getTownView(LormeviaListActivity activity) {
        return activity.townView;
    }

    public static String getTownId(LormeviaListActivity activity) {
        return activity.townId;
    }

    public static TextView getVillageView(LormeviaListActivity activity) {
        return activity.villageView;
    }

    public static String getVillageId(LormeviaListActivity activity) {
        return activity.villageId;
    }

    public static RefreshLayout getRefreshLayout(LormeviaListActivity activity) {
        return activity.refreshLayout;
    }

    /**
     * Returns the live list, not a copy, so changes made by listeners are what the adapter shows.
     */
    public static List<LormeviaBean.ListBean> getCooperatives(LormeviaListActivity activity) {
        return activity.cooperatives;
    }

    public static CooperativeAdapter getAdapter(LormeviaListActivity activity) {
        return activity.adapter;
    }

    public static List<String> getProvinceNames(LormeviaListActivity activity) {
        return activity.provinceNames;
    }

    public static List<ProvinceBean.DataBean> getProvinces(LormeviaListActivity activity) {
        return activity.provinces;
    }

    public static void callRestartListing(LormeviaListActivity activity) {
        activity.restartListing();
    }

    public static String getProvinceId(LormeviaListActivity activity) {
        return activity.provinceId;
    }

    public static TextView getProvinceView(LormeviaListActivity activity) {
        return activity.provinceView;
    }

    public static List<String> getCityNames(LormeviaListActivity activity) {
        return activity.cityNames;
    }

    public static List<ProvinceBean.DataBean> getCities(LormeviaListActivity activity) {
        return activity.cities;
    }

    public static List<String> getCountyNames(LormeviaListActivity activity) {
        return activity.countyNames;
    }

    public static List<ProvinceBean.DataBean> getCounties(LormeviaListActivity activity) {
        return activity.counties;
    }

    public static int getPageNo(LormeviaListActivity activity) {
        return activity.pageNo;
    }

    public static List<String> getTownNames(LormeviaListActivity activity) {
        return activity.townNames;
    }

    public static List<ProvinceBean.DataBean> getTowns(LormeviaListActivity activity) {
        return activity.towns;
    }

    public static List<String> getVillageNames(LormeviaListActivity activity) {
        return activity.villageNames;
    }

    public static List<ProvinceBean.DataBean> getVillages(LormeviaListActivity activity) {
        return activity.villages;
    }

    public static void callLoadUserInfoForm(LormeviaListActivity activity) {
        activity.loadUserInfoForm();
    }

    public static void callLoadCompanyData(LormeviaListActivity activity) {
        activity.loadCompanyData();
    }

    public static void callDeleteCooperative(LormeviaListActivity activity) {
        activity.deleteCooperative();
    }

    public static void callLoadAreaDetail(LormeviaListActivity activity, String value) {
        activity.loadAreaDetail(value);
    }

    public static String setProvince(LormeviaListActivity activity, String value) {
        activity.province = value;
        return value;
    }

    public static String setCity(LormeviaListActivity activity, String value) {
        activity.city = value;
        return value;
    }

    public static String setCounty(LormeviaListActivity activity, String value) {
        activity.county = value;
        return value;
    }

    public static TextView getCityView(LormeviaListActivity activity) {
        return activity.cityView;
    }

    public static String getCityId(LormeviaListActivity activity) {
        return activity.cityId;
    }

    public static TextView getCountryView(LormeviaListActivity activity) {
        return activity.countryView;
    }

    public static EditText getSearchEdit(LormeviaListActivity activity) {
        return activity.searchEdit;
    }

    public static String setCountyId(LormeviaListActivity activity, String value) {
        activity.countyId = value;
        return value;
    }

    public static String setTownId(LormeviaListActivity activity, String value) {
        activity.townId = value;
        return value;
    }

    public static String setVillageId(LormeviaListActivity activity, String value) {
        activity.villageId = value;
        return value;
    }

    public static String setProvinceId(LormeviaListActivity activity, String value) {
        activity.provinceId = value;
        return value;
    }

    public static String setAreaId(LormeviaListActivity activity, String value) {
        activity.areaId = value;
        return value;
    }

    public static String setDistrictIds(LormeviaListActivity activity, String value) {
        activity.districtIds = value;
        return value;
    }

    public static String setCompanyName(LormeviaListActivity activity, String value) {
        activity.companyName = value;
        return value;
    }

    public static String setEasyName(LormeviaListActivity activity, String value) {
        activity.easyName = value;
        return value;
    }

    public static String setAddress(LormeviaListActivity activity, String value) {
        activity.address = value;
        return value;
    }

    public static String setStar(LormeviaListActivity activity, String value) {
        activity.star = value;
        return value;
    }

    public static String setNature(LormeviaListActivity activity, String value) {
        activity.nature = value;
        return value;
    }

    public static String setBrand(LormeviaListActivity activity, String value) {
        activity.brand = value;
        return value;
    }

    public static String setStaff(LormeviaListActivity activity, String value) {
        activity.staff = value;
        return value;
    }

    public static String setTechnical(LormeviaListActivity activity, String value) {
        activity.technical = value;
        return value;
    }

    public static String setCode(LormeviaListActivity activity, String value) {
        activity.code = value;
        return value;
    }

    public static String setName(LormeviaListActivity activity, String value) {
        activity.name = value;
        return value;
    }

    public static String setMobile(LormeviaListActivity activity, String value) {
        activity.mobile = value;
        return value;
    }

    public static String setWebsite(LormeviaListActivity activity, String value) {
        activity.website = value;
        return value;
    }

    public static String setMoney(LormeviaListActivity activity, String value) {
        activity.money = value;
        return value;
    }

    public static String setDate(LormeviaListActivity activity, String value) {
        activity.date = value;
        return value;
    }

    public static String setWechat(LormeviaListActivity activity, String value) {
        activity.wechat = value;
        return value;
    }

    public static String setLicenseNo(LormeviaListActivity activity, String value) {
        activity.licenseNo = value;
        return value;
    }

    public static String setYear(LormeviaListActivity activity, String value) {
        activity.year = value;
        return value;
    }

    public static String setContent(LormeviaListActivity activity, String value) {
        activity.content = value;
        return value;
    }

    public static String setMessage(LormeviaListActivity activity, String value) {
        activity.message = value;
        return value;
    }

    public static void callShowProvincePicker(LormeviaListActivity activity, String[] items) {
        activity.showProvincePicker(items);
    }

    public static void callShowCityPicker(LormeviaListActivity activity, String[] items) {
        activity.showCityPicker(items);
    }

    public static void callShowCountyPicker(LormeviaListActivity activity, String[] items) {
        activity.showCountyPicker(items);
    }

    public static void callShowTownPicker(LormeviaListActivity activity, String[] items) {
        activity.showTownPicker(items);
    }

    public static void callShowVillagePicker(LormeviaListActivity activity, String[] items) {
        activity.showVillagePicker(items);
    }

    /**
     * Written by the page listeners; loadCooperatives reads it.
     */
    public static int setPageNo(LormeviaListActivity activity, int value) {
        activity.pageNo = value;
        return value;
    }

    public static int setTotalPages(LormeviaListActivity activity, int value) {
        activity.totalPages = value;
        return value;
    }

    /**
     * Takes a raw Class, which is passed to startEditActivity unchecked.
     */
    public static void callStartEditActivity(LormeviaListActivity activity, Class clazz) {
        activity.startEditActivity(clazz);
    }

    // 供外部监听器访问的方法
    public static String getAreaId(LormeviaListActivity activity) {
        // Returns the live filter value, which is "" after a clear and at start.
        return activity.areaId;
    }
}
