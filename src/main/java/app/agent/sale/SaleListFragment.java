/*
 * Shows a paged list of sale records for one item, fetched from "f/agentDetail/listData" with type
 * "sale" and the item id as "userInfo.id", and opens AddDataMessageActivity with the fields of the
 * selected row. Network results arrive in the Sale* listener objects, which reach back through the
 * static accessors below. So pageNo, pageTotal, pageIndex, dataList and the area-name fields are
 * state shared between this fragment and its callbacks. BaseFragment calls initView, initListener
 * and initData in that order. That order matters here because the adapter is built over dataList
 * before page 1 is requested.
 */
package app.agent.sale;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import app.adapter.PurchaseMessageAdapter;
import app.address.BigDataRequestLite;
import app.address.ViewInflater;
import app.fragment.BaseFragment;

import com.melvoto.baselibrary.pulltorefresh.MyRefreshHeader;
import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.agentactivity.AddDataMessageActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.AreaNameBean;
import com.melvoto.guoxintong.bean.DataMessageBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SaleListFragment extends BaseFragment implements View.OnClickListener,
        AdapterView.OnItemClickListener {

    /**
     * Views bound in initView from the fragment_employ layout.
     */
    public ListViewUtils listView;
    public Button sendButton;
    public RefreshLayout refreshLayout;
    /**
     * Read from the host activity's intent. It is sent as "userInfo.id" in every list request and
     * forwarded again as the "itemId" extra.
     */
    public String itemId;
    public String userId;
    public String roleNames;
    /**
     * The same list instance is handed to the adapter in initListener, so callbacks that change it
     * through getDataList change what the list view shows.
     */
    public List<DataMessageBean.ListBean> dataList = new ArrayList();
    public PurchaseMessageAdapter adapter;
    /**
     * Page number sent by loadMoreData. It is only written from outside, through setPageNo.
     */
    public int pageNo;
    public int pageTotal;
    /**
     * Starts at 2, the page after the first one. refreshData and onResume put it back to 2 before
     * page 1 is requested again.
     */
    public int pageIndex = 2;

    /**
     * Fields for the tapped row, filled by onItemClick and by the area setters, then forwarded as
     * extras by openActivity. They are null until a row has been tapped and its area names set.
     */
    public String zlType;
    public String kindValue;
    public String specValue;//规格
    public String storeType;//存储
    public String price;
    public String amount;
    public String messageId;//数据id
    public String userInfoId;
    public String districtId;
    public String province;
    public String city;
    public String county;
    public String town;
    public String village;

    /**
     * Static accessors used by the listener classes to call into, read and write this fragment's
     * fields.
     */
    public static void refresh(SaleListFragment fragment) {
        fragment.refreshData();
    }

    public static int getPageNo(SaleListFragment fragment) {
        return fragment.pageNo;
    }

    /**
     * Each static setter assigns the field and returns the value it was given.
     */
    public static String setVillage(SaleListFragment fragment, String village) {
        fragment.village = village;
        return village;
    }

    public static String getUserId(SaleListFragment fragment) {
        return fragment.userId;
    }

    public static String getUserInfoId(SaleListFragment fragment) {
        return fragment.userInfoId;
    }

    /**
     * Post-increment: the value before the increment is returned. Starting from 2, the first call
     * returns 2 and leaves the field at 3.
     */
    public static int incrementPageIndex(SaleListFragment fragment) {
        return fragment.pageIndex++;
    }

    public static int getPageTotal(SaleListFragment fragment) {
        return fragment.pageTotal;
    }

    public static void loadMore(SaleListFragment fragment) {
        fragment.loadMoreData();
    }

    public static RefreshLayout getRefreshLayout(SaleListFragment fragment) {
        return fragment.refreshLayout;
    }

    public static List<DataMessageBean.ListBean> getDataList(SaleListFragment fragment) {
        return fragment.dataList;
    }

    public static PurchaseMessageAdapter getAdapter(SaleListFragment fragment) {
        return fragment.adapter;
    }

    public static String setCounty(SaleListFragment fragment, String county) {
        fragment.county = county;
        return county;
    }

    public static String setTown(SaleListFragment fragment, String town) {
        fragment.town = town;
        return town;
    }

    public static String getRoleNames(SaleListFragment fragment) {
        return fragment.roleNames;
    }

    public static String setProvince(SaleListFragment fragment, String province) {
        fragment.province = province;
        return province;
    }

    public static String setCity(SaleListFragment fragment, String city) {
        fragment.city = city;
        return city;
    }

    public static int setPageNo(SaleListFragment fragment, int pageNo) {
        fragment.pageNo = pageNo;
        return pageNo;
    }

    public static int setPageTotal(SaleListFragment fragment, int pageTotal) {
        fragment.pageTotal = pageTotal;
        return pageTotal;
    }

    /**
     * Takes a raw Class and passes it to the instance openActivity, which sends the current row
     * fields as extras.
     */
    public static void openActivity(SaleListFragment fragment, Class clazz) {
        fragment.openActivity(clazz);
    }

    /**
     * Requests page 1 with ten rows. The reply goes to SaleFirstPageListener.
     */
    @Override
    public void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", "1");
        params.put("pageSize", "10");
        params.put("type","sale");
        params.put("userInfo.id",itemId);
        BigDataRequestLite.newInstance().postApple("f/agentDetail/listData", params, DataMessageBean.class, new SaleFirstPageListener(this));
    }

    /**
     * Wires the button, row taps, pull-to-refresh and load-more. It needs the views from initView,
     * which BaseFragment runs first.
     */
    @Override
    public void initListener() {
        sendButton.setOnClickListener(this);
        listView.setOnItemClickListener(this);
        // The adapter is made here, after BaseFragment has set context.
        adapter = new PurchaseMessageAdapter(context, dataList);
        listView.setAdapter(adapter);
        // Pull-to-refresh and load-more are handled by separate listener objects that call back
        // into refresh and loadMore.
        refreshLayout.setRefreshListener(new SaleRefreshListener(this));
        listView.setOnLoadMoreListener(new SaleLoadMoreListener(this));
    }

    @Override
    public View initView() {
        View view = ViewInflater.inflate(R.layout.fragment_employ);
        sendButton = view.findViewById(R.id.btn_send);
        listView = view.findViewById(R.id.lv_listview);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new MyRefreshHeader(context));
        // The button text is set in code, not in the layout.
        sendButton.setText("销售");
        // The three ids come from the host activity's intent extras, not from fragment arguments.
        itemId = getActivity().getIntent().getStringExtra("itemId");
        userId = getActivity().getIntent().getStringExtra("userId");
        roleNames = getActivity().getIntent().getStringExtra("roleNames");
        String department = ((MyApplication)context.getApplicationContext()).getDepartment();
        // A department value of "0" hides the button. INVISIBLE keeps the space it takes in the
        // layout.
        if (department.equals("0")){
            sendButton.setVisibility(View.INVISIBLE);
        }else {
            sendButton.setVisibility(View.VISIBLE);
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        // Opens the add screen with whatever row fields are currently stored. They are null if no
        // row has been tapped.
        openActivity(AddDataMessageActivity.class);
    }

    /**
     * Copies the tapped row's values into the fragment, then asks for the place names of its area.
     * Every nested object on the row (kind, variety, spec, storeType, userInfo, area) is read
     * directly.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        zlType = dataList.get(position).kind.value;
        kindValue = dataList.get(position).variety.value;
        specValue = dataList.get(position).spec.value;
        storeType = dataList.get(position).storeType.value;
        // Price and amount are turned into strings by concatenating with "".
        price = dataList.get(position).price+"";
        amount = dataList.get(position).amount+"";
        messageId = dataList.get(position).id;
        userInfoId = dataList.get(position).userInfo.id;
        districtId = dataList.get(position).area.id;
        // The request is asynchronous, so the place-name fields are filled only when
        // SaleAreaListener handles the reply.
        loadAreaName(districtId);
    }
    @Override
    public void onResume() {
        super.onResume();
        // The list reloads from page 1 on resume only when the application's area code equals
        // "成功". Otherwise the current list is kept.
        String areaCode = ((MyApplication) context.getApplicationContext()).getAreaCode();
        if ("成功".equals(areaCode)){
            pageIndex = 2;
            initData();
        }
    }

    /**
     * Called through the static refresh accessor. It starts again from page 1 just as first
     * loading does.
     */
    public final void refreshData() {
        pageIndex = 2;
        initData();
    }

    // 按当前页码加载下一页数据
    public final void loadMoreData() {
        // Sends pageNo, not pageIndex. The callbacks must have set pageNo before this runs.
        // Replies go to SaleNextPageListener.
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", pageNo+"");
        params.put("pageSize", "10");
        params.put("type","sale");
        params.put("userInfo.id",itemId);
        BigDataRequestLite.newInstance().postApple("f/agentDetail/listData", params, DataMessageBean.class, new SaleNextPageListener(this));
    }

    //获取省市县乡村名称
    public final void loadAreaName(String districtIds) {
        // Looks up the place names for one district id. The reply goes to SaleAreaListener.
        Map<String, String> params = new HashMap<>();
        params.put("id", districtIds);
        BigDataRequestLite.newInstance().postApple("f/gxtapp/getAreaName", params, AreaNameBean.class, new SaleAreaListener(this));
    }

    /**
     * Starts the given activity with every stored row field. Some extra keys differ from the field
     * names ("guigeValue" for specValue, "storageValue" for storeType, "province1", "city1",
     * "town1"), so the receiving screen must read these exact keys.
     */
    public final void openActivity(Class<? extends Activity> clazz) {
        Intent intent = new Intent(context, clazz);
        intent.putExtra("itemId", itemId);
        intent.putExtra("type", "sale");
        intent.putExtra("zlTypeValue",zlType);
        intent.putExtra("kindValue",kindValue);
        intent.putExtra("guigeValue",specValue);
        intent.putExtra("storageValue",storeType);
        intent.putExtra("price", price);
        intent.putExtra("amount",amount);
        intent.putExtra("messageid",messageId);
        intent.putExtra("userInfoId",userInfoId);
        intent.putExtra("districtIds",districtId);
        intent.putExtra("province1",province);
        intent.putExtra("city1",city);
        intent.putExtra("county",county);
        intent.putExtra("town1",town);
        intent.putExtra("village",village);
        startActivity(intent);
        // Uses the activity reference set by BaseFragment to play the next_in and next_out
        // transition.
        activity.overridePendingTransition(R.anim.next_in, R.anim.next_out);

    }
}
