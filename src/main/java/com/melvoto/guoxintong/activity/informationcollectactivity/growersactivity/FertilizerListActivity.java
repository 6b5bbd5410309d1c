/*
 * Shows a paged, searchable list of input items of the kind named by the inputType intent extra.
 * initData requests page 1 with ten rows filtered by productName and typeValue, load-more asks for
 * the page held in currentPage, and each reply goes to a listener class that is handed this
 * activity, while fertilizerList is the list the adapter shows. Tapping a row records its id and
 * unit and opens the detail page; the Add button opens the add page with the same extras.
 * Returning to the screen reloads from page 1 only when the application's area code matches the
 * string checked in onRestart.
 */
package com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import activity.base.BaseActivity;

import app.adapter.FertilizerAdapter;
import app.address.BigDataRequest;
import app.address.BigDataRequestLite;
import app.address.SessionRoleUtils;
import app.grower.listener.FertilizerAppendListener;
import app.grower.listener.FertilizerJobTypeListener;
import app.grower.listener.FertilizerListResponseListener;
import app.grower.listener.FertilizerLoadMoreListener;
import app.grower.listener.FertilizerPopSelectListener;
import app.grower.listener.FertilizerRefreshListener;
import app.grower.listener.FertilizerSearchWatcher;

import com.melvoto.baselibrary.pulltorefresh.MyRefreshHeader;
import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.utils.PopupUtils;
import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.FertilizerBean;
import com.melvoto.guoxintong.bean.JobTypeBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FertilizerListActivity extends BaseActivity implements
        View.OnClickListener, AdapterView.OnItemClickListener {
    /*肥料加载页面*/

    public ImageView backIcon,clearIcon;
    public EditText searchEdit;
    public TextView titleText,varietyText;
    public ListViewUtils listView;
    public RefreshLayout refreshLayout;
    public Button addButton;

    public String userId;

    public String inputType,unit;
    /**
     * The list handed to FertilizerAdapter; onItemClick reads it by position, so the rows shown
     * must follow this list's order.
     */
    public List<FertilizerBean.ListBean> fertilizerList = new ArrayList<>();//列表集合

    public List<JobTypeBean.DataBean> typeList= new ArrayList<>();
    public List<String> typeNames = new ArrayList<>();//添加栏目类型集合

    public FertilizerAdapter adapter;

    /**
     * Set back to 2 by reload.
     */
    public int nextPage = 2;
    /**
     * Both filters start as empty strings, so the first request sends them empty rather than null.
     */
    public String productName = "";//商品名称
    public String typeValue = "";//选择的名称
    /**
     * Id and unit of the last tapped row; openNextPage forwards them, so Add sends the values from
     * the most recent tap, or null before any tap.
     */
    public String selectedId;

    /**
     * loadNextPage sends currentPage as pageNo unchanged, so it must hold the wanted page before
     * that call.
     */
    public int totalPages,currentPage;//总页数和当前页数

    @Override
    public int getLayoutResId() {
        return R.layout.activity_fertilizer;
    }

    @Override
    public void initData() {
        //加载商品数据
        LoadingUtils.show(this, "数据加载中，请稍候……");
        // Always page 1 with size 10; inputType must already be set by initView, and the reply
        // goes to FertilizerListResponseListener.
        Map<String,String> map = new HashMap<>();
        map.put("pageNo","1");
        map.put("pageSize","10");
        map.put("inputType",inputType);
        map.put("productName",productName);
        map.put("type.value",typeValue);
        BigDataRequest.newInstance().postApple("a/inputInfo/listData",
                map, FertilizerBean.class, new FertilizerListResponseListener(this));
    }

    @Override
    public void initListener() {
        backIcon.setOnClickListener(this);
        searchEdit.setOnClickListener(this);
        clearIcon.setOnClickListener(this);
        varietyText.setOnClickListener(this);
        addButton.setOnClickListener(this);
        listView.setOnItemClickListener(this);

        // The adapter is given fertilizerList, the same list onItemClick reads by position.
        adapter = new FertilizerAdapter(this,fertilizerList);
        listView.setAdapter(adapter);

        // Typing in the search box goes to FertilizerSearchWatcher; pull-to-refresh and load-more
        // are handled by their own listener classes, each handed this activity.
        searchEdit.addTextChangedListener(new FertilizerSearchWatcher(this));

        //添加刷新控件
        refreshLayout.setRefreshListener(new FertilizerRefreshListener(this));
        //添加加载更多
        listView.setOnLoadMoreListener(new FertilizerLoadMoreListener(this));

    }

    @Override
    public void initView() {
        backIcon = findViewById(R.id.iv_back);
        titleText = findViewById(R.id.tv_centertitle);//标题
        searchEdit = findViewById(R.id.et_search);//搜索
        clearIcon = findViewById(R.id.iv_delete);//删除
        varietyText = findViewById(R.id.tv_varity);//类型
        listView = findViewById(R.id.lv_listview);
        refreshLayout = findViewById(R.id.refreshLayout);
        addButton = findViewById(R.id.btn_add);//添加按钮

        //设置下拉头
        refreshLayout.setRefreshHeader(new MyRefreshHeader(this));

        titleText.setText("投入品");
        addButton.setText("添加");

        SessionRoleUtils.hideIfNotCaiji(addButton);

        searchEdit.setCursorVisible(false);//搜索框光标不可见
        searchEdit.setHint("请输入要查询的投入品名称");//提示语

        userId = getIntent().getStringExtra("userId");
        inputType = getIntent().getStringExtra("inputType");//投入品类型

        // inputType must be present in the intent, since equals is called on it; a value outside
        // these four leaves the type hint unset.
        if (inputType.equals("fertilizer_type")){
            //肥料
            varietyText.setHint("肥料");
        }else if (inputType.equals("pesticide_type")){
            //农药
            varietyText.setHint("农药");
        }else if (inputType.equals("product_match_type")){
            //机械
            varietyText.setHint("机械");
        }else if (inputType.equals("auxiliary_product")){
            //辅助
            varietyText.setHint("辅助");
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back://返回
                finish();
                overridePendingTransition(R.anim.pre_in,R.anim.pre_out);
                break;

            case R.id.et_search://搜索框
                searchEdit.setCursorVisible(true);//光标可见
                break;

            case R.id.iv_delete://清除
                // Resets the type filter and both texts; setting the search text also fires the
                // text watcher added in initListener.
                typeValue = "";
                varietyText.setText("");
                searchEdit.setText("");
                break;

            case R.id.tv_varity://类型
                showVarietyDialog();
                break;

            case R.id.btn_add://添加按钮
                openNextPage(AddFertilActivity.class);
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // Stores the tapped row's id and unit in fields first, because openNextPage reads them
        // from there.
        selectedId = fertilizerList.get(position).id;
        unit = fertilizerList.get(position).unit;//单位

        //投入品详细信息页面
        openNextPage(AddItemFertilActivity.class);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        MyApplication showCode = (MyApplication)getApplication();
        // Reloads only when getAreaCode returns exactly this string; calling equals on the
        // constant also copes with a null value.
        if ("成功".equals(showCode.getAreaCode())){
            reload();
        }
    }

    //重新加载数据
    public final void reload(){
        // Resets nextPage and repeats the first-page request with the current filters.
        nextPage = 2;
        initData();
    }

    //选择类型Dialog
    public final void showVarietyDialog() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String,String> map = new HashMap<>();
        // The dictionary type equals inputType, so the type options match the kind of item listed;
        // the reply goes to FertilizerJobTypeListener.
        map.put("type",inputType);//需要查询类型的类型
        BigDataRequest.newInstance().postApple("a/gxtapp/dictType",
                map, JobTypeBean.class, new FertilizerJobTypeListener(this));
    }

    //传递类型date数据显示在Popup上
    public final void showTypePopup(String[] data) {
        // The popup has an empty title, and the choice goes to FertilizerPopSelectListener.
        PopupUtils.getInstance().getData(FertilizerListActivity.this,
                "", data, new FertilizerPopSelectListener(this));
    }

    //跳转到下一页并传递数据
    public final void openNextPage(Class<? extends Activity> clazz) {
        // Each target page gets userId, inputInfoId, inputType and unit; any field not yet set is
        // passed as null.
        Intent intent = new Intent(this,clazz);
        intent.putExtra("userId",userId);
        intent.putExtra("inputInfoId",selectedId);//列表point点击id
        intent.putExtra("inputType",inputType);//投入品类型
        intent.putExtra("unit",unit);//单位
        startActivity(intent);
        overridePendingTransition(R.anim.next_in,R.anim.next_out);
    }

    //加载更多的条目数据
    public final void loadNextPage() {
        // Same filters as initData, but no loading dialog is shown and the call goes through
        // BigDataRequestLite, with the reply handed to FertilizerAppendListener.
        Map<String,String> map = new HashMap<>();
        map.put("pageNo",currentPage+"");
        map.put("pageSize","10");
        map.put("inputType",inputType);
        map.put("productName",productName);
        map.put("type.value",typeValue);

        BigDataRequestLite.newInstance().postApple("a/inputInfo/listData",
                map, FertilizerBean.class, new FertilizerAppendListener(this));
    }

}
