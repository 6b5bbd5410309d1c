/*
 * Shows one user's purchased fertilizer inputs as a paged list that can be searched and filtered
 * by year. initData fetches page one through FertilizerListCallback, which replaces the items.
 * Scrolling to the end pulls later pages through FertilizerLoadMoreListener and
 * FertilizerLoadMoreCallback, which append them. Tapping a row copies its fields into this
 * fragment and opens an edit/delete menu handled by OperationMenuListener; openActivity and
 * deleteItem then use those copied fields. The listener and callback classes reach this fragment's
 * state through the static accessors at the end.
 */
package app.employment.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.address.BigDataRequest;
import app.address.BigDataRequestLite;
import app.address.SessionRoleUtils;
import app.address.ViewInflater;
import app.adapter.ManureAdapter;
import app.fragment.BaseFragment;
import com.melvoto.baselibrary.pulltorefresh.MyRefreshHeader;
import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.baselibrary.utils.DateUtils;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.utils.PopupUtils;
import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.FertilizerListActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.DeleteBean;
import com.melvoto.guoxintong.bean.ManureBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own click and row-click listener; the search, refresh and load-more events go to
 * helper classes built in initListener.
 */
public class FertilizerListFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    public EditText searchEdit;
    public ImageView clearButton;
    public TextView varietyText;
    public ListViewUtils listView;
    public RefreshLayout refreshLayout;
    public Button addButton;

    /**
     * Backing list shared with the adapter; the callbacks clear and append it in place, and the
     * adapter shows the changes after notifyDataSetChanged.
     */
    public List<ManureBean.ListBean> items = new ArrayList<>();
    public ManureAdapter adapter;

    /**
     * Year picker choices are the current year and the two years before it, computed once when the
     * fragment object is created.
     */
    public String[] yearOptions = {
            DateUtils.getTimes("yyyy"),
            "" + (Integer.parseInt(DateUtils.getTimes("yyyy")) - 1),
            "" + (Integer.parseInt(DateUtils.getTimes("yyyy")) - 2)
    };
    /**
     * Menu entries; OperationMenuListener branches on these exact texts, so a text changed here
     * must also be changed there.
     */
    public String[] operations = {"修改", "删除"};

    /**
     * Next page to request on load-more. initData always loads page one, so this starts at 2 and
     * reload sets it back to 2.
     */
    public int pageIndex = 2;
    public int totalPages;
    /**
     * Page number of the latest load-more request; it is copied from pageIndex before loadPage
     * runs.
     */
    public int currentPage;
    /**
     * Name filter sent with every list request; it is empty until the search box changes it.
     */
    public String productName = "";

    public String userId;
    /**
     * Copied from the tapped row in onItemClick and passed on by openActivity; itemId is also the
     * id that deleteItem sends.
     */
    public String inputInfoId;
    public String itemId;
    public String unit;
    public String quantity;
    public String price;
    public String amount;
    public String remarks;
    public String selectedYear;
    /**
     * Year filter: it starts at the current year, is set by the year picker and is reset by the
     * clear button.
     */
    public String year = DateUtils.getTimes("yyyy");

    @Override
    public View initView() {
        View rootView = ViewInflater.inflate(R.layout.fragment_massif);
        searchEdit = (EditText) rootView.findViewById(R.id.et_search);
        clearButton = (ImageView) rootView.findViewById(R.id.iv_delete);
        varietyText = (TextView) rootView.findViewById(R.id.tv_varity);
        listView = (ListViewUtils) rootView.findViewById(R.id.lv_listview);
        refreshLayout = (RefreshLayout) rootView.findViewById(R.id.refreshLayout);
        addButton = (Button) rootView.findViewById(R.id.btn_add);
        refreshLayout.setRefreshHeader(new MyRefreshHeader(context));
        addButton.setText("添加");
        SessionRoleUtils.hideIfNotCaiji(addButton);
        searchEdit.setCursorVisible(false);
        searchEdit.setHint("请输入要查询的机械名称");
        varietyText.setHint("年份");
        // Read from the hosting activity's intent; getStringExtra gives null when the extra is
        // absent.
        userId = FertilizerListFragment.this.getActivity().getIntent().getStringExtra("userId");
        return rootView;
    }

    @Override
    public void initData() {
        // Always asks for page one with 10 rows, filtered by userId, year and productName;
        // FertilizerListCallback replaces the list with the reply.
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", "1");
        params.put("pageSize", "10");
        params.put("userInfo.id", userId);
        params.put("inputInfo.inputType", "product_match_type");
        params.put("year", year);
        params.put("inputInfo.productName", productName);
        BigDataRequestLite.newInstance().postApple("a/inputBuy/listData", params, ManureBean.class,
                new FertilizerListCallback(this));
    }

    @Override
    public void initListener() {
        addButton.setOnClickListener(this);
        searchEdit.setOnClickListener(this);
        varietyText.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        listView.setOnItemClickListener(this);
        // The adapter wraps the items field itself, so in-place changes to that list show up after
        // notifyDataSetChanged.
        adapter = new ManureAdapter(context, items);
        listView.setAdapter(adapter);
        searchEdit.addTextChangedListener(new GardenSearchWatcher(this));
        refreshLayout.setRefreshListener(new FertilizerRefreshListener(this));
        listView.setOnLoadMoreListener(new FertilizerLoadMoreListener(this));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_add:
                // Add opens the activity with the row fields stored last, and these are still null
                // if no row has been tapped yet.
                openActivity(FertilizerListActivity.class);
                return;
            case R.id.et_search:
                searchEdit.setCursorVisible(true);
                return;
            case R.id.iv_delete:
                // Clear resets the year filter to the current year and empties both inputs; it
                // sends no request directly.
                year = DateUtils.getTimes("yyyy");
                varietyText.setText("");
                searchEdit.setText("");
                return;
            case R.id.tv_varity:
                showYearPicker();
                return;
            default:
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Every value is read by position from items, so the position must match what the adapter
        // shows; numbers and remarks become text through string concatenation, so a quantity of 5
        // becomes "5".
        itemId = items.get(position).id;
        inputInfoId = items.get(position).inputInfo.id;
        unit = items.get(position).inputInfo.unit;
        quantity = "" + items.get(position).quantity;
        price = "" + items.get(position).unitPrice;
        amount = "" + items.get(position).amount;
        remarks = "" + items.get(position).remarks;
        selectedYear = "" + items.get(position).year;
        // The menu has an empty title, and the choice goes to OperationMenuListener, which works
        // from the fields stored above.
        PopupUtils.getInstance().getData(context, "", operations, new OperationMenuListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when the application's area code holds exactly this text. The first-load
        // callback sets it to null after a non-empty load, so later resumes skip the reload until
        // something sets it again.
        if ("成功".equals(((MyApplication) context.getApplicationContext()).getAreaCode())) {
            reload();
        }
    }

    public final void showYearPicker() {
        PopupUtils.getInstance().getData(context, "年份", yearOptions, new YearSelectListener2(this));
    }

    public final void reload() {
        // Resetting to 2 before initData makes the next load-more ask for page 2 after page one
        // has replaced the list.
        pageIndex = 2;
        initData();
    }

    public final void loadPage() {
        Map<String, String> params1 = new HashMap<>();
        // Uses the same filters as initData, but the page number comes from currentPage;
        // FertilizerLoadMoreCallback appends the reply.
        params1.put("pageNo", "" + currentPage);
        params1.put("pageSize", "10");
        params1.put("userInfo.id", userId);
        params1.put("inputInfo.inputType", "product_match_type");
        params1.put("year", year);
        params1.put("inputInfo.productName", productName);
        BigDataRequestLite.newInstance().postApple("a/inputBuy/listData", params1, ManureBean.class,
                new FertilizerLoadMoreCallback(this));
    }

    public final void deleteItem() {
        Map<String, String> params = new HashMap<>();
        params.put("id", itemId);
        LoadingUtils.show(context, "数据加载中，请稍候……");
        // Goes through BigDataRequest rather than the Lite variant used for list loads;
        // DeleteResultCallback reloads the list when the reply's status is true.
        BigDataRequest.newInstance().postApple("a/inputBuy/delete", params, DeleteBean.class,
                new DeleteResultCallback(this));
    }

    public final void openActivity(Class<? extends Activity> target) {
        Intent intent = new Intent(context, target);
        // The extras carry the stored row fields under fixed keys: amount goes as money, remarks
        // as synum and the row year as year1, and the input type is a constant.
        intent.putExtra("itemId", itemId);
        intent.putExtra("inputInfoId", inputInfoId);
        intent.putExtra("userId", userId);
        intent.putExtra("unit", unit);
        intent.putExtra("inputType", "product_match_type");
        intent.putExtra("quantity", quantity);
        intent.putExtra("price", price);
        intent.putExtra("money", amount);
        intent.putExtra("synum", remarks);
        intent.putExtra("year1", selectedYear);
        startActivity(intent);
        // Applies the slide transition on the hosting activity right after the new activity is
        // started.
        activity.overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }

    /**
     * Static accessors let the listener and callback classes in this package read and change this
     * fragment's fields; each setter returns the value it stores.
     */
    public static String setProductName(FertilizerListFragment fragment, String value) {
        fragment.productName = value;
        return value;
    }

    public static TextView getVarietyText(FertilizerListFragment fragment) {
        return fragment.varietyText;
    }

    public static EditText getSearchEdit(FertilizerListFragment fragment) {
        return fragment.searchEdit;
    }

    public static void requestDelete(FertilizerListFragment fragment) {
        fragment.deleteItem();
    }

    public static String setYear(FertilizerListFragment fragment, String value) {
        fragment.year = value;
        return value;
    }

    public static void refresh(FertilizerListFragment fragment) {
        fragment.reload();
    }

    public static int getCurrentPage(FertilizerListFragment fragment) {
        return fragment.currentPage;
    }

    public static int setCurrentPage(FertilizerListFragment fragment, int value) {
        fragment.currentPage = value;
        return value;
    }

    /**
     * Post-increment returns the current pageIndex and then adds one, so the first call after
     * reload returns 2 and leaves pageIndex at 3.
     */
    public static int nextPageIndex(FertilizerListFragment fragment) {
        return fragment.pageIndex++;
    }

    public static int getTotalPages(FertilizerListFragment fragment) {
        return fragment.totalPages;
    }

    public static int setTotalPages(FertilizerListFragment fragment, int value) {
        fragment.totalPages = value;
        return value;
    }

    public static void loadNextPage(FertilizerListFragment fragment) {
        fragment.loadPage();
    }

    public static void launchActivity(FertilizerListFragment fragment, Class target) {
        fragment.openActivity(target);
    }

    public static RefreshLayout getRefreshLayout(FertilizerListFragment fragment) {
        return fragment.refreshLayout;
    }

    public static List<ManureBean.ListBean> getItems(FertilizerListFragment fragment) {
        return fragment.items;
    }

    public static ManureAdapter getAdapter(FertilizerListFragment fragment) {
        return fragment.adapter;
    }
}
