/*
 * Shows a filterable, paged list of price records for one user, with row actions to edit or delete
 * a record and a button that opens a screen for adding one. initData fetches page one, loadPage
 * appends later pages, and restartLoading resets the page counter before refetching. The four dict
 * pickers, the reset button, pull-to-refresh, a successful delete and onResume all reload through
 * restartLoading. The filter values, page counters, advanceList and adapter are state shared by
 * every request and reply. The static accessors at the end expose that same state to listener
 * classes outside this one.
 */
package app.purchase;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.baselibrary.pulltorefresh.MyRefreshHeader;
import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.baselibrary.utils.DialogUtils;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.utils.PageCountUtils;
import com.melvoto.baselibrary.utils.PopupUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddSellActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.AdvanceBean;
import com.melvoto.guoxintong.bean.BaggBean;
import com.melvoto.guoxintong.bean.DeleteBean;
import com.melvoto.guoxintong.bean.FruitTypeBean;
import com.melvoto.guoxintong.bean.JobTypeBean;
import com.melvoto.guoxintong.bean.SellMessageBean;
import com.melvoto.guoxintong.bean.VarietyBean;

import app.adapter.AdvanceAdapter;
import app.address.BigDataRequest;
import app.address.BigDataRequestLite;
import app.address.LimitChecker;
import app.address.SessionRoleUtils;
import app.address.ViewInflater;
import app.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each dict picker keeps two parallel lists, the beans and their labels in the same order, so a
 * popup position indexes the matching bean.
 */
public class PriceDetailFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    private TextView varietyText;
    private LinearLayout varietyLayout;
    private TextView specsText;
    private LinearLayout specsLayout;
    private TextView baggText;
    private LinearLayout baggLayout;
    private TextView storageText;
    private LinearLayout storageLayout;
    private LinearLayout flushLayout;
    private ListViewUtils listView;
    private RefreshLayout refreshLayout;
    private Button addButton;

    /**
     * userInfoId starts as the hosting activity's "itemId" extra and is replaced by the tapped
     * row's user id, so later list requests filter by that user.
     */
    private String userInfoId;
    /**
     * districtIds, districtName and target are only set through the static setters; openActivity
     * passes them on as extras, null if never set.
     */
    private String districtIds;
    private String districtName;
    private String target;
    /**
     * itemId is the id of the row last tapped; loadDetail and deleteItem both send it as "id".
     */
    private String itemId;
    /**
     * storageId through num are filled only via the static setters and are forwarded as extras by
     * openActivity.
     */
    private String storageId;
    private String storageName;
    private String variety;
    private String spec;
    private String sackType;
    private String storeType;
    private String price;
    private String num;

    private AdvanceAdapter adapter;
    /**
     * advanceList is mutated in place, and each change is followed by notifyDataSetChanged.
     */
    private List<AdvanceBean.ListBean> advanceList = new ArrayList<>();

    private List<VarietyBean.DataBean> varietyBeans = new ArrayList<>();
    private List<String> varietyNames = new ArrayList<>();

    private List<BaggBean.DataBean> baggBeans = new ArrayList<>();
    private List<String> baggNames = new ArrayList<>();

    private List<FruitTypeBean.DataBean> storageBeans = new ArrayList<>();
    private List<String> storageNames = new ArrayList<>();

    private List<JobTypeBean.DataBean> specBeans = new ArrayList<>();
    private List<String> specNames = new ArrayList<>();

    /**
     * These are the popup labels for a tapped row; onItemClick acts on position, so index 0 edits
     * and any other index deletes.
     */
    private String[] actionNames = {"修改销售", "删除销售"};

    /**
     * pageNo is the page last requested by load more, nextPageNo is the page the next scroll will
     * ask for, and pageCount is the page total from the last first-page reply, used as the limit.
     */
    private int pageNo;
    /**
     * nextPageNo starts at 2 because initData always fetches page 1 itself.
     */
    private int nextPageNo = 2;
    private int pageCount;

    //筛选的值
    private String varietyValue = ""; //品种值
    /**
     * The reset button writes an empty string back to each of these filter values, and every list
     * request sends them unchanged.
     */
    private String specValue = "";  //规格值
    private String sackTypeValue = ""; //套袋值
    private String storeTypeValue = ""; //储存值


    @Override
    public View initView() {

        View view = ViewInflater.inflate(R.layout.fragment_sell);

        varietyText = view.findViewById(R.id.tv_variety);
        varietyLayout = view.findViewById(R.id.ll_variety);
        specsText = view.findViewById(R.id.tv_specs);
        specsLayout = view.findViewById(R.id.ll_specs);
        baggText = view.findViewById(R.id.tv_bagg);
        baggLayout = view.findViewById(R.id.ll_bagg);
        storageText = view.findViewById(R.id.tv_storage);
        storageLayout = view.findViewById(R.id.ll_storage);
        flushLayout = view.findViewById(R.id.ll_flush);
        listView = view.findViewById(R.id.lv_listview);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        addButton = view.findViewById(R.id.btn_add);

        refreshLayout.setRefreshHeader(new MyRefreshHeader(context));

        // getActivity() is dereferenced here, so initView must run while the fragment is attached
        // to an activity.
        Intent intent = getActivity().getIntent();
        userInfoId = intent.getStringExtra("itemId");

        addButton.setText("添加");
        // The add button's visibility is left to SessionRoleUtils.hideIfNotCaiji; clicking it
        // opens AddSellActivity.
        SessionRoleUtils.hideIfNotCaiji(addButton);
        return view;
    }

    @Override
    public void initData() {
        // initData always requests page 1 with page size 10 and the current four filter values,
        // which is why restartLoading only has to reset nextPageNo.
        Map<String,String> params = new HashMap<>();
        params.put("pageNo","1");
        params.put("pageSize","10");
        params.put("type","sActual");
        params.put("userInfo.id",userInfoId);
        params.put("variety.value",varietyValue);
        params.put("spec.value",specValue);
        params.put("sackType.value",sackTypeValue);
        params.put("storeType.value",storeTypeValue);
        BigDataRequestLite.newInstance().postApple("a/fruitPriceDetail/listData", params, AdvanceBean.class, new OkGoListener() {
            @Override
            public void onResponse(Object response) {
                // The spinner stops before the count check, so an empty result also ends the
                // refresh.
                refreshLayout.refreshComplete();
                AdvanceBean bean = (AdvanceBean)response;
                // Rows are replaced only when count is nonzero; a zero count hides the whole
                // refresh container and leaves advanceList as it was.
                if(bean.count == 0){
                    refreshLayout.setVisibility(View.GONE);
                }else{
                    refreshLayout.setVisibility(View.VISIBLE);

                    advanceList.clear();
                    // pageCount comes from PageCountUtils.getCount on the total count and becomes
                    // the limit the load-more handler checks.
                    pageCount = PageCountUtils.getCount(bean.count);
                    advanceList.addAll(bean.list);
                    // The adapter is created in initListener, so this reply relies on initListener
                    // having run before it arrives.
                    adapter.notifyDataSetChanged();
                    ((MyApplication)context.getApplicationContext()).setAreaCode(null);
                }
            }
        });
    }

    @Override
    public void initListener() {
        varietyLayout.setOnClickListener(this);
        specsLayout.setOnClickListener(this);
        baggLayout.setOnClickListener(this);
        storageLayout.setOnClickListener(this);
        flushLayout.setOnClickListener(this);
        // All six clickable views share this fragment's onClick, which dispatches on the view id.
        addButton.setOnClickListener(this);

        listView.setOnItemClickListener(this);
        // The adapter wraps advanceList itself, so later clear and addAll calls reach the list
        // view once notifyDataSetChanged runs.
        adapter = new AdvanceAdapter(context,advanceList);
        listView.setAdapter(adapter);

        refreshLayout.setRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                restartLoading();
            }
        });

        listView.setOnLoadMoreListener(new ListViewUtils.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: the first scroll sets pageNo to 2 and nextPageNo to 3, and the next
                // scroll asks for page 3. nextPageNo advances even when the limit check then
                // refuses the load.
                pageNo = nextPageNo;
                nextPageNo++;
                // loadPage runs only when LimitChecker.checkLimit accepts pageNo against
                // pageCount.
                if (LimitChecker.checkLimit(pageNo, pageCount)) {
                    loadPage();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each of the four picker rows starts a dict lookup whose reply opens a popup; the
        // selection then sets one filter value and reloads.
        switch (v.getId()){
            case R.id.ll_variety:

                loadVarieties();
                break;
            case R.id.ll_specs:
                loadSpecs();
                break;
            case R.id.ll_bagg:
                loadBaggs();
                break;
            case R.id.ll_storage:
                loadStorageTypes();
                break;
            case R.id.ll_flush:
                // Reset clears each filter value together with its label, then reloads page one
                // with empty filter values.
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
                // openActivity forwards whatever the record fields hold at this moment, since
                // nothing clears them between uses.
                openActivity(AddSellActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The tapped row's ids are stored before the popup opens, because loadDetail and
        // deleteItem read the fields rather than taking the row.
        userInfoId = advanceList.get(i).userInfo.id;
        itemId = advanceList.get(i).id;
        PopupUtils.getInstance().getData(context, "", actionNames, new PopItemListener() {
            @Override
            public void onSelected(int position, String name) {
                // Position 0 is the edit label in actionNames; every other position goes through a
                // confirmation dialog before deleteItem runs.
                if (position == 0) {
                    loadDetail();
                }else{
                    DialogUtils.getInstance().getMessage(context, "删除", "确定要删除此项信息吗？", new ClickListener() {
                        @Override
                        public void onClick() {
                            deleteItem();
                        }
                    });
                }
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();

        MyApplication app = (MyApplication)context.getApplicationContext();
        String value = app.getAreaCode();
        // onResume reloads only when the application's area code equals the "成功" marker; a
        // nonempty initData reply sets that value back to null.
        if ("成功".equals(value)){
            restartLoading();
        }
    }
    /**
     * 重置页码并重新加载第一页
     */
    private void restartLoading(){
        // Resetting nextPageNo to 2 keeps load more in step with the fresh page 1; pageNo itself
        // is left alone until the next scroll.
        nextPageNo = 2;
        initData();
    }
    /**
     * 加载数据
     */
    private void loadDetail(){
        Map<String,String> params = new HashMap<>();
        params.put("id",itemId);
        LoadingUtils.show(context,"数据加载中，请稍候……");
        // The reply is handled by EditDataListener, which receives this fragment.
        BigDataRequest.newInstance().postApple("a/gxtapp/storagePriceForm", params, SellMessageBean.class, new EditDataListener(this));
    }
    private void loadPage(){

        // loadPage uses the same parameters as initData except pageNo, so an appended page matches
        // the filters of page one.
        Map<String,String> params = new HashMap<>();
        params.put("pageNo",pageNo+"");
        params.put("pageSize","10");
        params.put("type","sActual");
        params.put("userInfo.id",userInfoId);
        params.put("variety.value",varietyValue);
        params.put("spec.value",specValue);
        params.put("sackType.value",sackTypeValue);
        params.put("storeType.value",storeTypeValue);

        BigDataRequestLite.newInstance().postApple("a/fruitPriceDetail/listData", params, AdvanceBean.class, new OkGoListener() {
            @Override
            public void onResponse(Object response) {
                // Rows are appended as returned; unlike initData, this reply leaves the refresh
                // spinner alone.
                AdvanceBean bean = (AdvanceBean)response;
                advanceList.addAll(bean.list);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 加载规格类型
     */
    private void loadSpecs(){

        Map<String,String> params = new HashMap<>();
        // Every dict lookup posts to the same a/gxtapp/dictType endpoint and differs only in the
        // type parameter and the bean class.
        params.put("type","apple_spec");

        BigDataRequest.newInstance().postApple("a/gxtapp/dictType", params, JobTypeBean.class, new OkGoListener() {
            @Override
            public void onResponse(Object response) {
                JobTypeBean bean = (JobTypeBean)response;
                if(bean.status){
                    // Both lists are cleared and refilled together so the label list stays
                    // index-aligned with the bean list.
                    specBeans.clear();
                    specNames.clear();
                    specBeans.addAll(bean.data);
                    for(JobTypeBean.DataBean data : specBeans){
                        specNames.add(data.label);
                    }
                    String[] items = specNames.toArray(new String[specNames.size()]);
                    showSpecDialog(items);
                }
            }
        });
    }

    /**
     * 加载存储类型
     */
    private void loadStorageTypes(){
        LoadingUtils.show(context,"数据加载中，请稍候……");

        Map<String,String> params = new HashMap<>();
        params.put("type","storeType");

        BigDataRequest.newInstance().postApple("a/gxtapp/dictType", params, FruitTypeBean.class, new OkGoListener() {
            @Override
            public void onResponse(Object response) {
                FruitTypeBean bean = (FruitTypeBean)response;
                if(bean.status){
                    storageNames.clear();
                    storageBeans.clear();
                    storageBeans.addAll(bean.data);
                    for(FruitTypeBean.DataBean data : storageBeans){
                        storageNames.add(data.label);
                    }
                    String[] items = storageNames.toArray(new String[storageNames.size()]);
                    showStorageTypeDialog(items);
                }
            }
        });
    }

    /**
     * 加载品种列表
     */
    private void loadVarieties(){
        LoadingUtils.show(context,"数据加载中，请稍候……");

        Map<String,String> params = new HashMap<>();
        params.put("type","苹果品种");

        BigDataRequest.newInstance().postApple("a/gxtapp/dictType", params, VarietyBean.class, new OkGoListener() {
            @Override
            public void onResponse(Object response) {
                VarietyBean bean = (VarietyBean)response;
                if(bean.status){
                    varietyNames.clear();
                    varietyBeans.clear();
                    varietyBeans.addAll(bean.data);
                    for(VarietyBean.DataBean data : varietyBeans){
                        varietyNames.add(data.label);
                    }
                    // When the lookup returns no labels, a toast is shown instead of opening an
                    // empty popup.
                    if (varietyNames.size() == 0 || varietyNames == null){
                        ToastUtils.show(context,"暂无相关品种数据!");
                    }else{
                        String[] items = varietyNames.toArray(new String[varietyNames.size()]);
                        showVarietyDialog(items);
                    }

                }
            }
        });
    }
    /**
     * 加载套袋方式列表
     */
    private void loadBaggs(){
        LoadingUtils.show(context,"数据加载中，请稍候……");

        Map<String,String> params = new HashMap<>();
        params.put("type","apple_sackType");

        BigDataRequest.newInstance().postApple("a/gxtapp/dictType", params, BaggBean.class, new OkGoListener() {
            @Override
            public void onResponse(Object response) {
                BaggBean bean = (BaggBean) response;
                if(bean.status){
                    baggNames.clear();
                    baggBeans.clear();
                    baggBeans.addAll(bean.data);
                    for(BaggBean.DataBean data : baggBeans){
                        baggNames.add(data.label);
                    }
                    if (baggNames.size() == 0 || baggNames == null){
                        ToastUtils.show(context,"暂无相关套袋数据!");
                    }else{
                        String[] items = baggNames.toArray(new String[baggNames.size()]);
                        showSackTypeDialog(items);
                    }

                }
            }
        });
    }
    /**
     * 删除单项信息
     */
    private void deleteItem(){
        Map<String,String> params = new HashMap<>();
        // deleteItem sends the itemId from the last tapped row; a true status reloads from page 1,
        // and a false one changes nothing.
        params.put("id",itemId);
        LoadingUtils.show(context,"数据加载中，请稍候……");
        BigDataRequest.newInstance().postApple("a/fruitPriceDetail/delete", params, DeleteBean.class, new OkGoListener() {
            @Override
            public void onResponse(Object response) {
                DeleteBean bean = (DeleteBean)response;
                if(bean.status){
                    restartLoading();
                }
            }
        });
    }
    /**
     * 显示选择品种的弹框
     */
    private void showVarietyDialog(String[] items){

        PopupUtils.getInstance().getData(context, "品种", items, new PopItemListener() {
            @Override
            public void onSelected(int position, String name) {
                varietyText.setText(name);

                // The label is shown as picked, while the filter sent to the server is the bean's
                // value at the same position.
                varietyValue = varietyBeans.get(position).value;

                restartLoading();
            }
        });
    }

    /**
     * 显示选择规格的弹框
     */
    private void showSpecDialog(String[] items){

        PopupUtils.getInstance().getData(context, "规格", items, new PopItemListener() {
            @Override
            public void onSelected(int position, String name) {
                specsText.setText(name);

                // Position indexes specBeans because the picker items were built from it in the
                // same order.
                specValue = specBeans.get(position).value;

                restartLoading();
            }
        });
    }

    /**
     * 显示选择套袋的弹框
     */
    private void showSackTypeDialog(String[] items){

        PopupUtils.getInstance().getData(context, "套袋方式", items, new PopItemListener() {
            @Override
            public void onSelected(int position, String name) {
                baggText.setText(name);

                // This uses the same position mapping as the other pickers, because baggBeans was
                // filled in the order that produced the popup labels.
                sackTypeValue = baggBeans.get(position).value;

                restartLoading();
            }
        });
    }

    /**
     * 显示选择存储类型的弹框
     */
    private void showStorageTypeDialog(String[] items){

        PopupUtils.getInstance().getData(context, "储存方式", items, new PopItemListener() {
            @Override
            public void onSelected(int position, String name) {
                storageText.setText(name);

                // storageBeans, refilled alongside storageNames, supplies the value for the picked
                // position.
                storeTypeValue = storageBeans.get(position).value;
                // Each selection restarts from page one so that paging begins again under the new
                // filter.
                restartLoading();
            }
        });
    }
    /**
     * 打开下一个页面；
     */
    private void openActivity(Class<? extends android.app.Activity> target) {
        // Every record field is copied into the intent; spec travels under the key "spec1", while
        // the other keys match their field names.
        Intent intent = new Intent(context, target);
        intent.putExtra("userInfoId", userInfoId);
        intent.putExtra("districtIds", districtIds);
        intent.putExtra("districtName", districtName);
        intent.putExtra("target", this.target);
        intent.putExtra("itemId",itemId);
        intent.putExtra("storageId",storageId);
        intent.putExtra("storageName",storageName);
        intent.putExtra("variety",variety);
        intent.putExtra("spec1",spec);
        intent.putExtra("sackType",sackType);
        intent.putExtra("storeType",storeType);
        intent.putExtra("price",price);
        intent.putExtra("num",num);

        startActivity(intent);
        activity.overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }

    // 供外部监听器访问的方法
    public static List<AdvanceBean.ListBean> getAdvanceList(PriceDetailFragment fragment) {
        // These accessors hand out the live lists and views held in the fields, so callers that
        // clear or add to them change what the adapter shows.
        return fragment.advanceList;
    }

    public static AdvanceAdapter getAdapter(PriceDetailFragment fragment) {
        return fragment.adapter;
    }

    public static RefreshLayout getRefreshLayout(PriceDetailFragment fragment) {
        return fragment.refreshLayout;
    }

    public static void setPageCount(PriceDetailFragment fragment, int pageCount) {
        fragment.pageCount = pageCount;
    }

    public static List<String> getBaggNames(PriceDetailFragment fragment) {
        return fragment.baggNames;
    }

    public static List<BaggBean.DataBean> getBaggBeans(PriceDetailFragment fragment) {
        return fragment.baggBeans;
    }

    public static TextView getBaggText(PriceDetailFragment fragment) {
        return fragment.baggText;
    }

    public static void setSackTypeValue(PriceDetailFragment fragment, String sackTypeValue) {
        fragment.sackTypeValue = sackTypeValue;
    }

    public static List<String> getStorageNames(PriceDetailFragment fragment) {
        return fragment.storageNames;
    }

    public static List<FruitTypeBean.DataBean> getStorageBeans(PriceDetailFragment fragment) {
        return fragment.storageBeans;
    }

    public static TextView getStorageText(PriceDetailFragment fragment) {
        return fragment.storageText;
    }

    public static void setStoreTypeValue(PriceDetailFragment fragment, String storeTypeValue) {
        fragment.storeTypeValue = storeTypeValue;
    }

    public static List<String> getSpecNames(PriceDetailFragment fragment) {
        return fragment.specNames;
    }

    public static List<JobTypeBean.DataBean> getSpecBeans(PriceDetailFragment fragment) {
        return fragment.specBeans;
    }

    public static void setPageNo(PriceDetailFragment fragment, int pageNo) {
        fragment.pageNo = pageNo;
    }

    public static int getPageNo(PriceDetailFragment fragment) {
        return fragment.pageNo;
    }

    public static int getPageCount(PriceDetailFragment fragment) {
        return fragment.pageCount;
    }

    public static void reloadData(PriceDetailFragment fragment) {
        // This lets an outside listener trigger the same page-one reload as the pull gesture.
        fragment.restartLoading();
    }

    public static int nextPageNo(PriceDetailFragment fragment) {
        // nextPageNo returns the current page and then increments it: with nextPageNo at 2, the
        // call returns 2 and leaves 3 for the next call.
        return fragment.nextPageNo++;
    }

    public static void loadCurrentPage(PriceDetailFragment fragment) {
        // loadPage fetches pageNo as currently set, so a caller sets it through setPageNo first.
        fragment.loadPage();
    }

    public static void showSackTypeDialog(PriceDetailFragment fragment, String[] items) {
        fragment.showSackTypeDialog(items);
    }

    public static void showStorageTypeDialog(PriceDetailFragment fragment, String[] items) {
        fragment.showStorageTypeDialog(items);
    }

    public static void showSpecDialog(PriceDetailFragment fragment, String[] items) {
        fragment.showSpecDialog(items);
    }

    public static void showVarietyDialog(PriceDetailFragment fragment, String[] items) {
        fragment.showVarietyDialog(items);
    }

    public static List<String> getVarietyNames(PriceDetailFragment fragment) {
        return fragment.varietyNames;
    }

    public static List<VarietyBean.DataBean> getVarietyBeans(PriceDetailFragment fragment) {
        return fragment.varietyBeans;
    }

    public static TextView getVarietyText(PriceDetailFragment fragment) {
        return fragment.varietyText;
    }

    public static void setVarietyValue(PriceDetailFragment fragment, String varietyValue) {
        fragment.varietyValue = varietyValue;
    }

    public static TextView getSpecsText(PriceDetailFragment fragment) {
        return fragment.specsText;
    }

    public static void setSpecValue(PriceDetailFragment fragment, String specValue) {
        fragment.specValue = specValue;
    }

    public static void loadDetail(PriceDetailFragment fragment) {
        fragment.loadDetail();
    }

    public static void deleteItem(PriceDetailFragment fragment) {
        fragment.deleteItem();
    }

    public static void openActivity(PriceDetailFragment fragment, Class<? extends android.app.Activity> target) {
        fragment.openActivity(target);
    }

    public static void setItemId(PriceDetailFragment fragment, String itemId) {
        // setItemId through setNum store a record's details for openActivity to forward.
        fragment.itemId = itemId;
    }

    public static void setStorageId(PriceDetailFragment fragment, String storageId) {
        fragment.storageId = storageId;
    }

    public static void setStorageName(PriceDetailFragment fragment, String storageName) {
        fragment.storageName = storageName;
    }

    public static void setVariety(PriceDetailFragment fragment, String variety) {
        fragment.variety = variety;
    }

    public static void setSpec(PriceDetailFragment fragment, String spec) {
        fragment.spec = spec;
    }

    public static void setSackType(PriceDetailFragment fragment, String sackType) {
        fragment.sackType = sackType;
    }

    public static void setStoreType(PriceDetailFragment fragment, String storeType) {
        fragment.storeType = storeType;
    }

    public static void setPrice(PriceDetailFragment fragment, String price) {
        fragment.price = price;
    }

    public static void setNum(PriceDetailFragment fragment, String num) {
        fragment.num = num;
    }

    public static void setDistrictIds(PriceDetailFragment fragment, String districtIds) {
        fragment.districtIds = districtIds;
    }

    public static void setDistrictName(PriceDetailFragment fragment, String districtName) {
        fragment.districtName = districtName;
    }

    public static void setTarget(PriceDetailFragment fragment, String target) {
        fragment.target = target;
    }
}
