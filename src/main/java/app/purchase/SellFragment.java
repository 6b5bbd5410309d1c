/*
 * Lists price-detail records of type sPredict for one user. The list can be filtered by variety,
 * spec, sack type and store type, and it supports pull-to-refresh and load-more paging. Each
 * filter row fetches a dictionary list, and its response listener opens a popup whose select
 * listener writes the chosen value back; the clear row resets all four filters and reloads page 1.
 * Tapping a row stores that row's user id and item id and opens an action popup; deleteItem and
 * loadStoragePriceForm then act on that itemId. Listeners in separate classes reach this state
 * through the public fields and the static accessors at the end.
 */
package app.purchase;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.adapter.AdvanceAdapter;
import app.address.BigDataRequest;
import app.address.BigDataRequestLite;
import app.address.SessionRoleUtils;
import app.address.ViewInflater;
import app.fragment.BaseFragment;

import com.melvoto.baselibrary.pulltorefresh.MyRefreshHeader;
import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.utils.PopupUtils;
import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddAdvanceActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.AdvanceBean;
import com.melvoto.guoxintong.bean.AdvanceMessageBean;
import com.melvoto.guoxintong.bean.BaggBean;
import com.melvoto.guoxintong.bean.DeleteBean;
import com.melvoto.guoxintong.bean.FruitTypeBean;
import com.melvoto.guoxintong.bean.JobTypeBean;
import com.melvoto.guoxintong.bean.VarietyBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The fragment is the click listener for the filter rows, the clear row and the add button, and
 * the item listener for the list. All are wired in initListener.
 */
public class SellFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {
    public TextView varietyText;
    public LinearLayout varietyLayout;
    public TextView specsText;
    public LinearLayout specsLayout;
    public TextView baggText;
    public LinearLayout baggLayout;
    public TextView storageText;
    public LinearLayout storageLayout;
    public LinearLayout flushLayout;
    public Button addButton;

    public ListViewUtils listView;
    public RefreshLayout refreshLayout;
    public AdvanceAdapter adapter;
    /**
     * Backing list handed to the adapter in initListener. getAdvanceList returns this same
     * instance to outside listeners.
     */
    public List<AdvanceBean.ListBean> advanceList = new ArrayList<>();
    public List<VarietyBean.DataBean> varietyList = new ArrayList<>();
    public List<String> specList = new ArrayList<>();
    public List<BaggBean.DataBean> baggList = new ArrayList<>();
    public List<String> storageList = new ArrayList<>();
    public List<FruitTypeBean.DataBean> fruitTypeList = new ArrayList<>();
    public List<String> storageNames = new ArrayList<>();
    /**
     * Spec options are kept as JobTypeBean entries, and their value strings sit in jobNames in the
     * same order. SpecResponseListener refills both.
     */
    public List<JobTypeBean.DataBean> jobList = new ArrayList<>();
    public List<String> jobNames = new ArrayList<>();
    /**
     * Starts as the activity's itemId extra in initView and is replaced by a row's user id in
     * onItemClick. Every list request filters on it.
     */
    public String userInfoId;
    /**
     * Id of the last tapped row. It is sent by deleteItem and loadStoragePriceForm and passed on
     * by startActivityWithExtras.
     */
    public String itemId;
    /**
     * These detail fields are forwarded as extras by startActivityWithExtras. They stay null until
     * set through the static setters below.
     */
    public String storageId;
    public String storageName;
    public String variety;
    public String spec;
    public String sackType;
    public String storeType;
    public String price;
    public String num;
    public String name;
    public String tel;
    public String remarks;
    /**
     * Labels of the row action popup opened in onItemClick.
     */
    public String[] actionOptions = new String[]{"修改预售", "删除预售"};

    /**
     * Page number that loadAdvanceList sends. It changes only through setCurrentPage.
     */
    public int currentPage;
    /**
     * Page 1 always comes from initData, so the next page starts at 2. restartLoading sets it back
     * to 2, and takeNextPage hands it out.
     */
    public int nextPage = 2;
    
    /**
     * Filter values sent with every list request. They are empty until a popup choice sets them
     * and are reset to empty by the clear row.
     */
    public String varietyValue = "";
    public String specValue = "";
    public String sackTypeValue = "";
    public String storeTypeValue = "";
    /**
     * Integer that is read and written only through getActionCode and setActionCode.
     */
    public int actionCode;

    @Override
    public void initData() {
        LoadingUtils.show(context, "数据加载中，请稍候……");
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", "1");
        map.put("pageSize", "10");
        // The same type key is sent by loadAdvanceList, so every page comes from the same record
        // type.
        map.put("type", "sPredict");
        map.put("userInfo.id", userInfoId);
        map.put("variety.value", varietyValue);
        map.put("spec.value", specValue);
        map.put("sackType.value", sackTypeValue);
        map.put("storeType.value", storeTypeValue);
        // BigDataRequest serves this call and the dictionary loads, while load-more uses
        // BigDataRequestLite.
        BigDataRequest.newInstance().postApple("a/fruitPriceDetail/listData", map, AdvanceBean.class, new PageResponseListener(this));
    }

    @Override
    public void initListener() {
        // The six views share this fragment as their listener, and onClick tells them apart by
        // view id.
        varietyLayout.setOnClickListener(this);
        specsLayout.setOnClickListener(this);
        baggLayout.setOnClickListener(this);
        storageLayout.setOnClickListener(this);
        flushLayout.setOnClickListener(this);
        addButton.setOnClickListener(this);
        listView.setOnItemClickListener(this);
        // The adapter is created here over advanceList, the same list the static getter exposes.
        adapter = new AdvanceAdapter(context, advanceList);
        listView.setAdapter(adapter);
        // Pull-to-refresh and load-more are handled by separate listener classes, each given this
        // fragment.
        refreshLayout.setRefreshListener(new RefreshListener(this));
        listView.setOnLoadMoreListener(new LoadMoreListener2(this));
    }

    @Override
    public View initView() {
        // Every view is looked up in fragment_sell. An id missing from that layout makes
        // findViewById return null and later calls on it fail.
        View contentView = ViewInflater.inflate(R.layout.fragment_sell);
        varietyText = contentView.findViewById(R.id.tv_variety);
        varietyLayout = contentView.findViewById(R.id.ll_variety);
        specsText = contentView.findViewById(R.id.tv_specs);
        specsLayout = contentView.findViewById(R.id.ll_specs);
        baggText = contentView.findViewById(R.id.tv_bagg);
        baggLayout = contentView.findViewById(R.id.ll_bagg);
        storageText = contentView.findViewById(R.id.tv_storage);
        storageLayout = contentView.findViewById(R.id.ll_storage);
        flushLayout = contentView.findViewById(R.id.ll_flush);
        listView = contentView.findViewById(R.id.lv_listview);
        refreshLayout = contentView.findViewById(R.id.refreshLayout);
        addButton = contentView.findViewById(R.id.btn_add);
        refreshLayout.setRefreshHeader(new MyRefreshHeader(context));
        // The user id arrives under the intent key itemId, not userInfoId.
        userInfoId = getActivity().getIntent().getStringExtra("itemId");
        addButton.setText("添加");
        // SessionRoleUtils decides whether the add button stays visible.
        SessionRoleUtils.hideIfNotCaiji(addButton);
        return contentView;
    }

    @Override
    public void onClick(View view) {
        // Each filter row only starts its dictionary request here. The popup opens later, from
        // that request's response listener.
        switch (view.getId()) {
            case R.id.ll_variety:
                loadVarieties();
                break;
            case R.id.ll_specs:
                loadSpecs();
                break;
            case R.id.ll_bagg:
                loadSackTypes();
                break;
            case R.id.ll_storage:
                loadStorageTypes();
                break;
            // All four filter values and their labels are cleared before restartLoading, so the
            // reload runs with no filter set.
            case R.id.ll_flush:
                varietyValue = "";
                varietyText.setText("");
                specValue = "";
                specsText.setText("");
                sackTypeValue = "";
                baggText.setText("");
                storeTypeValue = "";
                storageText.setText("");
                restartLoading();
                break;
            case R.id.btn_add:
                // Forwards the current detail fields as extras. Any field not yet set is sent as
                // null.
                startActivityWithExtras(AddAdvanceActivity.class);
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Both ids come from the tapped row and overwrite earlier values. Because userInfoId is
        // also a list filter, the new value carries into later list loads.
        userInfoId = advanceList.get(position).userInfo.id;
        itemId = advanceList.get(position).id;
        // The popup has an empty title, and ActionSelectListener receives the chosen action.
        PopupUtils.getInstance().getData(context, "", actionOptions, new ActionSelectListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 only when the application's area code equals this literal. Calling
        // equals on the literal avoids a NullPointerException when the code is null, which is how
        // StoreRecordListener leaves it.
        if ("成功".equals(((MyApplication) context.getApplicationContext()).getAreaCode())) {
            restartLoading();
        }
    }

    /**
     * Each of the four show methods opens a popup of the given labels under a fixed title and
     * routes the pick to its own select listener.
     */
    public final void showVarietyPopup(String[] string) {
        PopupUtils.getInstance().getData(context, "品种", string, new VarietySelectListener(this));
    }

    public final void showSpecPopup(String[] string) {
        PopupUtils.getInstance().getData(context, "规格", string, new SpecSelectListener(this));
    }

    public final void showSackTypePopup(String[] string) {
        PopupUtils.getInstance().getData(context, "套袋方式", string, new SackTypeSelectListener(this));
    }

    public final void showStoreTypePopup(String[] string) {
        PopupUtils.getInstance().getData(context, "储存方式", string, new StorageTypeSelectListener(this));
    }

    /**
     * Paging is reset before page 1 is fetched, so the next load-more after a refresh asks for
     * page 2 again.
     */
    public final void restartLoading() {
        nextPage = 2;
        initData();
    }

    /**
     * The four load methods post to the same dictType endpoint with different type keys and bean
     * classes. Each response listener then builds the names and opens the matching popup.
     */
    public final void loadVarieties() {
        LoadingUtils.show(context, "数据加载中，请稍候……");
        Map<String, String> map = new HashMap<>();
        map.put("type", "苹果品种");
        BigDataRequest.newInstance().postApple("a/gxtapp/dictType", map, VarietyBean.class, new VarietyResponseListener(this));
    }

    /**
     * Unlike the other three dictionary loads, this one shows no loading dialog before its
     * request.
     */
    public final void loadSpecs() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "apple_spec");
        BigDataRequest.newInstance().postApple("a/gxtapp/dictType", map, JobTypeBean.class, new SpecResponseListener(this));
    }

    public final void loadSackTypes() {
        LoadingUtils.show(context, "数据加载中，请稍候……");
        Map<String, String> map = new HashMap<>();
        map.put("type", "apple_sackType");
        BigDataRequest.newInstance().postApple("a/gxtapp/dictType", map, BaggBean.class, new SackTypeResponseListener(this));
    }

    public final void loadStorageTypes() {
        LoadingUtils.show(context, "数据加载中，请稍候……");
        Map<String, String> map = new HashMap<>();
        map.put("type", "storeType");
        BigDataRequest.newInstance().postApple("a/gxtapp/dictType", map, FruitTypeBean.class, new StorageTypeResponseListener(this));
    }

    /**
     * Deletes the record whose id onItemClick stored. If no row has been tapped, itemId is still
     * null.
     */
    public final void deleteItem() {
        Map<String, String> map = new HashMap<>();
        map.put("id", itemId);
        LoadingUtils.show(context, "数据加载中，请稍候……");
        BigDataRequest.newInstance().postApple("a/fruitPriceDetail/delete", map, DeleteBean.class, new DeleteResponseListener(this));
    }

    /**
     * Fetches the page held in currentPage with the same filters as initData, through
     * BigDataRequestLite and with no loading dialog. AppendResponseListener handles the result;
     * for example, after setCurrentPage(fragment, 3) this asks for the third page of ten rows.
     */
    public final void loadAdvanceList() {
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", currentPage + "");
        map.put("pageSize", "10");
        map.put("type", "sPredict");
        map.put("userInfo.id", userInfoId);
        map.put("variety.value", varietyValue);
        map.put("spec.value", specValue);
        map.put("sackType.value", sackTypeValue);
        map.put("storeType.value", storeTypeValue);
        BigDataRequestLite.newInstance().postApple("a/fruitPriceDetail/listData", map, AdvanceBean.class, new AppendResponseListener(this));
    }

    /**
     * Requests the storage price form for the tapped itemId, and DetailResponseListener handles
     * the reply.
     */
    public final void loadStoragePriceForm() {
        Map<String, String> map = new HashMap<>();
        map.put("id", itemId);
        LoadingUtils.show(context, "数据加载中，请稍候……");
        BigDataRequest.newInstance().postApple("a/gxtapp/storagePriceForm", map, AdvanceMessageBean.class, new DetailResponseListener(this));
    }

    /**
     * Starts the given activity with all detail fields as extras, then plays the slide animation.
     */
    public final void startActivityWithExtras(Class<? extends Activity> cls) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("userInfoId", userInfoId);
        intent.putExtra("itemId", itemId);
        intent.putExtra("storageId", storageId);
        intent.putExtra("storageName", storageName);
        intent.putExtra("variety", variety);
        // The spec goes under the key spec1, while every other key matches its field name.
        intent.putExtra("spec1", spec);
        intent.putExtra("sackType", sackType);
        intent.putExtra("storeType", storeType);
        intent.putExtra("price", price);
        intent.putExtra("num", num);
        intent.putExtra("name", name);
        intent.putExtra("tel", tel);
        intent.putExtra("remarks", remarks);
        startActivity(intent);
        // overridePendingTransition is called right after startActivity so these animations
        // replace the default transition.
        activity.overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }

    // 供外部监听器访问的方法
    public static List<AdvanceBean.ListBean> getAdvanceList(SellFragment fragment) {
        // Returns the field itself, not a copy, so a caller that adds or clears changes the list
        // the adapter was built on.
        return fragment.advanceList;
    }

    public static AdvanceAdapter getAdapter(SellFragment fragment) {
        return fragment.adapter;
    }

    public static void setItemId(SellFragment fragment, String itemId) {
        fragment.itemId = itemId;
    }

    public static void setStorageId(SellFragment fragment, String storageId) {
        fragment.storageId = storageId;
    }

    public static void setStorageName(SellFragment fragment, String storageName) {
        fragment.storageName = storageName;
    }

    public static void setVariety(SellFragment fragment, String variety) {
        fragment.variety = variety;
    }

    public static void setSpec(SellFragment fragment, String spec) {
        fragment.spec = spec;
    }

    public static void setSackType(SellFragment fragment, String sackType) {
        fragment.sackType = sackType;
    }

    public static void setStoreType(SellFragment fragment, String storeType) {
        fragment.storeType = storeType;
    }

    public static void setPrice(SellFragment fragment, String price) {
        fragment.price = price;
    }

    public static void setNum(SellFragment fragment, String num) {
        fragment.num = num;
    }

    public static void setName(SellFragment fragment, String name) {
        fragment.name = name;
    }

    public static void setTel(SellFragment fragment, String tel) {
        fragment.tel = tel;
    }

    public static void setRemarks(SellFragment fragment, String remarks) {
        fragment.remarks = remarks;
    }

    public static void setCurrentPage(SellFragment fragment, int currentPage) {
        // loadAdvanceList sends whatever value this leaves in currentPage.
        fragment.currentPage = currentPage;
    }

    public static int getCurrentPage(SellFragment fragment) {
        return fragment.currentPage;
    }

    public static int getActionCode(SellFragment fragment) {
        return fragment.actionCode;
    }

    public static RefreshLayout getRefreshLayout(SellFragment fragment) {
        return fragment.refreshLayout;
    }

    public static void setActionCode(SellFragment fragment, int actionCode) {
        fragment.actionCode = actionCode;
    }

    public static List<String> getStorageList(SellFragment fragment) {
        return fragment.storageList;
    }

    public static List<BaggBean.DataBean> getBaggList(SellFragment fragment) {
        return fragment.baggList;
    }

    public static TextView getBaggText(SellFragment fragment) {
        return fragment.baggText;
    }

    public static void setSackTypeValue(SellFragment fragment, String sackTypeValue) {
        fragment.sackTypeValue = sackTypeValue;
    }

    public static TextView getSpecsText(SellFragment fragment) {
        return fragment.specsText;
    }

    public static void setSpecValue(SellFragment fragment, String specValue) {
        fragment.specValue = specValue;
    }

    public static List<String> getStorageNames(SellFragment fragment) {
        return fragment.storageNames;
    }

    public static List<FruitTypeBean.DataBean> getFruitTypeList(SellFragment fragment) {
        return fragment.fruitTypeList;
    }

    public static TextView getStorageText(SellFragment fragment) {
        return fragment.storageText;
    }

    public static void setStoreTypeValue(SellFragment fragment, String storeTypeValue) {
        fragment.storeTypeValue = storeTypeValue;
    }

    public static List<String> getSpecList(SellFragment fragment) {
        return fragment.specList;
    }

    public static List<VarietyBean.DataBean> getVarietyList(SellFragment fragment) {
        return fragment.varietyList;
    }

    public static TextView getVarietyText(SellFragment fragment) {
        return fragment.varietyText;
    }

    public static void setVarietyValue(SellFragment fragment, String varietyValue) {
        fragment.varietyValue = varietyValue;
    }

    public static int takeNextPage(SellFragment fragment) {
        // Post-increment returns the current next page and then advances it. With nextPage at 2, a
        // call returns 2 and leaves 3, and the following call returns 3.
        return fragment.nextPage++;
    }
}
