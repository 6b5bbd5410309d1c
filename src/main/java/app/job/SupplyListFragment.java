/*
 * Lists the purchase-type supply entries for the userInfo.id taken from the hosting activity's
 * intent, with pull-to-refresh, paged loading and an item popup. initData requests page 1,
 * resetAndLoad and onResume restart from there, and fetchList requests currentPage. Replies go to
 * listeners that reach supplyList, the adapter and the paging fields through the static accessors.
 * Editing runs as a chain: requestSupplyForm fills the form fields through SupplyFormListener,
 * loadAreaName fills the place names through AreaNameListener, and startEditActivity passes them
 * all on. Deleting goes through sendDelete and DeleteListener, which reloads on success.
 */
package app.job;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import app.adapter.DemandAdapter;
import app.address.BigDataRequestLite;
import app.address.ViewInflater;
import app.fragment.BaseFragment;

import com.melvoto.baselibrary.pulltorefresh.MyRefreshHeader;
import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.baselibrary.utils.PopupUtils;
import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.AreaNameBean;
import com.melvoto.guoxintong.bean.DeleteBean;
import com.melvoto.guoxintong.bean.DemandBean;
import com.melvoto.guoxintong.bean.SupplyFormBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SupplyListFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    public Button sendButton;
    public ListViewUtils listView;
    public RefreshLayout refreshLayout;

    public DemandAdapter adapter;
    /**
     * Page number that fetchList sends; it is written from outside through setCurrentPage.
     */
    public int currentPage;
    /**
     * Page count kept for the paging listeners through setTotalPages and getTotalPages.
     */
    public int totalPages;
    /**
     * Handed to the adapter in initListener, so listeners must change its contents in place for
     * rows to update.
     */
    public List<DemandBean.ListBean> supplyList = new ArrayList<>();
    public String userId;
    /**
     * Form values written by SupplyFormListener, all forwarded as extras by startEditActivity.
     */
    public String districtIds, title, fruitType, kind, variety, spec;
    public String storeType, packageType, price, quantity, content, photo;
    /**
     * supplyId comes from the form response, and the five place names come from AreaNameListener.
     */
    public String supplyId, province, city, county, town, village;
    /**
     * Labels shown in the popup that onItemClick opens; DemandItemMenuListener handles the choice.
     */
    public String[] menuItems = {"修改", "删除"};
    /**
     * Starts at 2 because initData fetches page 1 itself. resetAndLoad sets it back to 2, and
     * listeners read it through getNextPageNo.
     */
    public int nextPageNo = 2;

    @Override
    public View initView() {
        View view = ViewInflater.inflate(R.layout.fragment_employ);
        sendButton = (Button) view.findViewById(R.id.btn_send);
        listView = (ListViewUtils) view.findViewById(R.id.lv_listview);
        refreshLayout = (RefreshLayout) view.findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new MyRefreshHeader(context));
        sendButton.setVisibility(View.INVISIBLE);
        // Read from the intent extra "id" each time the view is built, and sent as userInfo.id by
        // both initData and fetchList.
        userId = getActivity().getIntent().getStringExtra("id");
        return view;
    }

    @Override
    public void initData() {
        Map<String, String> params = new HashMap<>();
        // Uses the same pageSize and type as fetchList. Only pageNo and the reply listener,
        // DemandFirstPageListener, differ.
        params.put("pageNo", "1");
        params.put("pageSize", "10");
        params.put("type", "purchase");
        params.put("userInfo.id", userId);
        BigDataRequestLite.newInstance().postApple("a/gxtapp/supply/listData", params, DemandBean.class, new DemandFirstPageListener(this));
    }

    @Override
    public void initListener() {
        listView.setDividerHeight(0);
        listView.setOnItemClickListener(this);
        adapter = new DemandAdapter(context, supplyList);
        listView.setAdapter(adapter);

        // PullRefreshListener handles pulls and LoadMoreListener2 handles reaching the list end.
        refreshLayout.setRefreshListener(new PullRefreshListener(this));
        listView.setOnLoadMoreListener(new LoadMoreListener2(this));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tapped row's id string, not its position, is handed to the menu listener.
        String supplyId = supplyList.get(position).id;
        PopupUtils.getInstance().getData(context, "", menuItems, new DemandItemMenuListener(this, supplyId));
    }

    @Override
    public void onResume() {
        super.onResume();
        MyApplication app = (MyApplication) context.getApplicationContext();
        // Reloads only when the application's area code equals this literal. With the constant on
        // the left, a null area code fails the test instead of throwing.
        if ("成功".equals(app.getAreaCode())) {
            resetAndLoad();
        }
    }

    public final void resetAndLoad() {
        // Resets the next-page number before refetching page 1, so paging reads 2 again through
        // getNextPageNo.
        nextPageNo = 2;
        initData();
    }

    public final void fetchList() {
        Map<String, String> params = new HashMap<>();
        // Takes pageNo from currentPage, which callers set first through setCurrentPage; for
        // example, currentPage 3 sends "3".
        params.put("pageNo", "" + currentPage);
        params.put("pageSize", "10");
        params.put("type", "purchase");
        params.put("userInfo.id", userId);
        // Same query as initData, but the reply goes to DemandNextPageListener.
        BigDataRequestLite.newInstance().postApple("a/gxtapp/supply/listData", params, DemandBean.class, new DemandNextPageListener(this));
    }

    /**
     * Second step of the edit chain, called by SupplyFormListener. Its reply fills the place names
     * and opens the editor.
     */
    public final void loadAreaName(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        BigDataRequestLite.newInstance().postApple("f/gxtapp/getAreaName", params, AreaNameBean.class, new AreaNameListener(this));
    }

    /**
     * First step of the edit chain. totalType is sent with the id, and the reply goes to
     * SupplyFormListener.
     */
    public final void requestSupplyForm(String id, String totalType) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("totalType", totalType);
        BigDataRequestLite.newInstance().postApple("a/gxtapp/supplyForm", params, SupplyFormBean.class, new SupplyFormListener(this));
    }

    /**
     * The reply goes to DeleteListener, which reloads the list on success or shows the server
     * message.
     */
    public final void sendDelete(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        BigDataRequestLite.newInstance().postApple("a/gxtapp/supply/delete", params, DeleteBean.class, new DeleteListener(this));
    }

    /**
     * Meant to run after both the form and area lookups have filled the fields; any field still
     * null is put as a null extra. type is fixed to "purchase" to match the list query, and
     * supplyId travels under the key "ids".
     */
    public final void startEditActivity(Class<? extends Activity> cls) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("type", "purchase");
        intent.putExtra("districtIds", districtIds);
        intent.putExtra("province", province);
        intent.putExtra("city", city);
        intent.putExtra("county", county);
        intent.putExtra("town", town);
        intent.putExtra("village", village);
        intent.putExtra("title", title);
        intent.putExtra("fruitTypeValue", fruitType);
        intent.putExtra("kind", kind);
        intent.putExtra("variety", variety);
        intent.putExtra("spec", spec);
        intent.putExtra("storeType", storeType);
        intent.putExtra("packageType", packageType);
        intent.putExtra("price", price);
        intent.putExtra("quantity", quantity);
        intent.putExtra("content", content);
        intent.putExtra("photo", photo);
        intent.putExtra("ids", supplyId);
        startActivity(intent);
        // Called right after startActivity, so this enter/exit animation pair replaces the default
        // transition.
        activity.overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }

    // 供外部监听器访问的方法
    public static RefreshLayout getRefreshLayout(SupplyListFragment fragment) {
        return fragment.refreshLayout;
    }

    public static List<DemandBean.ListBean> getSupplyList(SupplyListFragment fragment) {
        return fragment.supplyList;
    }

    public static void setTotalPages(SupplyListFragment fragment, int totalPages) {
        fragment.totalPages = totalPages;
    }

    public static DemandAdapter getAdapter(SupplyListFragment fragment) {
        return fragment.adapter;
    }

    public static void setCurrentPage(SupplyListFragment fragment, int currentPage) {
        fragment.currentPage = currentPage;
    }

    public static int getNextPageNo(SupplyListFragment fragment) {
        return fragment.nextPageNo;
    }

    public static int getCurrentPage(SupplyListFragment fragment) {
        return fragment.currentPage;
    }

    public static int getTotalPages(SupplyListFragment fragment) {
        return fragment.totalPages;
    }
}
