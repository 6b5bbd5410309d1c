/*
 * Shows a pull-to-refresh, paged list of serve supply entries that can be filtered by area, price
 * and category. initData posts page 1, and SupplyRefreshResponse replaces the rows and sets
 * totalPages. A load-more gesture runs checkUserRole first; RoleCheckListener then either prompts
 * for missing profile info or calls loadMore, and SupplyAppendResponse appends the page that
 * loadMore fetches. areaId and detailAddress are shared filter state that every list request sends
 * and that the picker, popup and lookup code writes. The static accessors let the package's
 * listeners read and change the fragment's fields and call its methods.
 */
package app.supply;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import app.address.BigDataRequestLite;
import app.address.ConditionDialog;
import app.address.LimitChecker;
import app.address.ViewInflater;
import app.adapter.SupplyAdapter;
import app.fragment.BaseFragment;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.melvoto.baselibrary.jsondata.GetJsonDataUtils;
import com.melvoto.baselibrary.jsondata.JsonBean;
import com.melvoto.baselibrary.pulltorefresh.MyRefreshHeader;
import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.baselibrary.utils.PopupUtils;
import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.supplyanddemandactivity.AddSupplyActivity;
import com.melvoto.guoxintong.activity.supplyanddemandactivity.SupplyDetailActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.AddressBean;
import com.melvoto.guoxintong.bean.SupplyBean;
import com.melvoto.guoxintong.bean.TypeBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/** 供应信息列表(有权限规范) */
public class SupplyFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Set by SupplyRefreshResponse from the reply's row count; loadMore passes it with pageNo to
     * LimitChecker.checkLimit to decide whether to request another page.
     */
    public int totalPages;
    /**
     * Page number sent by loadSupplyPage; only loadMore assigns it.
     */
    public int pageNo;
    public EditText searchEdit;
    public ImageView deleteIcon;
    public ListViewUtils listView;
    public RefreshLayout refreshLayout;
    public Button sendButton;
    public SupplyAdapter adapter;
    /**
     * Labels of the 查询条件 popup; FilterSelectListener compares against these exact strings, so a
     * change here needs the same change there.
     */
    public String[] s1 = new String[]{"地区", "价格", "综合"};
    /**
     * Price-range labels that showPriceFilter shows in its popup.
     */
    public String[] s2 = new String[]{"1元以下", "1~2元", "2~3元", "3~5元", "5元以上"};
    /**
     * The adapter is built over this list in initListener, and both response classes modify it in
     * place before calling notifyDataSetChanged.
     */
    public List<SupplyBean.ListBean> supplies = new ArrayList<>();
    /**
     * Province entries plus parallel city-name and area-name lists, filled by loadCities; index i
     * of cities matches index i of cityNames and areaNames, as the three-level picker reads them.
     */
    public List<JsonBean> cities = new ArrayList<>();
    public ArrayList<ArrayList<String>> cityNames = new ArrayList<>();
    public ArrayList<ArrayList<ArrayList<String>>> areaNames = new ArrayList<>();
    /**
     * Next page to request; it starts at 2 because initData always fetches page 1, and
     * refreshSupplies resets it to 2.
     */
    public int nextPage=2;
    /**
     * Sent as detailAddress with every list request; the delete icon clears it, and
     * findSupplyAddress clears it before a lookup.
     */
    public String detailAddress = "";
    /**
     * Sent as area.id with every list request; set through setAreaId, and emptied by the delete
     * icon and by showPriceFilter.
     */
    public String areaId = "";

    /****************************************************************************************
     *************************************供监听器调用的访问方法*********************************
     ****************************************************************************************/

    public static void triggerLoadCities(SupplyFragment fragment) {
        fragment.loadCities();
    }

    public static void reloadData(SupplyFragment fragment) {
        fragment.refreshSupplies();
    }

    public static void openPriceFilter(SupplyFragment fragment) {
        fragment.showPriceFilter();
    }

    public static void openServeCategories(SupplyFragment fragment) {
        fragment.loadServeCategories();
    }

    public static List<JsonBean> getCities(SupplyFragment fragment) {
        return fragment.cities;
    }

    public static ArrayList<ArrayList<String>> getCityNames(SupplyFragment fragment) {
        return fragment.cityNames;
    }

    public static ArrayList<ArrayList<ArrayList<String>>> getAreaNames(SupplyFragment fragment) {
        return fragment.areaNames;
    }

    public static EditText getSearchEdit(SupplyFragment fragment) {
        return fragment.searchEdit;
    }

    /**
     * Load-more enters here: the role check runs first, and only its listener decides whether
     * loadMore follows.
     */
    public static void requestUserRole(SupplyFragment fragment) {
        fragment.checkUserRole();
    }

    /**
     * Called by RoleCheckListener when the role's info is complete or the role needs no check.
     */
    public static void requestNextPage(SupplyFragment fragment) {
        fragment.loadMore();
    }

    public static RefreshLayout getRefreshLayout(SupplyFragment fragment) {
        return fragment.refreshLayout;
    }

    public static List<SupplyBean.ListBean> getSupplies(SupplyFragment fragment) {
        return fragment.supplies;
    }

    public static SupplyAdapter getAdapter(SupplyFragment fragment) {
        return fragment.adapter;
    }

    public static void openCityPicker(SupplyFragment fragment) {
        fragment.showCityPicker();
    }

    public static void requestAddress(SupplyFragment fragment, String address, String area) {
        fragment.findSupplyAddress(address, area);
    }

    public static String setDetailAddress(SupplyFragment fragment, String detailAddress) {
        fragment.detailAddress = detailAddress;
        return detailAddress;
    }

    public static String setAreaId(SupplyFragment fragment, String areaId) {
        fragment.areaId = areaId;
        return areaId;
    }

    public static void openActivityFor(SupplyFragment fragment, Class<? extends Activity> activity) {
        fragment.openActivity(activity);
    }

    /**
     * Returns the stored value, which SupplyRefreshResponse, the shown caller, ignores.
     */
    public static int setTotalPages(SupplyFragment fragment, int totalPages) {
        fragment.totalPages = totalPages;
        return totalPages;
    }

    /****************************************************************************************
     ***************************************初始化数据*****************************************
     ****************************************************************************************/

    @Override
    public void initData() {
        // Always asks for page 1 with 10 rows of type serve, filtered by the current areaId and
        // detailAddress; SupplyRefreshResponse then replaces the list with the result.
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", "1");
        map.put("pageSize", "10");
        map.put("type", "serve");
        map.put("relate", "list");
        map.put("area.id", areaId);
        map.put("detailAddress", detailAddress);
        BigDataRequestLite.newInstance().postApple("a/gxtapp/supply/listData",map, SupplyBean.class,new SupplyRefreshResponse(this));
    }

    /** 加载更多数据 */
    public final void loadSupplyPage() {
        // Same request as initData, except that pageNo comes from loadMore and
        // SupplyAppendResponse appends the reply instead of replacing the rows.
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", pageNo + "");
        map.put("pageSize", "10");
        map.put("type", "serve");
        map.put("relate", "list");
        map.put("area.id", areaId);
        map.put("detailAddress", detailAddress);
        BigDataRequestLite.newInstance().postApple("a/gxtapp/supply/listData",map, SupplyBean.class,new SupplyAppendResponse(this));
    }

    /** 获取城市区县数据 */
    public final void loadCities() {
        //载入本地接口,获取山西省所有县市数据
        String JsonData = new GetJsonDataUtils().getJson(context, "shanxi.json");
        //解析数据
        cities = parseCityJson(JsonData);
        //添加县、市数据
        for (int j = 0; j < cities.size(); j++) {
            //遍历该省份的所有城市
            ArrayList<String> CityList = new ArrayList<>();
            // Holds one area list per city of province j, so areaNames[j][c] lists the areas of
            // city c.
            ArrayList<ArrayList<String>> cityAreaList = new ArrayList<>();

            for (int c = 0; c < cities.get(j).getCityList().size(); c++) {

                //添加城市
                String CityName = cities.get(j).getCityList().get(c).getName();
                CityList.add(CityName);

                //添加区县
                ArrayList<String> cityAreaName = new ArrayList<>();

                // A city with a null or empty area list gets a single empty string, so every city
                // keeps one area entry, and the picker then yields "" for that area.
                if (cities.get(j).getCityList().get(c).getArea() != null
                        && cities.get(j).getCityList().get(c).getArea().size() != 0) {
                    cityAreaName.addAll(cities.get(j).getCityList().get(c).getArea());
                } else {
                    cityAreaName.add("");
                }

                cityAreaList.add(cityAreaName);
            }
            //添加城市数据
            cityNames.add(CityList);
            //添加区县数据
            areaNames.add(cityAreaList);
        }
    }

    /** 检查用户权限 */
    public final void checkUserRole() {
        // The empty map sends no parameters; RoleCheckListener acts on the reply and decides
        // whether a page loads.
        HashMap<String, String> map = new HashMap<>();
        BigDataRequestLite.newInstance().postApple("a/gxtapp/getUserRoleAndInfo",map, TypeBean.class, new RoleCheckListener(this));
    }

    /** 加载更多数据 */
    public final void loadMore() {
        // The post-increment hands out 2, 3, 4 in turn: the first call sets pageNo to 2 and
        // nextPage to 3, and nextPage advances even when the limit check then refuses.
        pageNo = nextPage++;
        if (LimitChecker.checkLimit(pageNo, totalPages)) {
            loadSupplyPage();
        }
    }

    /** 重新加载数据 */
    public final void refreshSupplies() {
        // Resetting nextPage before initData makes the next load-more ask for page 2 after the
        // list has been replaced by page 1.
        nextPage = 2;
        initData();
    }

    /** 显示查询条件 */
    public final void showFilterPopup() {
        // The popup lists the s1 labels, and FilterSelectListener dispatches the chosen one.
        PopupUtils.getInstance().getData(context,"查询条件", s1, new FilterSelectListener(this));
    }

    /** 显示城市选择器 */
    public final void showCityPicker() {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new CityPickerListener(this))
                .setTitleText("城市选择")
                .setDividerColor(Color.parseColor("#ACACAD"))
                .setTextColorCenter(Color.parseColor("#00a99d")) //设置选中项的颜色
                .setContentTextSize(18)
                .build();
        // The picker reads the three parallel lists; if loadCities has not run they are empty, and
        // CityPickerListener falls back to empty names.
        pvOptions.setPicker(cities, cityNames, areaNames);//三级选择器
        pvOptions.show();
    }

    /** 加载服务分类 */
    public final void loadServeCategories() {
        ConditionDialog.newInstance().show(context, "serve", new ConditionSelectListener(this));
    }

    /** 显示价格选择 */
    public final void showPriceFilter() {
        // areaId is cleared as soon as the popup opens, whether or not a price is then picked.
        areaId = "";
        PopupUtils.getInstance().getData(context,"价格选择", s2, new PriceSelectListener2(this));
    }

    /** 启动新增活动 */
    public final void openAddSupply() {
        Intent intent = new Intent(context, AddSupplyActivity.class);
        // Uses the same type value that every list request in this class sends.
        intent.putExtra("type", "serve");
        startActivity(intent);
        // Each screen this fragment opens uses the same next_in and next_out transition, applied
        // right after startActivity.
        activity.overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }

    /****************************************************************************************
     ******************************************控件*******************************************
     ****************************************************************************************/

    @Override
    public View initView() {
        // Looks up every view that initListener later wires, so initView must run before
        // initListener.
        View view = ViewInflater.inflate(R.layout.fragment_supply);
        searchEdit = view.findViewById(R.id.et_search);
        deleteIcon = view.findViewById(R.id.iv_delete);
        sendButton = view.findViewById(R.id.btn_send);
        listView =view.findViewById(R.id.lv_listview);
        refreshLayout = view.findViewById(R.id.refreshLayout);

        refreshLayout.setRefreshHeader(new MyRefreshHeader(context));
        sendButton.setText("发布");

        // Each time the view is built, a new thread running LoadDataRunnable is started.
        startBackgroundLoad();
        return view;
    }

    /** 在后台线程执行加载 */
    public final void startBackgroundLoad() {
        // Nothing keeps or joins the thread; each call starts another one.
        new Thread(new LoadDataRunnable(this)).start();
    }

    @Override
    public void initListener() {
        searchEdit.setOnClickListener(this);
        deleteIcon.setOnClickListener(this);
        sendButton.setOnClickListener(this);
        listView.setOnItemClickListener(this);
        // The adapter is created here, and both response classes call notifyDataSetChanged on it,
        // so it must exist before their replies arrive.
        adapter = new SupplyAdapter(context, supplies);
        listView.setAdapter(adapter);
        // Text changes go to SearchInputWatcher, pull-to-refresh goes to ListRefreshListener, and
        // load-more goes to SupplyLoadMoreListener, which starts the role check instead of loading
        // directly.
        searchEdit.addTextChangedListener(new SearchInputWatcher(this));
        //下拉刷新
        refreshLayout.setRefreshListener(new ListRefreshListener(this));
        //上划加载更多
        listView.setOnLoadMoreListener(new SupplyLoadMoreListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Tapping the search box opens the filter popup.
            case R.id.et_search:
                //显示查询条件
                showFilterPopup();
                break;
            // Both filter fields are cleared along with the text, so the next list request is
            // unfiltered.
            case R.id.iv_delete:
                //删除编辑文本
                areaId = "";
                detailAddress = "";
                searchEdit.setText("");
                break;
            case R.id.btn_send:
                //启动新增供应活动
                openAddSupply();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(context, SupplyDetailActivity.class);
        // position indexes supplies directly, since the adapter is built on the same list.
        intent.putExtra("id", supplies.get(position).id);
        intent.putExtra("type", "serve");
        intent.putExtra("Image", supplies.get(position).photo);
        intent.putExtra("kind", supplies.get(position).variety);
        intent.putExtra("quantity",supplies.get(position).quantity);
        intent.putExtra("createDate", supplies.get(position).createDate);
        intent.putExtra("name", supplies.get(position).userInfo.name);
        intent.putExtra("mobile", supplies.get(position).userInfo.mobile);
        // remarks is added only when the row has an area; otherwise that extra is absent.
        if(supplies.get(position).area != null){
            intent.putExtra("remarks", supplies.get(position).area.remarks);
        }

        startActivity(intent);
        activity.overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The application's area code acts as a flag: when it equals 成功 the list reloads, and
        // SupplyRefreshResponse sets it back to null only after a load that returns rows.
        if ("成功".equals(((MyApplication) context.getApplicationContext()).getAreaCode())) {
            refreshSupplies();
        }
    }

    /****************************************************************************************
     ********************************************网络******************************************
     ****************************************************************************************/

    /** 从地区-服务器查询 */
    public final void findSupplyAddress(String address, String area) {
        // detailAddress is cleared first; the concatenated name goes out as remarks, and area is
        // handed to AddressResponseListener along with the reply.
        detailAddress = "";
        Map<String, String> map = new HashMap<>();
        map.put("remarks", address);
        BigDataRequestLite.newInstance().postApple("f/gxtapp/findId",map,AddressBean.class,new AddressResponseListener(this,area));
    }

    public ArrayList<JsonBean> parseCityJson(String result){
        ArrayList<JsonBean> detail = new ArrayList<>();
        // Any failure is printed, and the entries parsed so far are returned, so a bad file yields
        // a partial or empty list rather than an exception.
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

   public final void openActivity(Class<? extends Activity> activity){
        Intent intent = new Intent(context, activity);
        // Every screen opened through openActivityFor gets these design and cooperate extras.
        intent.putExtra("design", "design");
        intent.putExtra("cooperate", "cooperate");
        startActivity(intent);
        // this.activity is the fragment's host, because the parameter named activity shadows the
        // field.
        this.activity.overridePendingTransition(R.anim.next_in, R.anim.next_out);
   }
}
