/*
 * Shows a paged, searchable list of purchased inputs of type "auxiliary_product" for the user id
 * taken from the host activity's intent, filtered by year and product name. initData requests page
 * one and hands the response to InputDataListener, while loadNextPage requests page pageNo and
 * hands it to InputLoadMoreDataListener. A successful deleteItem reloads the list from page one.
 * Tapping a row copies its values into shared fields, which openEditor forwards as intent extras
 * to the edit or add screens. The static accessors let the separate listener classes read and
 * change this shared paging, filter and list state.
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

public class AuxiliaryProductFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    public EditText searchEdit;                //搜索输入框
    public ImageView clearIcon;     //清除按钮
    public TextView varietyText;          //年份选择框
    public ListViewUtils listView;                  //listView列表
    public ManureAdapter adapter;                //manureAdapter适配器
    /**
     * The adapter built in initListener wraps this same list object, so listeners must change it
     * in place rather than replace it, or the adapter stops seeing updates.
     */
    public List<ManureBean.ListBean> items= new ArrayList<>();               //manureBean列表数据
    public RefreshLayout refreshLayout;        //下拉刷新
    public Button addButton;                        //新增按钮

    public String userId;                        //用户id
    public String itemId;                        //当前条目id
    public String inputInfoId;                   //投入品id
    public String unit;                          //单位
    public String quantity;                      //数量
    public String price;                         //单价
    public String money;                         //金额
    public String remarks;                      //备注
    public String selectedYear;                      //条目年份

    /**
     * Holds the current year and the two years before it, as four-digit strings; these are the
     * only choices the year popup offers.
     */
    public String[] yearOptions = new String[]{DateUtils.getTimes("yyyy"),
            (Integer.parseInt(DateUtils.getTimes("yyyy")) - 1) + "",
            (Integer.parseInt(DateUtils.getTimes("yyyy")) - 2) + ""};      //选择年份
    public String[] menuOptions = new String[]{"修改", "删除"};//按钮弹框
    /**
     * Page one always comes from initData, so load-more starts at 2; reloadFromStart puts it back
     * to 2.
     */
    public int nextPage = 2;   //设置下一页（第二页开始）
    public int totalPages;       //总页数
    public int pageNo;           //页码
    /**
     * Sent as the product-name filter on every list request; the empty default sends an empty
     * filter value.
     */
    public String productName = ""; //搜索的产品名称
    /**
     * Defaults to the current year and is sent as the year filter on every list request.
     */
    public String year = DateUtils.getTimes("yyyy");     //年份

    public static String setProductName(AuxiliaryProductFragment fragment, String productName) {
        fragment.productName = productName;
        return productName;
    }

    public static TextView getVarietyText(AuxiliaryProductFragment fragment) {
        return fragment.varietyText;
    }

    public static void invokeDelete(AuxiliaryProductFragment fragment) {
        fragment.deleteItem();
    }

    public static void invokeReloadAll(AuxiliaryProductFragment fragment) {
        fragment.reloadFromStart();
    }

    public static int getPageNo(AuxiliaryProductFragment fragment) {
        return fragment.pageNo;
    }

    /**
     * Post-increment: returns the page to load now and advances the counter, e.g. the first call
     * returns 2 and leaves nextPage at 3.
     */
    public static int takeNextPage(AuxiliaryProductFragment fragment) {
        return fragment.nextPage++;
    }

    public static int getTotalPages(AuxiliaryProductFragment fragment) {
        return fragment.totalPages;
    }

    public static void invokeLoadNextPage(AuxiliaryProductFragment fragment) {
        fragment.loadNextPage();
    }

    public static RefreshLayout getRefreshLayout(AuxiliaryProductFragment fragment) {
        return fragment.refreshLayout;
    }

    public static List<ManureBean.ListBean> getItems(AuxiliaryProductFragment fragment) {
        return fragment.items;
    }

    public static ManureAdapter getAdapter(AuxiliaryProductFragment fragment) {
        return fragment.adapter;
    }

    public static EditText getSearchEdit(AuxiliaryProductFragment fragment) {
        return fragment.searchEdit;
    }

    public static String setYear(AuxiliaryProductFragment fragment, String year) {
        fragment.year = year;
        return year;
    }

    public static void openActivity(AuxiliaryProductFragment fragment, Class editorClass) {
        fragment.openEditor(editorClass);
    }

    public static int setTotalPages(AuxiliaryProductFragment fragment, int totalPages) {
        fragment.totalPages = totalPages;
        return totalPages;
    }

    public static int setPageNo(AuxiliaryProductFragment fragment, int pageNo) {
        fragment.pageNo = pageNo;
        return pageNo;
    }

    @Override
    public View initView() {
        View view = ViewInflater.inflate(R.layout.fragment_massif);
        searchEdit = (EditText) view.findViewById(R.id.et_search);
        clearIcon = (ImageView) view.findViewById(R.id.iv_delete);
        varietyText = (TextView) view.findViewById(R.id.tv_varity);
        listView = (ListViewUtils) view.findViewById(R.id.lv_listview);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        addButton = view.findViewById(R.id.btn_add);
        //设置刷新布局
        refreshLayout.setRefreshHeader(new MyRefreshHeader(context));
        //设置添加按钮
        addButton.setText("添加");
        // Whether the add button stays visible depends on the session role check in
        // SessionRoleUtils.
        SessionRoleUtils.hideIfNotCaiji(addButton);
        searchEdit.setCursorVisible(false);
        searchEdit.setHint("请输入要查询的辅助名称");
        varietyText.setHint("年份");
        // Every list and delete request and every editor launch carries this id, so it must be
        // read here before initData runs.
        userId = getActivity().getIntent().getStringExtra("userId");
        return view;
    }

    @Override
    public void initData() {
        // Always asks for page one with ten rows, using the current year and productName filters.
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", "1");
        params.put("pageSize", "10");
        params.put("userInfo.id", userId);
        params.put("inputInfo.inputType", "auxiliary_product");
        params.put("year", year);
        params.put("inputInfo.productName", productName);
        BigDataRequestLite.newInstance().postApple("a/inputBuy/listData", params,
                ManureBean.class, new InputDataListener(this));
    }

    @Override
    public void initListener() {
        addButton.setOnClickListener(this);
        searchEdit.setOnClickListener(this);
        varietyText.setOnClickListener(this);
        clearIcon.setOnClickListener(this);
        listView.setOnItemClickListener(this);
        // The adapter is created only here, after initView has found the list view it is attached
        // to.
        adapter = new ManureAdapter(context, items);
        listView.setAdapter(adapter);
        searchEdit.addTextChangedListener(new InputSearchWatcher(this));
        refreshLayout.setRefreshListener(new InputRefreshListener(this));
        listView.setOnLoadMoreListener(new InputLoadMoreListener(this));
    }

    /**
     * Resetting nextPage first means a load-more after this reload continues with page 2 instead
     * of where the old list stopped.
     */
    public final void reloadFromStart() {
        nextPage=2;
        initData();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //点击添加
            case R.id.btn_add:
                openEditor(FertilizerListActivity.class);
                break;
            //点击搜索框
            case R.id.et_search:
                searchEdit.setCursorVisible(true);
                break;
            //点击清除
            case R.id.iv_delete:
                // Puts the year filter back to the current year and empties both inputs; no
                // request is sent from here.
                year = DateUtils.getTimes("yyyy");
                varietyText.setText("");
                searchEdit.setText("");
                break;
            //选择年限
            case R.id.tv_varity:
                showYearPicker();
                break;
        }
    }

    public final void showYearPicker() {
        // The chosen year is handled by InputYearSelectListener.
        PopupUtils.getInstance().getData(context,"年份",yearOptions,new InputYearSelectListener(this));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Copies the tapped row into the shared fields before the menu opens, because openEditor
        // and deleteItem read these fields, not the row. Numeric values become strings through +
        // "".
        itemId = items.get(position).id;
        inputInfoId = items.get(position).inputInfo.id;
        unit = items.get(position).inputInfo.unit;
        quantity = items.get(position).quantity + "";
        price = items.get(position).unitPrice + "";
        money = items.get(position).amount + "";
        remarks = items.get(position).remarks + "";
        selectedYear = items.get(position).year + "";
        PopupUtils.getInstance().getData(context,"",menuOptions,new FertilItemMenuListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The application-wide area code is compared with "成功": only that exact value reloads from
        // page one, while any other value, including null, leaves the list as it is.
        String result = ((MyApplication) context.getApplicationContext()).getAreaCode();
        if ("成功".equals(result)){
            reloadFromStart();
        }
    }

    /**
     * Uses the same filters as initData but with pageNo, which the load-more listener sets before
     * calling this.
     */
    public final void loadNextPage() {
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", "" + pageNo);
        params.put("pageSize", "10");
        params.put("userInfo.id", userId);
        params.put("inputInfo.inputType", "auxiliary_product");
        params.put("year", year);
        params.put("inputInfo.productName", productName);
        BigDataRequestLite.newInstance().postApple("a/inputBuy/listData", params,
                ManureBean.class, new InputLoadMoreDataListener(this));
    }

    /**
     * Deletes the row whose id was stored by the last row tap; a loading dialog is shown while
     * DeleteResultListener waits for the result.
     */
    public final void deleteItem() {
        Map<String, String> params = new HashMap<>();
        params.put("id", itemId);
        LoadingUtils.show(context, "数据加载中，请稍候……");
        BigDataRequest.newInstance().postApple("a/inputBuy/delete", params, DeleteBean.class, new DeleteResultListener(this));
    }

    /**
     * Sends the shared fields as extras. When reached from the add button, they still hold the
     * last tapped row's values, or null before any tap. Remarks travel under "synum" and the row
     * year under "year1", so receiving screens must read those keys.
     */
    public final void openEditor(Class<? extends Activity> editorClass) {
        Intent intent = new Intent(context, editorClass);
        intent.putExtra("itemId", itemId);
        intent.putExtra("inputInfoId", inputInfoId);
        intent.putExtra("userId", userId);
        intent.putExtra("unit", unit);
        intent.putExtra("inputType", "auxiliary_product");
        intent.putExtra("quantity", quantity);
        intent.putExtra("price", price);
        intent.putExtra("money", money);
        intent.putExtra("synum", remarks);
        intent.putExtra("year1", selectedYear);
        startActivity(intent);
        // Applies the app's forward transition animation to the newly started screen.
        activity.overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }


}
