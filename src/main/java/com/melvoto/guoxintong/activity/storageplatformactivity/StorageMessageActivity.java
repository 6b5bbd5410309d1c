/*
 * Shows a paged, filterable list of storage facilities for the owner id passed in the "itemId"
 * extra, and lets the user add, edit or delete entries. initData fetches page 1 using the current
 * name, storage-type and refrigeration filters. loadStorageList fetches whatever page is held in
 * pageNo. Each request hands its result to its own listener object, which reaches back into this
 * activity through the static accessors at the bottom. Tapping a row records its ids and opens a
 * two-item menu. loadStorageDetail fetches one record whose fields, stored through the setters,
 * openNextPage forwards as intent extras.
 */
package com.melvoto.guoxintong.activity.storageplatformactivity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import activity.base.BaseActivity;
import app.address.BigDataRequest;
import app.address.BigDataRequestLite;
import app.address.SessionRoleUtils;
import app.adapter.StorageAdapter;
import app.storage.listener.StorageAreaQueryListener;
import app.storage.listener.StorageDeleteResponseListener;
import app.storage.listener.StorageDetailLoadListener;
import app.storage.listener.StorageListAppendListener;
import app.storage.listener.StorageListLoadListener;
import app.storage.listener.StorageLoadMoreListener;
import app.storage.listener.StorageMediumTypeResponse;
import app.storage.listener.StorageMenuSelectListener;
import app.storage.listener.StorageMessageOptionSelect;
import app.storage.listener.StorageMessagePopSelect;
import app.storage.listener.StorageRatingTypeResponse;
import app.storage.listener.StorageRefreshListener;
import app.storage.listener.StorageSearchTextListener;

import com.melvoto.baselibrary.pulltorefresh.MyRefreshHeader;
import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.utils.PopupUtils;
import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.AreaNameBean;
import com.melvoto.guoxintong.bean.DeleteBean;
import com.melvoto.guoxintong.bean.JobTypeBean;
import com.melvoto.guoxintong.bean.StorageBean;
import com.melvoto.guoxintong.bean.StorageListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 仓储信息列表
 */
public class StorageMessageActivity extends BaseActivity implements View.OnClickListener,
                                                                      AdapterView.OnItemClickListener
{
    public ImageView backButton;
    public TextView titleView;
    public TextView storageTypeView;
    public LinearLayout storageLayout;
    public TextView coolView;
    public LinearLayout coolLayout;
    public EditText searchEdit;
    public ImageView clearView;
    public ListViewUtils listView;
    public RefreshLayout refreshLayout;
    public Button addButton;
    /**
     * Created in initListener over storageList and returned to listeners by getStorageAdapter.
     */
    public StorageAdapter storageAdapter;
    /**
     * This list is shared by reference with storageAdapter and, through getStorageList, with the
     * response listeners. This file never reassigns it, so rows must be changed in place for the
     * adapter to see them.
     */
    public List<StorageListBean.ListBean> storageList = new ArrayList<>();
    /**
     * The address parts are filled only through the static setters and are used only as extras in
     * openNextPage.
     */
    public String province;
    public String city;
    public String county;
    public String town;
    public String village;
    /**
     * Stored with setAreaId, read back with getAreaId, and forwarded as the "districtIds" extra.
     */
    public String districtIds;
    /**
     * Dictionary entries exposed live to listeners through getTypeDataList.
     */
    public List<JobTypeBean.DataBean> typeList = new ArrayList<>();
    /**
     * The live list returned by getTypeNameList.
     */
    public List<String> districtNames = new ArrayList<>();
    /**
     * The record-detail fields from here down to remark are set only through the static setters
     * and are read only by openNextPage. They stay null until set, and putExtra accepts a null
     * String.
     */
    public String storageName;
    public String photo;
    public String acreage;
    public String storageLabel;
    public String cool;
    public String capacity;
    public String rent;
    public String rentDays;
    public String address;
    public String introduction;
    public String remark;
    /**
     * The popup shows these two labels in this order: edit storage info, then delete storage info.
     */
    public String[] menuItems = new String[]{"修改仓储信息", "删除仓储信息"};
    /**
     * Starts as the intent extra, but onItemClick replaces it with the tapped row's owner id.
     * Later list, detail and page-opening calls all send the current value.
     */
    public String ownerId;
    /**
     * Page number to hand out on the next load-more. It starts at 2 because initData always loads
     * page 1. nextPageNo() returns it and then increments it, and reloadList sets it back to 2.
     */
    public int nextPageNo = 2;
    /**
     * The page loadStorageList requests. It is set only through setPageNo.
     */
    public int pageNo;
    /**
     * Total page count reported by a response, stored via setPageCount and read via getPageCount.
     */
    public int pageCount;
    /**
     * Id of the last tapped row. Delete and detail requests use it, and openNextPage forwards it
     * as "itemId".
     */
    public String storageId;
    /**
     * The three filters start as empty strings, so the first request sends empty values rather
     * than nulls. Every list request sends all three.
     */
    public String searchName = "";
    public String storageTypeLabel = "";
    public String refrigerationLabel = "";

    @Override
    public int getLayoutResId()
    {
        return R.layout.activity_storagelist;
    }

    @Override
    public void initView()
    {
        backButton = (ImageView) findViewById(R.id.iv_back);
        titleView = (TextView) findViewById(R.id.tv_centertitle);
        storageTypeView = (TextView) findViewById(R.id.tv_storage);
        storageLayout = (LinearLayout) findViewById(R.id.ll_storage);
        coolView = (TextView) findViewById(R.id.tv_cool);
        coolLayout = (LinearLayout) findViewById(R.id.ll_cool);
        searchEdit = (EditText) findViewById(R.id.et_search);
        clearView = (ImageView) findViewById(R.id.iv_delete);
        listView = (ListViewUtils) findViewById(R.id.lv_listview);
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        addButton = (Button) findViewById(R.id.btn_add);
        // The header must be installed before the refresh listener is attached in initListener, so
        // a pull shows this header.
        refreshLayout.setRefreshHeader(new MyRefreshHeader(StorageMessageActivity.this));
        titleView.setText("仓储列表");
        addButton.setText("添加");
        SessionRoleUtils.hideIfNotCaiji(addButton);
        // The cursor stays hidden until the field itself is clicked; onClick then makes it
        // visible.
        searchEdit.setCursorVisible(false);
        searchEdit.setHint("请输入要查询的仓储名称");
        // 获取从上一个界面传递过来的用户编号
        Intent intent = getIntent();
        // If the extra is absent, ownerId is null and goes into the request params as a null
        // value.
        ownerId = intent.getStringExtra("itemId");
    }

    @Override
    public void initData()
    {
        // The blocking loading dialog appears for full loads, delete, detail and dictionary
        // requests. loadStorageList and loadAreaName skip it.
        LoadingUtils.show(StorageMessageActivity.this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<String, String>();
        // Always page 1 with size 10. loadStorageList must keep the same pageSize and filter keys,
        // or appended pages would not continue this result set.
        params.put("pageNo", "1");
        params.put("pageSize", "10");
        params.put("userInfo.id", ownerId);
        params.put("name", searchName);
        params.put("storageType.label", storageTypeLabel);
        params.put("refrigeration.label", refrigerationLabel);

        // The page-1 result goes to StorageListLoadListener, while later pages go to
        // StorageListAppendListener.
        BigDataRequest.newInstance()
                .<StorageListBean>postApple("a/storageInfo/listData", params, StorageListBean.class, new StorageListLoadListener(
                        this));
    }

    @Override
    public void initListener()
    {
        backButton.setOnClickListener(this);
        searchEdit.setOnClickListener(this);
        clearView.setOnClickListener(this);
        storageLayout.setOnClickListener(this);
        coolLayout.setOnClickListener(this);
        addButton.setOnClickListener(this);
        listView.setOnItemClickListener(this);
        // The adapter wraps the same storageList instance, so edits that listeners make through
        // getStorageList change what the list view shows.
        storageAdapter = new StorageAdapter(StorageMessageActivity.this, storageList);
        listView.setAdapter(storageAdapter);
        // Each listener receives this activity and works on it only through the public fields and
        // static accessors.
        searchEdit.addTextChangedListener(new StorageSearchTextListener(StorageMessageActivity.this));
        refreshLayout.setRefreshListener(new StorageRefreshListener(StorageMessageActivity.this));
        listView.setOnLoadMoreListener(new StorageLoadMoreListener(StorageMessageActivity.this));
    }

    /**
     * 各个点击事件的处理
     */
    @Override
    public void onClick(View v)
    {
        // Dispatch is by view id. An id that matches no branch does nothing.
        int i = v.getId();
        if (i == R.id.ll_storage)
        {
            loadStorageTypes();
        }
        else if (i == R.id.ll_cool)
        {
            loadRefrigerationTypes();
        }
        else if (i == R.id.btn_add)
        {
            // Adding reuses openNextPage. It therefore also forwards whatever storageId, owner id
            // and detail fields an earlier row selection left behind, or nulls if none.
            openNextPage(AddStorageMessageActivity.class);//跳转到添加新的仓储界面
        }
        else if (i == R.id.et_search)
        {
            searchEdit.setCursorVisible(true);
        }
        else if (i == R.id.iv_delete)
        {
            // Clears both filters and their visible labels. The setText("") call below notifies
            // the text watcher added in initListener, but searchName itself is not reset here.
            storageTypeLabel = "";
            refrigerationLabel = "";
            storageTypeView.setText("");
            coolView.setText("");
            searchEdit.setText("");//点击小叉号，清空操作
        }
        else if (i == R.id.iv_back)
        {
            // overridePendingTransition takes effect only when called right after finish or
            // startActivity, so these two calls stay in this order.
            finish();//关闭当前界面
            overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
        }
    }

    /**
     * 列表的点击事件
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // Both ids are captured before the popup opens, so the menu choice acts on this row. Each
        // row needs a non-null userInfo, or this line throws a NullPointerException.
        storageId = storageList.get(position).id;
        ownerId = storageList.get(position).userInfo.id;
        PopupUtils.getInstance().getData(this, "", menuItems, new StorageMenuSelectListener(StorageMessageActivity.this));
    }

    /**
     * 返回本界面时，若标记为成功则重新刷新一下数据
     */
    @Override
    public void onRestart()
    {
        super.onRestart();
        // The application's area-code field doubles as a cross-screen result flag here.
        MyApplication application = (MyApplication) getApplication();
        String email = application.getAreaCode();
        // Other screens report success through the application's "areaCode" field. The check is
        // constant-first, so a null value just skips the reload.
        if ("成功".equals(email))
        {
            reloadList();
        }
    }

    /**
     * 删除操作
     */
    public final void deleteStorage()
    {
        Map<String, String> params = new HashMap<String, String>();
        // Null if no row has been tapped yet.
        params.put("id", storageId);
        LoadingUtils.show(StorageMessageActivity.this, "数据加载中，请稍候……");
        BigDataRequest.newInstance()
                .<DeleteBean>postApple("a/storageInfo/delete", params, DeleteBean.class, new StorageDeleteResponseListener(
                        this));
    }

    /**
     * 加载下一页列表
     */
    public final void loadStorageList()
    {
        Map<String, String> params = new HashMap<String, String>();
        // Sends whatever pageNo was last stored through setPageNo. This method does not read or
        // advance nextPageNo.
        params.put("pageNo", "" + pageNo);
        params.put("pageSize", "10");
        params.put("userInfo.id", ownerId);
        params.put("name", searchName);
        params.put("storageType.label", storageTypeLabel);
        params.put("refrigeration.label", refrigerationLabel);

        // The Lite request variant is used here, and StorageListAppendListener receives the page.
        BigDataRequestLite.newInstance()
                .<StorageListBean>postApple("a/storageInfo/listData", params, StorageListBean.class, new StorageListAppendListener(
                        this));
    }

    /**
     * 重新刷新一下列表
     */
    public final void reloadList()
    {
        // Resetting before the reload makes the next load-more ask for page 2 again. For example,
        // after pages 2 and 3 have been handed out nextPageNo is 4, and this sets it back to 2.
        nextPageNo = 2;
        initData();
    }

    /**
     * 加载详情，用于数据的回显
     */
    public final void loadStorageDetail()
    {
        Map<String, String> params = new HashMap<String, String>();
        // The detail query needs both the row id and its owner id. onItemClick sets both together.
        params.put("id", storageId);
        params.put("userInfo.id", ownerId);
        LoadingUtils.show(StorageMessageActivity.this, "数据加载中，请稍候……");

        BigDataRequest.newInstance()
                .<StorageBean>postApple("a/gxtapp/storageInfo/formDataForAndroid", params, StorageBean.class, new StorageDetailLoadListener(
                        this));
    }

    /**
     * 加载仓储类别分类
     */
    public final void loadStorageTypes()
    {
        LoadingUtils.show(StorageMessageActivity.this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<String, String>();
        // Same endpoint as loadRefrigerationTypes; only the dictionary type and the response
        // listener differ.
        params.put("type", "storage_type");
        BigDataRequest.newInstance()
                .<JobTypeBean>postApple("a/gxtapp/dictType", params, JobTypeBean.class, new StorageRatingTypeResponse(
                        this));
    }

    /**
     * 展示出仓储类别列表
     */
    public final void showStorageTypePicker(String[] str)
    {
        // Shows the given labels under the title "仓储类型" (storage type), and the picked entry goes
        // to StorageMessagePopSelect.
        PopupUtils.getInstance().getData(this, "仓储类型", str, new StorageMessagePopSelect(StorageMessageActivity.this));
    }

    /**
     * 展示制冷媒介列表
     */
    public final void showRefrigerationPicker(String[] str)
    {
        // Same popup helper titled "制冷媒介" (refrigeration medium), with the choice routed to
        // StorageMessageOptionSelect instead.
        PopupUtils.getInstance().getData(this, "制冷媒介", str, new StorageMessageOptionSelect(StorageMessageActivity.this));
    }

    /**
     * 加载制冷媒体列表
     */
    public final void loadRefrigerationTypes()
    {
        LoadingUtils.show(StorageMessageActivity.this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<String, String>();
        // The dictionary key "refrigeration_type" selects the medium list; the response goes to
        // StorageMediumTypeResponse.
        params.put("type", "refrigeration_type");
        BigDataRequest.newInstance()
                .<JobTypeBean>postApple("a/gxtapp/dictType", params, JobTypeBean.class, new StorageMediumTypeResponse(
                        this));
    }

    /**
     * 加载地址名称
     */
    public final void loadAreaName(String districtId)
    {
        Map<String, String> params = new HashMap<String, String>();
        // Looks up the name for one district id without a loading dialog. StorageAreaQueryListener
        // receives the answer.
        params.put("id", districtId);
        BigDataRequestLite.newInstance()
                .<AreaNameBean>postApple("f/gxtapp/getAreaName", params, AreaNameBean.class, new StorageAreaQueryListener(
                        this));
    }

    /*
     * 打开编辑仓储信息界面
     */
    public final void openNextPage(Class<? extends Activity> activity)
    {
        Intent intent = new Intent(StorageMessageActivity.this, activity);
        // The receiving screens must read these exact keys. Note that the owner id travels as
        // "messageId", the row id as "itemId", rentDays as "rentdays" and remark as "bz".
        intent.putExtra("messageId", ownerId);
        intent.putExtra("itemId", storageId);
        // The "mark" extra is always the same constant for both the add and the edit entry.
        intent.putExtra("mark", "mark");
        intent.putExtra("districtIds", districtIds);
        intent.putExtra("province", province);
        intent.putExtra("city", city);
        intent.putExtra("county", county);
        intent.putExtra("town", town);
        intent.putExtra("village", village);
        intent.putExtra("name", storageName);
        intent.putExtra("photo", photo);
        intent.putExtra("acreage", acreage);
        intent.putExtra("storageLabel", storageLabel);
        intent.putExtra("cool", cool);
        intent.putExtra("capacity", capacity);
        intent.putExtra("rent", rent);
        intent.putExtra("rentdays", rentDays);
        intent.putExtra("address", address);
        intent.putExtra("introduction", introduction);
        intent.putExtra("bz", remark);
        startActivity(intent);
        overridePendingTransition(R.anim.next_in, R.anim.next_out);//界面拖动
    }

    // 供外部监听器访问的方法
    public static void setProvince(StorageMessageActivity activity, String province) {
        // Each static accessor takes the target activity as a parameter and only reads or assigns
        // one field. None of them checks for null, and none refreshes the UI.
        activity.province = province;
    }

    public static void setCity(StorageMessageActivity activity, String city) {
        activity.city = city;
    }

    public static void setCounty(StorageMessageActivity activity, String county) {
        activity.county = county;
    }

    public static void setTown(StorageMessageActivity activity, String town) {
        activity.town = town;
    }

    public static void setVillage(StorageMessageActivity activity, String village) {
        activity.village = village;
    }

    public static List<StorageListBean.ListBean> getStorageList(StorageMessageActivity activity) {
        return activity.storageList;
    }

    public static StorageAdapter getStorageAdapter(StorageMessageActivity activity) {
        return activity.storageAdapter;
    }

    public static RefreshLayout getRefreshLayout(StorageMessageActivity activity) {
        return activity.refreshLayout;
    }

    public static void setPageCount(StorageMessageActivity activity, int pageCount) {
        // Stores the total page count that later load-more calls compare against via getPageCount.
        activity.pageCount = pageCount;
    }

    public static void setPageNo(StorageMessageActivity activity, int pageNo) {
        activity.pageNo = pageNo;
    }

    public static int getPageNo(StorageMessageActivity activity) {
        return activity.pageNo;
    }

    public static int getPageCount(StorageMessageActivity activity) {
        return activity.pageCount;
    }

    public static void setSearchName(StorageMessageActivity activity, String searchName) {
        activity.searchName = searchName;
    }

    public static EditText getSearchEdit(StorageMessageActivity activity) {
        return activity.searchEdit;
    }

    public static int nextPageNo(StorageMessageActivity activity) {
        // Post-increment returns the current value and then advances it. The first call after a
        // reset returns 2 and leaves 3, so each call hands out a fresh page number.
        return activity.nextPageNo++;
    }

    public static List<String> getTypeNameList(StorageMessageActivity activity) {
        // Returns the live districtNames list, not a copy held by this activity.
        return activity.districtNames;
    }

    public static List<JobTypeBean.DataBean> getTypeDataList(StorageMessageActivity activity) {
        return activity.typeList;
    }

    public static TextView getMediumText(StorageMessageActivity activity) {
        // coolView shows the chosen refrigeration filter. The clear button in onClick empties it.
        return activity.coolView;
    }

    public static void setMedium(StorageMessageActivity activity, String refrigerationLabel) {
        // Changing the filter does not reload anything by itself. It only affects the next list
        // request.
        activity.refrigerationLabel = refrigerationLabel;
    }

    public static TextView getRatingText(StorageMessageActivity activity) {
        // storageTypeView shows the chosen storage-type filter and is also emptied by the clear
        // button.
        return activity.storageTypeView;
    }

    public static void setRating(StorageMessageActivity activity, String storageTypeLabel) {
        activity.storageTypeLabel = storageTypeLabel;
    }

    public static void setAreaId(StorageMessageActivity activity, String districtIds) {
        activity.districtIds = districtIds;
    }

    public static String getAreaId(StorageMessageActivity activity) {
        return activity.districtIds;
    }

    public static void setStorageName(StorageMessageActivity activity, String storageName) {
        activity.storageName = storageName;
    }

    public static void setPhoto(StorageMessageActivity activity, String photo) {
        activity.photo = photo;
    }

    public static void setAcreage(StorageMessageActivity activity, String acreage) {
        activity.acreage = acreage;
    }

    public static void setStorageType(StorageMessageActivity activity, String storageLabel) {
        // This is the record's own type for the edit screen, separate from the storageTypeLabel
        // list filter.
        activity.storageLabel = storageLabel;
    }

    public static void setRefrigeration(StorageMessageActivity activity, String cool) {
        // This is the record's own refrigeration value, separate from the refrigerationLabel list
        // filter.
        activity.cool = cool;
    }

    public static void setCapacity(StorageMessageActivity activity, String capacity) {
        activity.capacity = capacity;
    }

    public static void setRent(StorageMessageActivity activity, String rent) {
        activity.rent = rent;
    }

    public static void setRentDays(StorageMessageActivity activity, String rentDays) {
        activity.rentDays = rentDays;
    }

    public static void setDetailAddress(StorageMessageActivity activity, String address) {
        activity.address = address;
    }

    public static void setIntroduction(StorageMessageActivity activity, String introduction) {
        activity.introduction = introduction;
    }

    public static void setRemarks(StorageMessageActivity activity, String remark) {
        // Forwarded by openNextPage under the key "bz".
        activity.remark = remark;
    }
}
