/*
 * Lists the vehicles of the user passed in the intent under userId, filtered by a search keyword,
 * and offers add, edit and delete actions. initData posts userId and keyword to the car list
 * endpoint with CarMessageListResponseListener. The adapter is built over carList, and the
 * listeners reach that same list, the adapter, the refresh layout and the search field through the
 * static accessors. Tapping a row stores its id in selectedItemId and shows an edit/delete popup;
 * deleteCar and launchActivity both read that stored id. On restart the list reloads only when the
 * application's area code equals 成功.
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
import app.adapter.CarAdapter;
import app.address.BigDataRequest;
import app.address.SessionRoleUtils;
import app.grower.listener.CarMessageDeleteResponseListener;
import app.grower.listener.CarMessageItemPopListener;
import app.grower.listener.CarMessageListResponseListener;
import app.grower.listener.CarMessageRefreshListener;
import app.grower.listener.CarMessageSearchWatcher;

import com.melvoto.baselibrary.pulltorefresh.MyRefreshHeader;
import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.utils.PopupUtils;
import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.CarBean;
import com.melvoto.guoxintong.bean.DeleteBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能描述:车辆信息界面
 */

public class CarMessageActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    public TextView titleText;
    public ImageView backIcon;
    public EditText searchInput;
    public ImageView deleteIcon;
    public Button addButton;
    public ListViewUtils listView;
    public List<CarBean.ListBean> carList = new ArrayList<>();
    public String[] actionOptions = new String[]{"修改", "删除"};
    public CarAdapter listAdapter;
    /**
     * Id of the last tapped row; it is null until a row is tapped and is never cleared afterwards.
     */
    public String selectedItemId;
    public RefreshLayout refreshLayout;
    public String userId;
    /**
     * Starts empty, so the first load sends an empty remarks value; setKeyword changes it for
     * later loads.
     */
    public String keyword = "";

    @Override
    public int getLayoutResId() {
        return R.layout.activity_carmessage;
    }

    @Override
    public void initView() {
        backIcon = (ImageView) findViewById(R.id.iv_back);//返回键
        addButton = (Button) findViewById(R.id.btn_add);//添加车辆信息
        titleText = (TextView) findViewById(R.id.tv_centertitle);//中间标题
        searchInput = (EditText) findViewById(R.id.et_search);//车辆信息的搜索
        deleteIcon = (ImageView) findViewById(R.id.iv_delete);//清空搜索
        listView = (ListViewUtils) findViewById(R.id.lv_listview);
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);//刷新布局
        refreshLayout.setRefreshHeader(new MyRefreshHeader(this));//刷新头部
        titleText.setText("车辆信息");
        addButton.setText("添加");

        SessionRoleUtils.hideIfNotCaiji(addButton);

        searchInput.setHint("请输入要查询的车牌号或车辆品牌");
        // The cursor appears only after the field is tapped; see onClick.
        searchInput.setCursorVisible(false);//使文本输入框光标不显示

        userId = getIntent().getStringExtra("userId");
    }

    @Override
    public void initData() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> map = new HashMap<>();
        map.put("userInfo.id", userId);
        // The search text is sent under remarks, and carList is not filtered locally anywhere in
        // this class.
        map.put("remarks", keyword);
        BigDataRequest.newInstance().postApple("a/carInfo/listData", map, CarBean.class, new CarMessageListResponseListener(this));
    }

    @Override
    public void initListener() {
        backIcon.setOnClickListener(this);
        searchInput.setOnClickListener(this);//搜索框
        deleteIcon.setOnClickListener(this);//清空搜索框图标
        addButton.setOnClickListener(this);//添加车辆信息按钮
        listView.setOnItemClickListener(this);//列表项的点击事件
        // The adapter is given the carList instance, so replacing the field with a new list would
        // leave the adapter showing the old one.
        listAdapter = new CarAdapter(this, carList);
        listView.setAdapter(listAdapter);

        searchInput.addTextChangedListener(new CarMessageSearchWatcher(this));

        refreshLayout.setRefreshListener(new CarMessageRefreshListener(this));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                //返回主界面
                finish();//结束当前activity
                //实现跳转动画
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                break;
            case R.id.et_search://点击搜索框时显示光标，可以输入文字
                searchInput.setCursorVisible(true);//文本输入框光标显示
                break;
            case R.id.iv_delete:
                //当点击删除文本信息后，全部删除
                searchInput.setText("");
                break;
            case R.id.btn_add:
                //跳转到添加车辆界面
                launchActivity(AddCarMessageActivity.class);
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes carList directly; for example, tapping the third row stores
        // carList.get(2).id.
        selectedItemId = carList.get(position).id;
        // The popup has an empty title, and the 修改/删除 choice is handled by
        // CarMessageItemPopListener.
        PopupUtils.getInstance().getData(this, "", actionOptions, new CarMessageItemPopListener(this));
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Any value other than 成功, including null, skips the reload, because the comparison is
        // called on the literal.
        String str = ((MyApplication) getApplication()).getAreaCode();
        if ("成功".equals(str)){
            initData();
        }

    }

    public final void deleteCar() {
        Map<String, String> map = new HashMap<>();
        // Deletes whichever row was tapped last; if no row has been tapped, the id is null.
        map.put("id", selectedItemId);
        LoadingUtils.show(this, "数据加载中，请稍候……");
        BigDataRequest.newInstance().postApple("a/carInfo/delete", map, DeleteBean.class, new CarMessageDeleteResponseListener(this));
    }

    public final void launchActivity(Class<? extends Activity> cls) {
        Intent intent = new Intent(this,cls);
        intent.putExtra("userId", userId);
        intent.putExtra("itemId", selectedItemId);
        startActivity(intent);
        //实现跳转动画
        overridePendingTransition(R.anim.next_in,R.anim.next_out);
    }

    // 供回调监听器访问本界面的状态和方法
    public static String setKeyword(CarMessageActivity activity, String keyword) {
        activity.keyword = keyword;
        return keyword;
    }

    public static RefreshLayout getRefreshLayout(CarMessageActivity activity) {
        return activity.refreshLayout;
    }

    public static List<CarBean.ListBean> getCarList(CarMessageActivity activity) {
        return activity.carList;
    }

    public static CarAdapter getListAdapter(CarMessageActivity activity) {
        return activity.listAdapter;
    }

    public static void accessDeleteCar(CarMessageActivity activity) {
        activity.deleteCar();
    }

    public static EditText getSearchInput(CarMessageActivity activity) {
        return activity.searchInput;
    }

    public static void accessLaunchActivity(CarMessageActivity activity, Class cls) {
        activity.launchActivity(cls);
    }
}
