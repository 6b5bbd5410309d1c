/*
 * Shows one agent's purchase messages as a paged list and routes to the add and edit pages.
 * initView reads itemId, userId and roleNames from the launching intent; initListener binds the
 * adapter, refresh and load-more listeners; initData requests page one. The public fields and
 * static accessors are the shared state the Purchase*Listener callbacks read and write. An item
 * click copies that row into fields and starts an area lookup, whose callback fills the address
 * fields before openPage forwards them all as intent extras.
 */
package app.agent.sale;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import app.adapter.PurchaseAdapter;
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

public class PurchaseFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener{

    public ListViewUtils listView;//显示列表
    public Button sendButton;//收购按钮
    public RefreshLayout refreshLayout;

    public PurchaseAdapter adapter;//适配器
    public List<DataMessageBean.ListBean> dataList = new ArrayList<>();//数据
    /**
     * Set from the first-page reply through PageCountUtils.getCount, and compared with pageNo
     * before each load-more request.
     */
    public int totalPages;
    /**
     * Next page to request on load-more. It starts at 2 because initData fetches page 1 itself,
     * and nextPage returns the value before incrementing it.
     */
    public int pageCounter = 2;//页面计数器
    public int pageNo;
    public String itemId;
    public String userId;
    public String roleNames;//角色

    public String kindValue;//种类
    public String varietyValue;//品种
    public String specValue;//规格
    public String storageValue;//储藏
    public String priceValue;//价格
    public String amountValue;//数量
    public String messageId;//收购信息id

    /**
     * Area id of the clicked row. It is sent to the area-name lookup, and the address fields below
     * are filled from that lookup's reply.
     */
    public String districtId;//地区代码

    public String province;//省
    public String city;//市
    public String county;//县
    public String town;//镇
    public String village;//村

    public String userInfoId;//用户信息

    @Override
    public void initData() {
        // Requests page 1 with ten rows per page regardless of pageCounter, so a refresh restarts
        // paging at the top.
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", "1");
        params.put("pageSize", "10");
        params.put("type", "purchase");
        params.put("userInfo.id", itemId);
        BigDataRequestLite.newInstance().postApple("f/agentDetail/listData", params, DataMessageBean.class,
                new PurchaseFirstPageListener(this));
    }

    @Override
    public void initListener() {
        // Uses the views that initView assigned. The adapter wraps dataList itself, so listeners
        // that change dataList only need to call notifyDataSetChanged.
        sendButton.setOnClickListener(this);
        listView.setOnItemClickListener(this);
        adapter = new PurchaseAdapter(context, dataList);
        listView.setAdapter(adapter);
        refreshLayout.setRefreshListener(new PurchaseRefreshListener(this));
        listView.setOnLoadMoreListener(new PurchaseLoadMoreListener(this));
    }

    @Override
    public View initView() {
        View view = ViewInflater.inflate(R.layout.fragment_employ);
        sendButton = (Button) view.findViewById(R.id.btn_send);
        listView = (ListViewUtils) view.findViewById(R.id.lv_listview);
        refreshLayout = (RefreshLayout) view.findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new MyRefreshHeader(context));
        sendButton.setText("收购");
        itemId = getActivity().getIntent().getStringExtra("itemId");
        userId = getActivity().getIntent().getStringExtra("userId");
        roleNames = getActivity().getIntent().getStringExtra("roleNames");
        // Department 0 hides the purchase button with INVISIBLE, so the button still keeps its
        // space in the layout.
        if (((MyApplication)context.getApplicationContext()).getDepartment().equals("0")) {
            sendButton.setVisibility(View.INVISIBLE);
        } else {
            sendButton.setVisibility(View.VISIBLE);
        }
        return view;
    }

    /**
     * Opens the add page with whatever row fields were stored last; these are null before any item
     * has been clicked.
     */
    @Override
    public void onClick(View v) {
        //打开添加信息页面
        openPage(AddDataMessageActivity.class);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Every field that openPage forwards is captured here from the clicked row before the
        // asynchronous area lookup starts.
        kindValue = dataList.get(position).kind.value;
        varietyValue = dataList.get(position).variety.value;
        specValue = dataList.get(position).spec.value;
        storageValue = dataList.get(position).storeType.value;
        priceValue = dataList.get(position).price + "";
        amountValue = dataList.get(position).amount + "";
        messageId = dataList.get(position).id;
        userInfoId = dataList.get(position).userInfo.id;
        districtId = dataList.get(position).area.id;
        //查询地区代码所对应的地址
        queryAreaName(districtId);

    }

    /**
     * 当这个页面重新显示的时候,判断是否需要重新刷新数据
     */
    @Override
    public void onResume() {
        // The app-level area code works as a reload flag. When it equals the marker string, page
        // one is reloaded, and the first-page listener sets it back to null after a non-empty
        // reply.
        super.onResume();
        if ("成功".equals(((MyApplication) context.getApplicationContext()).getAreaCode())) {
            //刷新页面
            resetToFirstPage();
        }
    }

    /**
     * 加载第一页的数据
     */
    public static void reloadFirstPage(PurchaseFragment fragment) {
        fragment.resetToFirstPage();
    }

    /**
     * These static accessors let the listener classes in this package reach the fragment's state;
     * each setter returns the value it stored.
     */
    public static int getPageNo(PurchaseFragment fragment) {
        return fragment.pageNo;
    }

    public static int setPageNo(PurchaseFragment fragment, int pageNo) {
        fragment.pageNo = pageNo;
        return pageNo;
    }

    public static int setTotalPages(PurchaseFragment fragment, int totalPages) {
        fragment.totalPages = totalPages;
        return totalPages;
    }

    public static String setProvince(PurchaseFragment fragment, String province) {
        fragment.province = province;
        return province;
    }

    public static String setCity(PurchaseFragment fragment, String city) {
        fragment.city = city;
        return city;
    }

    public static String setCounty(PurchaseFragment fragment, String county) {
        fragment.county = county;
        return county;
    }

    public static String setTown(PurchaseFragment fragment, String town) {
        fragment.town = town;
        return town;
    }

    public static String setVillage(PurchaseFragment fragment, String village) {
        fragment.village = village;
        return village;
    }

    public static String getRoleNames(PurchaseFragment fragment) {
        return fragment.roleNames;
    }

    public static String getUserId(PurchaseFragment fragment) {
        return fragment.userId;
    }

    public static String getUserInfoId(PurchaseFragment fragment) {
        return fragment.userInfoId;
    }

    /**
     * Post-increment: the first call returns 2 and leaves pageCounter at 3, so successive
     * load-more events request pages 2, 3, 4 and so on.
     */
    public static int nextPage(PurchaseFragment fragment) {
        return fragment.pageCounter++;
    }

    public static int getTotalPages(PurchaseFragment fragment) {
        return fragment.totalPages;
    }

    /**
     * Requests the page stored in pageNo, so setPageNo must run first.
     */
    public static void loadNextPage(PurchaseFragment fragment) {
        fragment.loadCurrentPage();
    }

    public static RefreshLayout getRefreshLayout(PurchaseFragment fragment) {
        return fragment.refreshLayout;
    }

    public static List<DataMessageBean.ListBean> getDataList(PurchaseFragment fragment) {
        return fragment.dataList;
    }

    public static PurchaseAdapter getAdapter(PurchaseFragment fragment) {
        return fragment.adapter;
    }

    public static void openPage(PurchaseFragment fragment, Class activityClass) {
        fragment.openPage(activityClass);
    }

    /**
     * 设置当前页面显示第一页的数据
     */
    public final void resetToFirstPage() {
        // Resetting pageCounter to 2 keeps the next load-more in step once the list has been
        // replaced with page one.
        pageCounter = 2;//虽然这里我设置了第一页的值是2,但是在请求网络的时候,重新设置回了第一页参数1,所以这里不变
        initData();
    }

    /**
     * 加载更多页面
     */
    public final void loadCurrentPage() {
        // Same query as initData except for pageNo; the reply goes to PurchaseNextPageListener,
        // which appends rows instead of replacing them.
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", pageNo + "");
        params.put("pageSize", "10");
        params.put("type", "purchase");
        params.put("userInfo.id", itemId);
        BigDataRequestLite.newInstance().postApple("f/agentDetail/listData", params, DataMessageBean.class,
                new PurchaseNextPageListener(PurchaseFragment.this));
    }

    /**
     * 通过地区编码，查询到地区的名称
     */
    public final void queryAreaName(String districtId) {
        Map<String, String> params = new HashMap<>();
        params.put("id", districtId);
        BigDataRequestLite.newInstance().postApple("f/gxtapp/getAreaName", params, AreaNameBean.class
                , new PurchaseAreaListener(this));
    }

    /**
     * 打开下一个添加信息页面，或者打开修改信息页面
     */
    public final void openPage(Class<? extends Activity> activityClass) {
        // Extras are read from the fields at call time, so for an edit, onItemClick and
        // PurchaseAreaListener must already have filled the row and address fields.
        Intent intent = new Intent(context, activityClass);
        intent.putExtra("itemId", itemId);
        intent.putExtra("type", "purchase");//标记收购
        // Key names and field names differ here: zlTypeValue carries the kind value and kindValue
        // carries the variety value.
        intent.putExtra("zlTypeValue", kindValue);//种类
        intent.putExtra("kindValue", varietyValue);//品种
        intent.putExtra("guigeValue", specValue);//规格
        intent.putExtra("storageValue", storageValue);//储藏方式
        intent.putExtra("price", priceValue);//价格
        intent.putExtra("amount", amountValue);//数量
        intent.putExtra("messageid", messageId);//收购信息的id
        intent.putExtra("userInfoId", userInfoId);//用户信息id
        intent.putExtra("districtIds",districtId);//地区代码

        //地区名称
        intent.putExtra("province1", province);//省
        intent.putExtra("city1", city);//市
        intent.putExtra("county", county);//县
        intent.putExtra("town1", town);//镇
        intent.putExtra("village", village);//村

        startActivity(intent);
        activity.overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }
}
