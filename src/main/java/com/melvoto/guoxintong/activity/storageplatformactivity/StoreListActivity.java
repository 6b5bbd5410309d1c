/*
 * Lists the goods in one storage facility, ten per page, with history, stock-out, stock-in, edit
 * and delete actions on a tapped row. The facility id arrives as the "itemId" extra. initData asks
 * for page 1 and loadStorageItems for the page in pageNo. Each request hands its result to a
 * separate listener that works on this activity through the static accessors at the end. Tapping a
 * row caches that row's fields, which openNextPage then forwards to the next screen.
 */
package com.melvoto.guoxintong.activity.storageplatformactivity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import activity.base.BaseActivity;
import app.adapter.StoreAdapter;
import app.address.BigDataRequest;
import app.address.BigDataRequestLite;
import app.address.SessionRoleUtils;
import app.storage.listener.DeleteResultListener;
import app.storage.listener.StoreListAppendListener;
import app.storage.listener.StoreListLoadListener;
import app.storage.listener.StoreListLoadMoreListener;
import app.storage.listener.StoreListRefreshListener;
import app.storage.listener.StoreMenuListener;

import com.melvoto.baselibrary.pulltorefresh.MyRefreshHeader;
import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.utils.PopupUtils;
import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.DeleteBean;
import com.melvoto.guoxintong.bean.StoreListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 仓储商品列表
 */
public class StoreListActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener
{
    public ImageView backButton;
    public TextView titleView;
    public ListViewUtils listView;
    public RefreshLayout refreshLayout;
    public Button addButton;
    public StoreAdapter itemAdapter;
    /**
     * Shared by reference with itemAdapter and with listeners through getItemList, so it must be
     * changed in place.
     */
    public List<StoreListBean.ListBean> itemList = new ArrayList<>();
    /**
     * The popup shows these labels in this order: view history, stock out, stock in, edit, delete.
     */
    public String[] menuItems = new String[]{"查看历史", "出库操作", "入库操作", "修改", "删除"};
    /**
     * Facility id. It is sent as "storageInfo.id" in list requests and forwarded as "id" by
     * openNextPage.
     */
    public String storageId;
    public String selectedItemId;
    public int pageNo;
    public int pageCount;
    /**
     * Starts at 2 because initData always loads page 1; reloadList resets it to 2.
     */
    public int nextPageNo = 2;
    /**
     * This and the fields below cache the last tapped row and stay null until a row is tapped.
     */
    public String quantity;
    public String itemName;
    public String packSpec;
    public String itemSpec;
    public String bagging;
    public String pack;
    public String itemType;

    @Override
    public int getLayoutResId()
    {
        return R.layout.activity_storelist;
    }

    @Override
    public void initView()
    {
        backButton = (ImageView) findViewById(R.id.iv_back);
        titleView = (TextView) findViewById(R.id.tv_centertitle);
        listView = (ListViewUtils) findViewById(R.id.lv_listview);
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        addButton = (Button) findViewById(R.id.btn_add);
        refreshLayout.setRefreshHeader(new MyRefreshHeader(StoreListActivity.this));
        titleView.setText("仓库列表");
        addButton.setText("添加");
        SessionRoleUtils.hideIfNotCaiji(addButton);
        // 接收从上一个界面传递过来的仓储编号，用于列表查询
        Intent intent = getIntent();
        // If the extra is missing, storageId is null and list requests send a null
        // "storageInfo.id".
        storageId = intent.getStringExtra("itemId");
    }

    @Override
    public void initData()
    {
        LoadingUtils.show(StoreListActivity.this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<String, String>();
        // Always page 1 with size 10. loadStorageItems keeps the same size so appended pages line
        // up.
        params.put("pageNo", "1");
        params.put("pageSize", "10");
        params.put("storageInfo.id", storageId);
        BigDataRequest.newInstance()
                .<StoreListBean>postApple("a/itemInfo/listData", params, StoreListBean.class, new StoreListLoadListener(
                        this));
    }

    @Override
    public void initListener()
    {
        backButton.setOnClickListener(this);
        addButton.setOnClickListener(this);
        listView.setOnItemClickListener(this);
        // The adapter wraps the same itemList instance that listeners reach through getItemList.
        itemAdapter = new StoreAdapter(StoreListActivity.this, itemList);
        listView.setAdapter(itemAdapter);
        refreshLayout.setRefreshListener(new StoreListRefreshListener(StoreListActivity.this));
        listView.setOnLoadMoreListener(new StoreListLoadMoreListener(StoreListActivity.this));
    }

    /**
     * 处理点击事件
     */
    @Override
    public void onClick(View v)
    {
        int i = v.getId();
        // An id that matches neither branch does nothing.
        if (i == R.id.btn_add)
        {
            // Adding goes through openNextPage, so it forwards the cached fields of the last
            // tapped row, or nulls before any tap.
            openNextPage(AddStoreActivity.class);
        }
        else if (i == R.id.iv_back)
        {
            finish();//关闭当前界面
            // Must follow finish directly for the exit animation pair to apply.
            overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // Each row needs non-null itemType, itemSpec, bagging and pack objects. Otherwise reading
        // their value throws a NullPointerException before the menu opens.
        selectedItemId = itemList.get(position).id;
        quantity = itemList.get(position).num;
        itemName = itemList.get(position).name;
        packSpec = itemList.get(position).packSpec;
        itemType = itemList.get(position).itemType.value;
        itemSpec = itemList.get(position).itemSpec.value;
        bagging = itemList.get(position).bagging.value;
        pack = itemList.get(position).pack.value;
        PopupUtils.getInstance().getData(this, "", menuItems, new StoreMenuListener(StoreListActivity.this));
    }

    /**
     * 返回本界面时，若标记为成功则重新刷新一下数据
     */
    @Override
    public void onRestart()
    {
        super.onRestart();
        MyApplication application = (MyApplication) getApplication();
        String email = application.getAreaCode();
        // Uses the same success-flag check as the storage list, followed by a paging reset in
        // reloadList.
        if ("成功".equals(email))
        {
            reloadList();
        }
    }

    /**
     * 加载下一页列表
     */
    public final void loadStorageItems()
    {
        Map<String, String> params = new HashMap<String, String>();
        // Requests whatever pageNo was stored through setPageNo; nextPageNo is not read here.
        params.put("pageNo", "" + pageNo);
        params.put("pageSize", "10");
        params.put("storageInfo.id", storageId);
        // The Lite variant shows no loading dialog from this method, and StoreListAppendListener
        // receives the page.
        BigDataRequestLite.newInstance()
                .<StoreListBean>postApple("a/itemInfo/listData", params, StoreListBean.class, new StoreListAppendListener(
                        this));
    }

    /**
     * 重新刷新一下列表
     */
    public final void reloadList()
    {
        // The reset must come before initData, so the next load-more after a refresh starts again
        // at page 2.
        nextPageNo = 2;
        initData();
    }

    /**
     * 删除操作
     */
    public final void deleteItem()
    {
        Map<String, String> params = new HashMap<String, String>();
        // The id of the last tapped row, or null if none was tapped.
        params.put("id", selectedItemId);
        LoadingUtils.show(StoreListActivity.this, "数据加载中，请稍候……");
        BigDataRequest.newInstance()
                .<DeleteBean>postApple("a/itemInfo/delete", params, DeleteBean.class, new DeleteResultListener(
                        this));
    }

    /*
     * 打开编辑仓储信息界面
     */
    public final void openNextPage(Class<? extends Activity> activity)
    {
        Intent intent = new Intent(StoreListActivity.this, activity);
        // The receiving screens must read these keys: the item id as "itemId", the facility id as
        // "id", and packSpec under "num" rather than its own name.
        intent.putExtra("itemId", selectedItemId);
        intent.putExtra("id", storageId);
        intent.putExtra("quantity", quantity);//传递当前数量
        intent.putExtra("name", itemName);
        intent.putExtra("num", packSpec);
        intent.putExtra("spec", itemSpec);
        intent.putExtra("bag", bagging);
        intent.putExtra("pack", pack);
        intent.putExtra("itemType", itemType);
        startActivity(intent);
        overridePendingTransition(R.anim.next_in, R.anim.next_out);//拖动界面
    }

    // 供外部监听器访问的方法
    public static List<StoreListBean.ListBean> getItemList(StoreListActivity activity) {
        return activity.itemList;
    }

    public static StoreAdapter getItemAdapter(StoreListActivity activity) {
        return activity.itemAdapter;
    }

    public static RefreshLayout getRefreshLayout(StoreListActivity activity) {
        return activity.refreshLayout;
    }

    public static void setPageCount(StoreListActivity activity, int pageCount) {
        activity.pageCount = pageCount;
    }

    public static void setPageNo(StoreListActivity activity, int pageNo) {
        activity.pageNo = pageNo;
    }

    public static int getNextPageNo(StoreListActivity activity) {
        // Reads nextPageNo without advancing it, unlike nextPageNo() in StorageMessageActivity.
        return activity.nextPageNo;
    }

    public static int getDataList(StoreListActivity activity) {
        // Despite its name, this returns the current pageNo.
        return activity.pageNo;
    }

    public static int getTotalCount(StoreListActivity activity) {
        // Returns pageCount, the total page count stored through setPageCount.
        return activity.pageCount;
    }
}
