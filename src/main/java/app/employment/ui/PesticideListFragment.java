/*
 * Shows a paged, searchable list of pesticide_type records from a/inputBuy/listData for the user
 * id taken from the host activity's intent, filtered by year and product name. initData fetches
 * page 1, and PesticideDataListener replaces items and sets totalPages. PesticideLoadMoreListener
 * then advances pageNo and calls loadNextPage, whose rows PesticideLoadMoreDataListener appends. A
 * row tap copies that row's fields into the fragment; the edit form, deleteItem and the add button
 * all read those shared fields.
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

import app.adapter.ManureAdapter;
import app.address.BigDataRequest;
import app.address.BigDataRequestLite;
import app.address.SessionRoleUtils;
import app.address.ViewInflater;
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

public class PesticideListFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    public EditText searchInput; // 农药名称搜索输入框
    public ImageView clearIcon; // 清空按钮
    public TextView varietyView; // 年份选择
    public ListViewUtils listView; // 农药信息列表
    public RefreshLayout refreshLayout;
    public Button addButton; // 底部添加按钮
    public ManureAdapter adapter; // 农药列表适配器

    public String userId;
    public int totalPages; // 总页数
    /**
     * Set only through setPageNo, from PesticideLoadMoreListener, and sent by loadNextPage; it has
     * no useful value before the first pull-up.
     */
    public int pageNo; // 当前已加载的页码
    public String itemId; // 当前选择项的 ID，用于编辑/删除
    public String unit; // 当前选择项的单位
    public String inputInfoId; // 当前选择项的 inputInfo ID
    public String quantity; // 当前选择项数量
    public String price; // 当前选择项单价
    public String money; // 当前选择项金额
    public String remarks; // 当前选择项备注
    public String itemYear; // 当前选择项年份

    /**
     * Cleared and refilled with page 1 by PesticideDataListener and extended by
     * PesticideLoadMoreDataListener; onItemClick indexes it by row position.
     */
    public List<ManureBean.ListBean> items = new ArrayList<>();

    // 年份选择数组
    public String[] yearOptions = new String[]{DateUtils.getTimes("yyyy"),
            (Integer.parseInt(DateUtils.getTimes("yyyy")) - 1) + "",
            (Integer.parseInt(DateUtils.getTimes("yyyy")) - 2) + ""};
    
    // 操作菜单选项
    public String[] actionOptions = {"修改", "删除"};


    /**
     * Page 1 always comes from initData, so load-more starts at 2; getAndIncrementNextPage hands
     * it out and advances it, and reloadFirstPage resets it.
     */
    public int nextPage = 2; // 下一页页码，从第2页开始
    /**
     * Replaced through setProductName and sent as inputInfo.productName with every list request.
     */
    public String productName = ""; // 当前查询的农药名称关键字
    /**
     * Starts equal to yearOptions[0]; the clear button restores it and setYear replaces it.
     */
    public String year = DateUtils.getTimes("yyyy"); // 当前选择的年份

    @Override
    public View initView() {
        // Shares the fragment_massif layout; every view found below is used without a null check.
        View view = ViewInflater.inflate(R.layout.fragment_massif);
        // 控件查找
        searchInput = (EditText) view.findViewById(R.id.et_search); // 搜索输入框
        clearIcon = (ImageView) view.findViewById(R.id.iv_delete); // 清空按钮
        varietyView = (TextView) view.findViewById(R.id.tv_varity); // 年份选择
        listView = (ListViewUtils) view.findViewById(R.id.lv_listview); // 列表
        refreshLayout = (RefreshLayout) view.findViewById(R.id.refreshLayout);
        addButton = (Button) view.findViewById(R.id.btn_add); // 底部添加按钮

        refreshLayout.setRefreshHeader(new MyRefreshHeader(context));

        addButton.setText("添加");
        // Add-button visibility is decided once, while the view is built.
        SessionRoleUtils.hideIfNotCaiji(addButton);

        // Stays hidden until the first tap on the field, which onClick turns on.
        searchInput.setCursorVisible(false); // 默认隐藏输入光标
        searchInput.setHint("请输入要查询的农药名称");
        varietyView.setHint("年份");

        // Null when the intent lacks a userId extra; that null then goes into userInfo.id of every
        // request.
        userId = getActivity().getIntent().getStringExtra("userId"); // 从 Intent 中获取 userId

        return view;
    }

    @Override
    public void initData() {
        // Always requests page 1 of 10 rows with the current year and productName;
        // PesticideDataListener then replaces items, so calling this restarts the list.
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", "1");
        params.put("pageSize", "10");
        params.put("userInfo.id", userId);
        params.put("inputInfo.inputType", "pesticide_type");
        params.put("year", year);
        params.put("inputInfo.productName", productName);
        BigDataRequestLite.newInstance().postApple("a/inputBuy/listData", params, ManureBean.class, new PesticideDataListener(this));
    }

    @Override
    public void initListener() {
        // 绑定监听
        addButton.setOnClickListener(this);
        searchInput.setOnClickListener(this);
        varietyView.setOnClickListener(this);
        clearIcon.setOnClickListener(this);
        // Row taps reach onItemClick, which depends on items matching the adapter rows.
        listView.setOnItemClickListener(this);

        // 创建适配器并绑定到 ListView
        adapter = new ManureAdapter(context, items);
        // PesticideDataListener and PesticideLoadMoreDataListener call notifyDataSetChanged on
        // this adapter, so it must exist before a list response arrives.
        listView.setAdapter(adapter);
        // 搜索入监听
        searchInput.addTextChangedListener(new ListSearchWatcher(this));
        // 设置下拉刷新监听器
        refreshLayout.setRefreshListener(new PesticideRefreshListener(this));

        // ListView 上拉加载更多
        listView.setOnLoadMoreListener(new PesticideLoadMoreListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.et_search:
                // 点击搜索框，显示光标 (点击一次才显示)
                searchInput.setCursorVisible(true);
                break;
            // Restores the current year and empties both text views; this branch sends no request
            // itself, so any reload depends on the search-text watcher.
            case R.id.iv_delete:
                // 点击清空按钮
                // 恢复默认年份
                year = DateUtils.getTimes("yyyy");
                // 将年份与搜索框文本清空
                varietyView.setText("");
                searchInput.setText("");

                break;
            case R.id.tv_varity:
                // 点击年份选择
                showYearPicker();
                break;
            case R.id.btn_add:
                // Opens FertilizerListActivity with inputType pesticide_type and whatever row
                // fields onItemClick last stored, or nulls if no row has been tapped.
                openFormActivity(FertilizerListActivity.class);
                break;
            default:
                break;
        }
    }

    // 点击列表中的某一项：记录所选项的各项字段，并弹出操作菜单
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Fields are copied before the menu opens, because PesticideItemMenuListener and the
        // methods it reaches read them from the fragment, not from the row.
        itemId = items.get(position).id;
        inputInfoId = items.get(position).inputInfo.id;
        unit = items.get(position).inputInfo.unit;
        // If a value is a null reference, concatenation stores the text null.
        quantity = items.get(position).quantity + "";
        price = items.get(position).unitPrice + "";
        money = items.get(position).amount + "";
        remarks = items.get(position).remarks + "";
        itemYear = items.get(position).year + "";
        PopupUtils.getInstance().getData(context, "", actionOptions, new PesticideItemMenuListener(this));
    }

    // 从子页面返回时，判断数据是否需要刷新
    @Override
    public void onResume() {
        // After the base resume, a reload runs only while the application flag equals 成功.
        // PesticideDataListener clears that flag after a non-empty first page, and the
        // constant-first equals skips a null flag.
        super.onResume();
        /**
         * 如果全局标记为 "成功"，就会刷新
         */
        if ("成功".equals(((MyApplication) context.getApplicationContext()).getAreaCode())) {
            reloadFirstPage(); // 重新加载数据
        }
    }

    // 重新加载第一页数据
    public final void reloadFirstPage() {
        // Only nextPage is reset; pageNo and totalPages stay until the next load-more or non-empty
        // first-page response sets them.
        nextPage = 2; // 重置为第2页
        initData(); // 完全重新加载
    }

    // 显示年份选择框
    public final void showYearPicker() {
        // yearOptions holds the current year and the two before it, e.g. Y, Y-1 and Y-2.
        PopupUtils.getInstance().getData(context, "年份", yearOptions, new PesticideYearSelectListener(this));
    }


    /**
     * Extras come from the fields stored by onItemClick, so the target screen receives the last
     * tapped row; inputType is fixed rather than taken from the row.
     */
    public final void openFormActivity(Class<? extends Activity> activityClass) {
        // 跳转到新页面，传递相关数据
        Intent intent = new Intent(context, activityClass);
        intent.putExtra("itemId", itemId);
        intent.putExtra("inputInfoId", inputInfoId);
        intent.putExtra("userId", userId);
        intent.putExtra("unit", unit);
        intent.putExtra("inputType", "pesticide_type");
        intent.putExtra("quantity", quantity);
        intent.putExtra("price", price);
        intent.putExtra("money", money);
        // remarks travels under the key synum and itemYear under year1.
        intent.putExtra("synum", remarks);
        intent.putExtra("year1", itemYear);
        startActivity(intent);
        // Must follow startActivity so these animations replace the default transition.
        activity.overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }

    // 加载下一页数据
    public final void loadNextPage() {
        Map<String, String> params = new HashMap<>();
        // pageNo is set by PesticideLoadMoreListener before this call; the filters repeat
        // initData's, so later pages extend the same query.
        params.put("pageNo", "" + pageNo);
        params.put("pageSize", "10");
        params.put("userInfo.id", userId);
        params.put("inputInfo.inputType", "pesticide_type");
        params.put("year", year);
        params.put("inputInfo.productName", productName);
        BigDataRequestLite.newInstance().postApple("a/inputBuy/listData", params, ManureBean.class, new PesticideLoadMoreDataListener(this));
    }

    // 删除当前选择项
    public final void deleteItem() {
        Map<String, String> params = new HashMap<>();
        // itemId comes from the last onItemClick; the menu's delete path reaches here only after
        // the dialog is confirmed.
        params.put("id", itemId);
        // The indicator is shown before the request; PesticideDeleteResponseListener reloads page
        // 1 when the status is true.
        LoadingUtils.show(context, "数据加载中，请稍候……");
        BigDataRequest.newInstance().postApple("a/inputBuy/delete", params, DeleteBean.class, new PesticideDeleteResponseListener(this));
    }

    // 供监听器访问的辅助方法
    public static String setProductName(PesticideListFragment fragment, String productName) {
        // Static helpers let the listener classes read and write fragment state; each setter
        // returns the value it stores.
        fragment.productName = productName;
        return productName;
    }

    public static TextView getVarietyView(PesticideListFragment fragment) {
        return fragment.varietyView;
    }

    public static void invokeDeleteItem(PesticideListFragment fragment) {
        fragment.deleteItem();
    }

    public static void invokeReload(PesticideListFragment fragment) {
        fragment.reloadFirstPage();
    }

    public static int getPageNo(PesticideListFragment fragment) {
        return fragment.pageNo;
    }

    public static int getAndIncrementNextPage(PesticideListFragment fragment) {
        // Post-increment: with nextPage 2 the call returns 2 and leaves 3, then returns 3 and
        // leaves 4, and so on.
        return fragment.nextPage++;
    }

    public static int getTotalPages(PesticideListFragment fragment) {
        return fragment.totalPages;
    }

    public static void invokeLoadNextPage(PesticideListFragment fragment) {
        fragment.loadNextPage();
    }

    public static RefreshLayout getRefreshLayout(PesticideListFragment fragment) {
        return fragment.refreshLayout;
    }

    public static List<ManureBean.ListBean> getItems(PesticideListFragment fragment) {
        return fragment.items;
    }

    public static ManureAdapter getAdapter(PesticideListFragment fragment) {
        return fragment.adapter;
    }

    public static EditText getSearchEdit(PesticideListFragment fragment) {
        return fragment.searchInput;
    }

    public static String setYear(PesticideListFragment fragment, String year) {
        fragment.year = year;
        return year;
    }

    public static void invokeOpenActivity(PesticideListFragment fragment, Class activityClass) {
        fragment.openFormActivity(activityClass);
    }

    public static int setTotalPages(PesticideListFragment fragment, int totalPages) {
        fragment.totalPages = totalPages;
        return totalPages;
    }

    public static int setPageNo(PesticideListFragment fragment, int pageNo) {
        fragment.pageNo = pageNo;
        return pageNo;
    }
}
