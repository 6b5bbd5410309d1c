/*
 * Shows a paged, searchable list of fertilizer_type records from a/inputBuy/listData for the user
 * id passed in the host activity's intent, filtered by year and product name. initData always
 * fetches page 1 and hands the result to ProductListCallback. For later pages,
 * ProductLoadMoreListener supplies pageNo and loadNextPage sends the request. Tapping a row copies
 * that row's fields into the fragment, so the action menu, the form activity and deleteItem all
 * work on the last tapped row. Listeners live in separate classes and reach this state through the
 * static helpers at the end.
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

public class FertilizerListFragment2 extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    public EditText searchInput; // 肥料名称搜索输入框
    public ImageView clearIcon; // 清空按钮
    public TextView varietyView; // 年份选择
    public ListViewUtils listView; // 肥料信息列表
    public RefreshLayout refreshLayout;
    public Button addButton; // 底部添加按钮
    public ManureAdapter adapter; // 肥料列表适配器

    public String userId;
    public int totalPages; // 总页数
    /**
     * Page number sent by loadNextPage; in this class it is written only through setPageNo, so it
     * has no useful value before the first pull-up.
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
     * Backing list for the adapter built in initListener; onItemClick indexes it by the tapped row
     * position, so it must stay in the same order as the rows on screen.
     */
    public List<ManureBean.ListBean> items = new ArrayList<>();

    // 年份选择数组
    public String[] yearOptions = new String[]{DateUtils.getTimes("yyyy"),
            (Integer.parseInt(DateUtils.getTimes("yyyy")) - 1) + "",
            (Integer.parseInt(DateUtils.getTimes("yyyy")) - 2) + ""};

    // 操作菜单选项
    public String[] actionOptions = {"修改", "删除"};


    /**
     * Page 1 always comes from initData, so paging starts at 2; getAndIncrementNextPage hands out
     * the current value and advances it, and reloadFirstPage puts it back to 2.
     */
    public int nextPage = 2; // 下一页页码，从第2页开始
    /**
     * Replaced through setProductName and sent as inputInfo.productName with every list request.
     */
    public String productName = ""; // 当前查询的肥料名称关键字
    /**
     * Starts as the same value as yearOptions[0]; setYear replaces it and the clear button
     * restores it.
     */
    public String year = DateUtils.getTimes("yyyy"); // 当前选择的年份

    @Override
    public View initView() {
        // Uses the shared fragment_massif layout; every view looked up below is used without a
        // null check, so each id must exist in it.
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
        // Visibility of the add button is decided once here, while the view is built.
        SessionRoleUtils.hideIfNotCaiji(addButton);


        // The cursor stays hidden until the first tap on the field, which onClick turns on.
        searchInput.setCursorVisible(false); // 默认隐藏输入光标
        searchInput.setHint("请输入要查询的肥料名称");
        varietyView.setHint("年份");

        // getStringExtra returns null when the intent has no userId extra, and that null then goes
        // into userInfo.id of every request.
        userId = getActivity().getIntent().getStringExtra("userId"); // 从 Intent 中获取 userId

        return view;
    }

    @Override
    public void initData() {
        // Always asks for page 1 with 10 rows using the current year and productName, so changing
        // a filter and calling this restarts the list.
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", "1");
        params.put("pageSize", "10");
        params.put("userInfo.id", userId);
        params.put("inputInfo.inputType", "fertilizer_type");
        params.put("year", year);
        params.put("inputInfo.productName", productName);
        // ProductListCallback receives the parsed ManureBean for this first page.
        BigDataRequestLite.newInstance().postApple("a/inputBuy/listData", params, ManureBean.class, new ProductListCallback(this));
    }

    @Override
    public void initListener() {
        // 绑定监听
        addButton.setOnClickListener(this);
        searchInput.setOnClickListener(this);
        varietyView.setOnClickListener(this);
        clearIcon.setOnClickListener(this);
        // Row taps go to onItemClick, which relies on items matching the adapter rows.
        listView.setOnItemClickListener(this);

        // 创建适配器并绑定到 ListView
        adapter = new ManureAdapter(context, items);
        // The adapter only exists after initListener has run, so anything that notifies it must
        // run after this point.
        listView.setAdapter(adapter);
        // 搜索入监听
        searchInput.addTextChangedListener(new ProductSearchWatcher(this));
        // 设置下拉刷新监听器
        refreshLayout.setRefreshListener(new ProductRefreshListener(this));

        // ListView 上拉加载更多
        listView.setOnLoadMoreListener(new ProductLoadMoreListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.et_search:
                // 点击搜索框，显示光标 (点击一次才显示)
                searchInput.setCursorVisible(true);
                break;
            // Resets year to the current year and empties both text views; this branch sends no
            // request itself, so any reload depends on whatever watches the search text.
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
                // Opens the form with the row fields last stored by onItemClick, or nulls if no
                // row has been tapped yet.
                openFormActivity(FertilizerListActivity.class);
                break;
            default:
                break;
        }
    }

    // 点击列表中的某一项：记录所选项的各项字段，并弹出操作菜单
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Each field is copied from the row before the menu opens, because the menu actions read
        // these fields rather than the row.
        itemId = items.get(position).id;
        inputInfoId = items.get(position).inputInfo.id;
        unit = items.get(position).inputInfo.unit;
        // If any of these values is a null reference, string concatenation stores the text null
        // instead.
        quantity = items.get(position).quantity + "";
        price = items.get(position).unitPrice + "";
        money = items.get(position).amount + "";
        remarks = items.get(position).remarks + "";
        itemYear = items.get(position).year + "";
        // Empty title; the chosen action goes to ProductOperationMenuListener.
        PopupUtils.getInstance().getData(context, "", actionOptions, new ProductOperationMenuListener(this));
    }

    // 从子页面返回时，判断数据是否需要刷新
    @Override
    public void onResume() {
        // After the base resume, a reload runs only while the application flag equals 成功; the
        // constant sits on the left of equals, so a null flag just skips it.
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
        // Only nextPage is reset; pageNo and totalPages keep their old values until something sets
        // them again.
        nextPage = 2; // 重置为第2页
        initData(); // 完全重新加载
    }

    // 显示年份选择框
    public final void showYearPicker() {
        // yearOptions holds the current year and the two before it, e.g. Y, Y-1 and Y-2; the
        // choice goes to ProductYearSelectListener.
        PopupUtils.getInstance().getData(context, "年份", yearOptions, new ProductYearSelectListener(this));
    }


    /**
     * Extras come from the fields set in onItemClick, so the target screen sees the last tapped
     * row's values.
     */
    public final void openFormActivity(Class<? extends Activity> activityClass) {
        // 跳转到新页面，传递相关数据
        Intent intent = new Intent(context, activityClass);
        intent.putExtra("itemId", itemId);
        intent.putExtra("inputInfoId", inputInfoId);
        intent.putExtra("userId", userId);
        intent.putExtra("unit", unit);
        // inputType is fixed to fertilizer_type rather than read from the row.
        intent.putExtra("inputType", "fertilizer_type");
        intent.putExtra("quantity", quantity);
        intent.putExtra("price", price);
        intent.putExtra("money", money);
        // remarks is sent under the key synum and itemYear under year1.
        intent.putExtra("synum", remarks);
        intent.putExtra("year1", itemYear);
        startActivity(intent);
        // Called after startActivity so these enter and exit animations replace the default
        // transition.
        activity.overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }

    // 加载下一页数据
    public final void loadNextPage() {
        Map<String, String> params = new HashMap<>();
        // pageNo must be set before this call; the other filters repeat initData's so later pages
        // continue the same query.
        params.put("pageNo", "" + pageNo);
        params.put("pageSize", "10");
        params.put("userInfo.id", userId);
        params.put("inputInfo.inputType", "fertilizer_type");
        params.put("year", year);
        params.put("inputInfo.productName", productName);
        // ProductLoadMoreCallback handles the response for this page.
        BigDataRequestLite.newInstance().postApple("a/inputBuy/listData", params, ManureBean.class, new ProductLoadMoreCallback(this));
    }

    // 删除当前选择项
    public final void deleteItem() {
        Map<String, String> params = new HashMap<>();
        // itemId is the one recorded by the last onItemClick.
        params.put("id", itemId);
        // The loading indicator is shown before the request goes out; ProductDeleteResultCallback
        // receives the result.
        LoadingUtils.show(context, "数据加载中，请稍候……");
        BigDataRequest.newInstance().postApple("a/inputBuy/delete", params, DeleteBean.class, new ProductDeleteResultCallback(this));
    }

    // 供监听器访问的辅助方法
    public static String setProductName(FertilizerListFragment2 fragment, String productName) {
        // Static helpers let the listener classes read and write fragment state; each setter
        // returns the value it stores.
        fragment.productName = productName;
        return productName;
    }

    public static TextView getVarietyView(FertilizerListFragment2 fragment) {
        return fragment.varietyView;
    }

    public static void invokeDeleteItem(FertilizerListFragment2 fragment) {
        fragment.deleteItem();
    }

    public static void invokeReload(FertilizerListFragment2 fragment) {
        fragment.reloadFirstPage();
    }

    public static int getPageNo(FertilizerListFragment2 fragment) {
        return fragment.pageNo;
    }

    public static int getAndIncrementNextPage(FertilizerListFragment2 fragment) {
        // Post-increment: with nextPage 2 the call returns 2 and leaves 3, and the next call
        // returns 3 and leaves 4.
        return fragment.nextPage++;
    }

    public static int getTotalPages(FertilizerListFragment2 fragment) {
        return fragment.totalPages;
    }

    public static void invokeLoadNextPage(FertilizerListFragment2 fragment) {
        fragment.loadNextPage();
    }

    public static RefreshLayout getRefreshLayout(FertilizerListFragment2 fragment) {
        return fragment.refreshLayout;
    }

    public static List<ManureBean.ListBean> getItems(FertilizerListFragment2 fragment) {
        return fragment.items;
    }

    public static ManureAdapter getAdapter(FertilizerListFragment2 fragment) {
        return fragment.adapter;
    }

    public static EditText getSearchEdit(FertilizerListFragment2 fragment) {
        return fragment.searchInput;
    }

    public static String setYear(FertilizerListFragment2 fragment, String year) {
        fragment.year = year;
        return year;
    }

    public static void invokeOpenActivity(FertilizerListFragment2 fragment, Class activityClass) {
        fragment.openFormActivity(activityClass);
    }

    public static int setTotalPages(FertilizerListFragment2 fragment, int totalPages) {
        fragment.totalPages = totalPages;
        return totalPages;
    }

    public static int setPageNo(FertilizerListFragment2 fragment, int pageNo) {
        fragment.pageNo = pageNo;
        return pageNo;
    }
}
