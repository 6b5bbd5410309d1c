/*
 * Shows a company's sale list, filtered by a sale type, with pull-to-refresh, a type picker and an
 * add button. Tapping the search field fetches the sale_type dictionary as a popup; the pick is
 * stored in saleType and written into the field, whose text watcher reloads the list. Tapping a
 * row stores its id, area, type, variety and quantity; editing first looks up the area's region
 * names, and the reply to that lookup opens the editor, so the intent carries both sets of values.
 * Delete and add read or clear the same stored fields.
 */
package app.cooperate.list;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import app.adapter.SellAdapter;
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
import com.melvoto.guoxintong.activity.coperativactivity.AddSelledActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.AreaNameBean;
import com.melvoto.guoxintong.bean.DeleteBean;
import com.melvoto.guoxintong.bean.JobTypeBean;
import com.melvoto.guoxintong.bean.SellBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SupplyFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener{
    public ListViewUtils listView;
    public SellAdapter adapter;
    public Button sendButton;
    /**
     * The adapter keeps this list by reference; SupplyResponseListener refills it in place.
     */
    public List<SellBean.DataBean> supplyList = new ArrayList<>();
    /**
     * Kept index for index with typeNames, so a popup position maps back to its entry.
     */
    public List<JobTypeBean.DataBean> jobTypeList = new ArrayList<>();
    public List<String> typeNames = new ArrayList<>();
    public RefreshLayout refreshLayout;
    public EditText searchEdit;
    public ImageView clearButton;
    public String itemId;
    public String typeValue;
    public String variety;
    public String quantity;
    /**
     * Area of the tapped row; it is sent as the districtIds extra and is also the key for the
     * region-name lookup.
     */
    public String areaId;
    public String companyId;
    /**
     * Filled from the area lookup reply; they keep the previous edit's values until they are
     * overwritten or the add button clears them.
     */
    public String province;
    public String city;
    public String county;
    public String town;
    public String village;
    public String[] options = new String[]{"修改", "删除"};
    /**
     * Starts empty and the clear button resets it to empty; initData sends it as the type
     * parameter on every load.
     */
    public String saleType = "";

    @Override
    public View initView() {
        View view = ViewInflater.inflate(R.layout.fragment_supply);
        searchEdit = view.findViewById(R.id.et_search);
        clearButton = view.findViewById(R.id.iv_delete);
        sendButton = view.findViewById(R.id.btn_send);
        listView = view.findViewById(R.id.lv_listview);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new MyRefreshHeader(context));
        sendButton.setText("添加");
        SessionRoleUtils.hideIfNotCaiji(sendButton);
        // Read under the key coprateId and passed on under the same key in startEditActivity.
        companyId = getActivity().getIntent().getStringExtra("coprateId");
        return view;
    }

    @Override
    public void initData() {
        Map<String, String> params = new HashMap<>();
        // The company id goes under "cooperate.id" here, while the certification list uses
        // "company.id".
        params.put("cooperate.id", companyId);
        params.put("type", saleType);
        BigDataRequestLite.newInstance().postApple("a/gxtapp/companySaleList", params, SellBean.class, new SupplyResponseListener(this));
    }

    @Override
    public void initListener() {
        searchEdit.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        sendButton.setOnClickListener(this);
        listView.setOnItemClickListener(this);
        adapter = new SellAdapter(context, supplyList);
        listView.setAdapter(adapter);
        // Every text change now calls initData, whose reply needs the adapter created above.
        searchEdit.addTextChangedListener(new SearchTextWatcher(this));
        refreshLayout.setRefreshListener(new SupplyRefreshListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.et_search:
                // Each tap fetches the type dictionary again before the picker opens.
                requestDictTypes();
                break;
            case R.id.iv_delete:
                // Reset saleType before clearing the text, because setText fires the watcher and
                // its reload must already send the empty type.
                saleType = "";
                searchEdit.setText("");
                break;
            case R.id.btn_send:
                // The add button reuses the edit launcher with the row and area fields of the last
                // tap cleared, so the screen opens empty and saves a new sale.
                itemId = areaId = typeValue = variety = province = city = county = town = village = null;
                // quantity is set to empty rather than null, because startEditActivity prefixes it
                // with "" and a null would become the text null.
                quantity = "";
                startEditActivity(AddSelledActivity.class);
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        itemId = supplyList.get(position).id;
        // area.id is read without a null check, so a tapped sale must carry an area.
        areaId = supplyList.get(position).area.id;
        typeValue = supplyList.get(position).type;
        variety = supplyList.get(position).variety;
        // The concatenation turns the row's quantity into a string.
        quantity = supplyList.get(position).quantity+"";
        PopupUtils.getInstance().getData(context, "", options, new SupplyOptionListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        MyApplication myApplication = (MyApplication) context.getApplicationContext();
        // As in the certification list, this reloads only when the area code is "成功"; a non-empty
        // list reply resets it to null.
        if ("成功".equals(myApplication.getAreaCode())) {
            initData();
        }
    }

    public static RefreshLayout getRefreshLayout(SupplyFragment fragment) {
        return fragment.refreshLayout;
    }

    public static List<SellBean.DataBean> getDataList(SupplyFragment fragment) {
        return fragment.supplyList;
    }

    public static SellAdapter getAdapter(SupplyFragment fragment) {
        return fragment.adapter;
    }

    public static List<String> getTypeNames(SupplyFragment fragment) {
        return fragment.typeNames;
    }

    public static List<JobTypeBean.DataBean> getJobTypeList(SupplyFragment fragment) {
        return fragment.jobTypeList;
    }

    public static EditText getSearchEdit(SupplyFragment fragment) {
        return fragment.searchEdit;
    }

    public static String getAreaId(SupplyFragment fragment) {
        return fragment.areaId;
    }

    public static void deleteSelected(SupplyFragment fragment) {
        fragment.sendDeleteRequest();
    }

    /**
     * Returns the stored value for inline use; JobTypeOptionListener ignores it.
     */
    public static String setSaleType(SupplyFragment fragment, String type) {
        fragment.saleType = type;
        return type;
    }

    public static void showTypeOptions(SupplyFragment fragment, String[] options) {
        fragment.showOptions(options);
    }

    public final void showOptions(String[] options) {
        PopupUtils.getInstance().getData(context, "", options, new JobTypeOptionListener(this));
    }

    public static void requestAreaName(SupplyFragment fragment, String areaId) {
        fragment.loadAreaName(areaId);
    }

    public static String setProvince(SupplyFragment fragment, String province) {
        return fragment.province = province;
    }

    public static String setCity(SupplyFragment fragment, String city) {
        return fragment.city = city;
    }

    public static String setCounty(SupplyFragment fragment, String county) {
        return fragment.county = county;
    }

    public static String setTown(SupplyFragment fragment, String town) {
        return fragment.town = town;
    }

    public static String setVillage(SupplyFragment fragment, String village) {
        return fragment.village = village;
    }

    public static void openActivity(SupplyFragment fragment, Class activity) {
        fragment.startEditActivity(activity);
    }

    public final void requestDictTypes() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "sale_type");
        BigDataRequest.newInstance().postApple("a/gxtapp/dictType", params, JobTypeBean.class, new JobTypeResponseListener(this));
    }

    /**
     * The reply goes to AreaNameResponseListener, which fills the region fields and then opens the
     * editor.
     */
    public final void loadAreaName(String areaId) {
        Map<String, String> params = new HashMap<>();
        params.put("id", areaId);
        BigDataRequestLite.newInstance().postApple("f/gxtapp/getAreaName", params, AreaNameBean.class, new AreaNameResponseListener(this));
    }

    /**
     * Deletes by the stored itemId; this path is reached only from a row popup, after a tap has
     * set the id.
     */
    public final void sendDeleteRequest() {
        Map<String, String> params = new HashMap<>();
        params.put("id", itemId);
        LoadingUtils.show(context, "数据加载中，请稍候……");
        BigDataRequest.newInstance().postApple("a/gxtapp/CooperationSale/delete", params, DeleteBean.class, new SupplyDeleteResponseListener(this));
    }

    /** 通用跳转方法 */
    public final void startEditActivity(Class<? extends Activity> activityClass) {
        Intent intent = new Intent(context, activityClass);
        intent.putExtra("coprateId", companyId);
        intent.putExtra("itemId", itemId);
        intent.putExtra("districtIds", areaId);
        intent.putExtra("typeValue", typeValue);
        intent.putExtra("variety", variety);
        // ""+quantity turns a null into the text "null", which is why the add button sets it to
        // empty.
        intent.putExtra("quantity", ""+quantity);
        intent.putExtra("province", province);
        intent.putExtra("city", city);
        intent.putExtra("county", county);
        intent.putExtra("town", town);
        intent.putExtra("village", village);
        startActivity(intent);
        // 动画切换
        activity.overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }
}
