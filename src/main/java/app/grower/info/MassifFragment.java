/*
 * Shows one grower's plots, filtered by a name keyword and an apple variety, with add, edit and
 * delete through popups. initView binds the views and reads userId from the host Activity's
 * intent, initListener wires the adapter and helper listeners, and initData posts the filters to
 * the list endpoint so that MassifListCallback can refill massifList. Each helper class gets this
 * fragment and reads or writes its public fields directly: SearchTextWatcher sets searchName,
 * VarietySelectListener sets varietyValue, and onItemClick stores itemId and kindLabel before the
 * edit/delete popup reads them.
 */
package app.grower.info;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter.MassifAdapter;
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
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.DeleteBean;
import com.melvoto.guoxintong.bean.MassifBean;
import com.melvoto.guoxintong.bean.VarietyBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description :地块列表Fragment
 */
public class MassifFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {


    public String userId;
    public EditText searchEdit;
    public ImageView clearButton;
    public TextView varietyView;
    public ListViewUtils listView;
    public RefreshLayout refreshLayout;
    public Button addButton;
    public MassifAdapter adapter;
    /**
     * The adapter holds this same list object, and MassifListCallback clears and refills it in
     * place so the adapter sees new rows.
     */
    public List<MassifBean.ListBean> massifList = new ArrayList<>();
    /**
     * VarietyCallback fills these two lists together, so varietyNames[i] is the label of
     * varietyList[i].
     */
    public List<VarietyBean.DataBean> varietyList = new ArrayList<>();
    public List<String> varietyNames = new ArrayList<>();

    /**
     * These labels are matched by exact text in MassifItemMenuListener and MassifAddMenuListener,
     * so any change here must be made there too.
     */
    public String[] editOptions = new String[]{"修改", "删除"};
    public String[] addOptions = new String[]{"添加苹果地块", "添加粮食地块"};

    public String searchName = "";//搜索关键字
    /**
     * Holds the variety label chosen in the picker, set by VarietySelectListener and cleared by
     * the clear button; it is sent as variety.value.
     */
    public String varietyValue = "";
    /**
     * Stays null until a row is tapped, and openActivity also passes it to the add screens.
     */
    public String itemId;//选中的地块id
    /**
     * MassifItemMenuListener compares this with the apple and grain labels to choose the edit
     * screen.
     */
    public String kindLabel;//区分苹果地块和粮食地块


    @Override
    public View initView() {
        View view = ViewInflater.inflate(R.layout.fragment_massif);
        searchEdit = (EditText) view.findViewById(R.id.et_search);
        clearButton = (ImageView) view.findViewById(R.id.iv_delete);
        varietyView = (TextView) view.findViewById(R.id.tv_varity);
        listView = (ListViewUtils) view.findViewById(R.id.lv_listview);
        refreshLayout = (RefreshLayout) view.findViewById(R.id.refreshLayout);
        addButton = (Button) view.findViewById(R.id.btn_add);
        refreshLayout.setRefreshHeader(new MyRefreshHeader(context));
        addButton.setText("添加");
        SessionRoleUtils.hideIfNotCaiji(addButton);
        // The cursor stays hidden until the field is tapped; onClick turns it on.
        searchEdit.setCursorVisible(false);
        searchEdit.setHint("请输入要查询的地块名称");
        //获取从父Activity传过来的用户id
        userId = getActivity().getIntent().getStringExtra("userId");
        return view;
    }

    @Override
    public void initListener() {
        addButton.setOnClickListener(this);
        searchEdit.setOnClickListener(this);
        varietyView.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        listView.setOnItemClickListener(this);
        // MassifListCallback calls notifyDataSetChanged on this adapter, so it must exist before
        // any list response arrives.
        adapter = new MassifAdapter(context, massifList);
        listView.setAdapter(adapter);
        // Each text change stores the trimmed keyword and sends a new list request.
        searchEdit.addTextChangedListener(new SearchTextWatcher(MassifFragment.this));
        refreshLayout.setRefreshListener(new MassifRefreshListener(MassifFragment.this));
    }

    @Override
    public void initData() {
        // userId, searchName and varietyValue are read when the call is made, so callers set those
        // fields first.
        Map<String, String> params = new HashMap<>();
        params.put("farmerInfo.userInfo.id", userId);
        params.put("name", searchName);
        params.put("variety.value", varietyValue);
        BigDataRequestLite.newInstance().postApple("a/acreBasicInfo/listData",
                params, MassifBean.class, new MassifListCallback(MassifFragment.this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_add:
                showAddMenu();
                break;
            case R.id.et_search:
                searchEdit.setCursorVisible(true);
                break;
            case R.id.iv_delete://清空条件
                varietyValue = "";
                varietyView.setText("");
                // Clearing the text fires SearchTextWatcher, which resets searchName and reloads;
                // varietyValue is cleared first so that reload drops both filters.
                searchEdit.setText("");
                break;
            case R.id.tv_varity://按照品种查询苹果地块
                loadVarieties();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes massifList directly, so the adapter must show its rows in that list's
        // order.
        itemId = massifList.get(position).id;
        kindLabel = massifList.get(position).kind.label;
        // A new MassifItemMenuListener is made for each popup, and it reads the itemId and
        // kindLabel stored just above.
        PopupUtils.getInstance().getData(context, "", editOptions, new MassifItemMenuListener(MassifFragment.this));
    }

    /**
     * 显示添加弹框
     */
    public final void showAddMenu() {
        PopupUtils.getInstance().getData(context, "", addOptions, new MassifAddMenuListener(MassifFragment.this));
    }

    /**
     * 加载品种数据
     */
    public final void loadVarieties() {
        // VarietyCallback fills varietyList and varietyNames and then calls showVarietyPicker.
        LoadingUtils.show(context, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        params.put("type", "苹果品种");
        BigDataRequest.newInstance().postApple("a/gxtapp/dictType",
                params, VarietyBean.class, new VarietyCallback(MassifFragment.this));
    }

    /**
     * 显示品种列表框
     *
     * @param options 品种选项
     */
    public final void showVarietyPicker(String[] options) {
        // The picker hands the chosen label, not an id, to VarietySelectListener.
        PopupUtils.getInstance().getData(context, "品种", options, new VarietySelectListener(MassifFragment.this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The application's area code works as a reload flag: when it equals this marker, coming
        // back to the screen refreshes the list, and MassifListCallback sets it back to null after
        // a non-empty load.
        if ("成功".equals(((MyApplication) context.getApplicationContext()).getAreaCode())) {
            initData();
        }
    }

    /**
     * 打开添加或修改地块的Activity
     */
    public final void openActivity(Class<? extends Activity> activity) {
        Intent intent = new Intent(context, activity);
        // itemId is also sent for add screens, carrying the last tapped row or null if none was
        // tapped.
        intent.putExtra("userId", userId);
        intent.putExtra("itemId", itemId);
        startActivity(intent);
        this.activity.overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }

    /**
     * 确认删除
     */
    public final void confirmDelete() {
        Map<String, String> params = new HashMap<>();
        // Deletes the row stored by the last onItemClick, and MassifDeleteCallback reloads on
        // success.
        params.put("id", itemId);
        LoadingUtils.show(context, "数据加载中，请稍候……");
        BigDataRequest.newInstance().postApple("a/acreBasicInfo/delete",
                params, DeleteBean.class, new MassifDeleteCallback(MassifFragment.this));
    }
}
