/*
 * Shows a paged list of purchase entries along with the filters that narrow it. initView builds
 * the widgets and starts parsing the bundled city data on a background thread, and initListener
 * wires the list to an adapter over demandList. initData posts the first-page request, whose reply
 * replaces demandList, while loadNextPage and loadDemandPage append later pages. The shared fields
 * areaId and detailAddress are set by the picker, popups, dialog and lookups, and both are sent
 * with every list request. Static methods give the listener classes access to these fields and
 * actions.
 */
package app.supply;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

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
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.AddressBean;
import com.melvoto.guoxintong.bean.DemandBean;
import com.melvoto.guoxintong.bean.TypeBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

import app.adapter.DemandAdapter;
import app.address.BigDataRequestLite;
import app.address.ConditionDialog;
import app.address.LimitChecker;
import app.address.ViewInflater;
import app.fragment.BaseFragment;

public class SupplyFragment2 extends BaseFragment implements View.OnClickListener{


    public RefreshLayout refreshLayout;

    public ListViewUtils listView;

    public EditText searchEdit;

    public ImageView clearButton;

    public Button sendButton;

    /**
     * These labels must equal the strings SortSelectListener tests, in this order; changing one
     * here alone makes that entry do nothing.
     */
    public String[] sortOptions = {"地区", "价格", "综合"};
    /**
     * These are the same five labels that PriceSelectListener2 maps to price1 through price5.
     */
    public String[] priceOptions = {"1元以下", "1~2元", "2~3元", "3~5元", "5元以上"};
    /**
     * Set from the first-page reply's count through PageCountUtils; loadNextPage checks page
     * against it.
     */
    public int pageCount;//页面请求到的数据页数
    /**
     * Page number that loadDemandPage sends; only loadNextPage assigns it.
     */
    public int page; //页数
    /**
     * The adapter is built over this same list object and the response listeners change it in
     * place, so it must not be reassigned after initListener.
     */
    public List<DemandBean.ListBean> demandList = new ArrayList<>();
    /**
     * provinceList, cityNames and areaNames run in parallel: index i is a province, cityNames[i]
     * holds its cities, and areaNames[i][c] holds the areas of city c.
     */
    public List<JsonBean> provinceList = new ArrayList<>();
    public DemandAdapter demandAdapter;

    //省市区名
    public ArrayList<ArrayList<String>> cityNames = new ArrayList<>();//城市
    public ArrayList<ArrayList<ArrayList<String>>> areaNames = new ArrayList<>();//地区

    /**
     * Starts at 2 because initData always requests page 1; reloadFirstPage resets it.
     */
    public int nextPage = 2;

    //详细地址及地区id
    public String detailAddress = "";
    /**
     * Both filters go into every list request as detailAddress and area.id, and the clear button
     * resets both to empty.
     */
    public String areaId = "";

    /**
     * Always asks for page 1 with 10 rows and the current filters. DemandListResponseListener then
     * replaces the list, so this is the full reload that reloadFirstPage uses.
     */
    @Override
    public void initData() {

        Map<String, String> params = new HashMap<>();
        params.put("pageNo", "1");
        params.put("pageSize", "10");
        params.put("type", "purchase");
        params.put("relate", "list");
        params.put("area.id", areaId);
        params.put("detailAddress", detailAddress);
        BigDataRequestLite.newInstance().postApple(
                "a/gxtapp/supply/listData",
                params,
                DemandBean.class,
                new DemandListResponseListener(SupplyFragment2.this)
        );
    }

    @Override
    public void initListener() {
        listView.setDividerHeight(0);
        searchEdit.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        sendButton.setOnClickListener(this);
        // demandList is handed to the adapter here, so initView must already have assigned the
        // views and the list must stay the same object.
        demandAdapter = new DemandAdapter(context, demandList);
        listView.setAdapter(demandAdapter);

        // The search box, the refresh pull and the end-of-list scroll each get their own listener
        // that holds this fragment.
        searchEdit.addTextChangedListener(new SearchTextWatcher(this));

        refreshLayout.setRefreshListener(new SupplyRefreshListener(this));
        listView.setOnLoadMoreListener(new SearchLoadMoreListener(this));
    }

    @Override
    public View initView() {
        View view = ViewInflater.inflate(R.layout.fragment_supply);
        searchEdit = view.findViewById(R.id.et_search);
        clearButton = view.findViewById(R.id.iv_delete);
        sendButton = view.findViewById(R.id.btn_send);
        listView = view.findViewById(R.id.lv_listview);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new MyRefreshHeader(context));
        sendButton.setText("求购");
        // City data is parsed on a background thread as soon as the view exists; a picker opened
        // meanwhile waits for the lists to be whole (both methods hold the fragment's lock).
        startLoading();
        return view;
    }

    public final void startLoading() {
        // Each call starts a new thread that runs loadCityData once.
        new Thread(new CityLoadRunnable(this)).start();
    }

    /**
     * Reads province.json, replaces provinceList, then appends one city list and one area list per
     * province to cityNames and areaNames. The three stay index-aligned only if this runs once,
     * because the last two are appended to rather than replaced.
     */
    public final synchronized void loadCityData() {
        GetJsonDataUtils getJsonDataUtils = new GetJsonDataUtils();
        String JsonData = getJsonDataUtils.getJson(context, "province.json");//获取json文件数据
        // An unparsable file gives an empty list, which leaves the picker with no rows.
        ArrayList<JsonBean> jsonBean = parseProvinces(JsonData);
        /**
         * 添加省数据
         */
        provinceList = jsonBean;

        //遍历省
        for (int i = 0; i < jsonBean.size(); i++) {
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> areaList = new ArrayList<>();//该省的所有地区列表（第三极）

            //遍历该省份的所有城市
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {
                String cityName = jsonBean.get(i).getCityList().get(c).getName();
                cityList.add(cityName);

                //该城市的所有地区列表
                ArrayList<String> areaList2 = new ArrayList<>();

                //遍历该城市的所有地区，因为可能是空字符串，这里需要判断一下，添加进集合
                if (jsonBean.get(i).getCityList().get(c).getArea() == null || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    // A city with null or no areas gets one empty-string area, so every
                    // third-level list has an entry at index 0 and CitySelectListener reads "" for
                    // that city.
                    areaList2.add("");
                } else {
                    areaList2.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                }

                //添加省份所有地区数据
                areaList.add(areaList2);
            }

            //添加城市数据
            cityNames.add(cityList);

            //添加区域数据
            areaNames.add(areaList);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.et_search:
                showQueryConditions();
                break;
            case R.id.iv_delete:
                // Resets both filters before clearing the box text.
                areaId = "";
                detailAddress = "";
                searchEdit.setText("");
                break;
            case R.id.btn_send:
                // Opens the add form with type "purchase", the same type this list requests.
                Intent intent = new Intent(context, AddSupplyActivity.class);
                intent.putExtra("type", "purchase");
                startActivity(intent);
                activity.overridePendingTransition(R.anim.next_in, R.anim.next_out);
                break;
            default:
                break;
        }
    }

    /**
     * Posts with no parameters. RoleCheckResponseListener then either loads the next page or
     * prompts for missing profile information.
     */
    public final void fetchUserRole() {
        HashMap<String, String> params = new HashMap<>();
        BigDataRequestLite.newInstance().postApple(
                "a/gxtapp/getUserRoleAndInfo",
                params,
                TypeBean.class,
                new RoleCheckResponseListener(this)
        );
    }

    public final void loadNextPage() {
        // Takes the counter and then advances it, e.g. the first call sends page 2 and leaves
        // nextPage at 3. The counter advances even when the limit check then rejects the page.
        page = nextPage++;
        // Loads only when LimitChecker.checkLimit accepts page against pageCount.
        if (LimitChecker.checkLimit(page, pageCount)) {
            loadDemandPage();
        }
    }

    public final void reloadFirstPage() {
        // Resetting before initData makes the next loadNextPage ask for page 2 again.
        nextPage = 2;
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when the application's area code equals this marker. The first-page reply
        // sets the code back to null, so each marker causes one reload.
        if ("成功".equals(((MyApplication) context.getApplicationContext()).getAreaCode())) {
            reloadFirstPage();
        }
    }

    /**
     * 显示收索参数
     */
    public final void showQueryConditions() {

        // Each entry goes to SortSelectListener, which matches it against sortOptions.
        PopupUtils.getInstance().getData(context, "查询条件", sortOptions, new SortSelectListener(SupplyFragment2.this));
    }

    /**
     * 地址选择器
     */
    public final synchronized void showCityPicker() {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new CitySelectListener(this))
                .setTitleText("城市选择")
                .setDividerColor(Color.parseColor("#ACACAD"))
                .setTextColorCenter(Color.parseColor("#00a99d"))
                .setContentTextSize(18)
                .build();
        // Passes the three parallel lists, and the picker hands positions into them back to
        // CitySelectListener.
        pvOptions.setPicker(provinceList, cityNames, areaNames);
        pvOptions.show();
    }

    /**
     * 展示不同条件
     */
    public final void fetchPurchaseSettings() {
        // Shows the condition dialog for type purchase, and AreaConditionListener receives the
        // choice.
        ConditionDialog.newInstance().show(context, "purchase", new AreaConditionListener(this));
    }

    public final void showPricePicker() {
        // The area filter is cleared as soon as the price popup opens, even if no price is then
        // chosen.
        areaId = "";
        PopupUtils.getInstance().getData(context, "价格选择", priceOptions, new PriceSelectListener(SupplyFragment2.this));
    }

    /**
     * 搜索地址id
     */
    public final void searchAddressById(String remarks, final String addressName) {
        // The detail address is cleared before the lookup is sent, whatever the reply turns out to
        // be.
        detailAddress = "";
        Map<String, String> params = new HashMap<>();
        params.put("remarks", remarks);
        BigDataRequestLite.newInstance().postApple(
                "f/gxtapp/findId",
                params,
                AddressBean.class,
                new AddressFindListener(SupplyFragment2.this, addressName)
        );
    }

    /**
     * Sends the same request as initData but with the current page, and DemandMoreResponseListener
     * appends the reply instead of replacing the list.
     */
    public final void loadDemandPage() {
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", page + "");
        params.put("pageSize", "10");
        params.put("type", "purchase");
        params.put("relate", "list");
        params.put("area.id", areaId);
        params.put("detailAddress", detailAddress);
        BigDataRequestLite.newInstance().postApple(
                "a/gxtapp/supply/listData",
                params,
                DemandBean.class,
                new DemandMoreResponseListener(SupplyFragment2.this)
        );
    }

    /**
     * Called by the role dialog buttons. Every target gets the same two fixed extras and the slide
     * transition.
     */
    public final void openActivityWithExtras(Class<? extends Activity> target) {
        Intent optionsIntent = new Intent(context, target);
        optionsIntent.putExtra("design", "design");
        optionsIntent.putExtra("cooperate", "cooperate");
        startActivity(optionsIntent);
        activity.overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }

    /**
     * Static bridges let the listener classes reach this fragment's fields and actions; the
     * setters return the value they assign.
     */
    public static void triggerLoadCities(SupplyFragment2 fragment) {
        fragment.loadCityData();
    }

    public static void reloadData(SupplyFragment2 fragment) {
        fragment.reloadFirstPage();
    }

    public static void loadMoreStatic(SupplyFragment2 fragment) {
        fragment.loadNextPage();
    }

    public static RefreshLayout getRefreshLayout(SupplyFragment2 fragment) {
        return fragment.refreshLayout;
    }

    public static List<DemandBean.ListBean> getDemandList(SupplyFragment2 fragment) {
        return fragment.demandList;
    }

    public static DemandAdapter getDemandAdapter(SupplyFragment2 fragment) {
        return fragment.demandAdapter;
    }

    public static void showCityPickerStatic(SupplyFragment2 fragment) {
        fragment.showCityPicker();
    }

    public static void togglePrice(SupplyFragment2 fragment) {
        fragment.showPricePicker();
    }

    public static void fetchSettings(SupplyFragment2 fragment) {
        fragment.fetchPurchaseSettings();
    }

    public static List<JsonBean> getProvinces(SupplyFragment2 fragment) {
        return fragment.provinceList;
    }

    public static ArrayList getCityNames(SupplyFragment2 fragment) {
        return fragment.cityNames;
    }

    public static ArrayList getAreaNames(SupplyFragment2 fragment) {
        return fragment.areaNames;
    }

    public static EditText getSearchEdit(SupplyFragment2 fragment) {
        return fragment.searchEdit;
    }

    public static void fetchUserRoleStatic(SupplyFragment2 fragment) {
        fragment.fetchUserRole();
    }

    public static String setAreaId(SupplyFragment2 fragment, String value) {
        return fragment.areaId = value;
    }

    public static int setPageCount(SupplyFragment2 fragment, int count) {
        return fragment.pageCount = count;
    }

    public static void searchAddressStatic(SupplyFragment2 fragment, String remarks, String addressName) {
        fragment.searchAddressById(remarks, addressName);
    }

    public static String setDetailAddress(SupplyFragment2 fragment, String value) {
        return fragment.detailAddress = value;
    }

    public static void openActivity(SupplyFragment2 fragment, Class<? extends Activity> target) {
        fragment.openActivityWithExtras(target);
    }

    /**
     * Builds one JsonBean per array element with Gson. Any exception ends parsing and returns the
     * entries built so far; for example, a non-object element makes optJSONObject return null, and
     * parsing stops there.
     */
    public ArrayList<JsonBean> parseProvinces(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return detail;
    }
}
