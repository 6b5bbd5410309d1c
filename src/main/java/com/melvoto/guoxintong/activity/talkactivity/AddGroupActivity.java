/*
 * Searches the server for groups by name and lets the user send a request to join one. It follows
 * the same steps as the friend screen. initView binds the search box and the pull-to-refresh list.
 * initListener wires an AddGroupFriendAdapter over groupData, a search watcher and a refresh
 * listener, each given this activity. initData posts the current search_name. The static accessors
 * expose the search term, the list, the adapter, the search box and the refresh layout to code
 * that holds the activity, and inviteFor sends the request.
 */
package com.melvoto.guoxintong.activity.talkactivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zhy.adapter.abslistview.CommonAdapter;
import activity.base.BaseActivity;
import app.talk.callback.AddGroupFriendAdapter;
import app.talk.callback.AddGroupFriendListListener;
import app.talk.callback.AddGroupRefreshListener;
import app.talk.callback.AddGroupSaveListener;
import app.talk.callback.AddGroupSearchWatcher;
import app.address.BigDataRequestLite;

import com.melvoto.baselibrary.pulltorefresh.MyRefreshHeader;
import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.FriendBean;
import com.melvoto.guoxintong.bean.SaveBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddGroupActivity extends BaseActivity implements View.OnClickListener {

    public ImageView iv_back, iv_delete;
    public TextView tv_centertitle;
    public EditText et_search;
    public ListViewUtils lv_listview;
    public RefreshLayout refreshLayout;
    /**
     * Backing list passed to AddGroupFriendAdapter in initListener; getGroupList returns this same
     * object.
     */
    public List<FriendBean.ListBean> groupData = new ArrayList<>();
    public CommonAdapter<FriendBean.ListBean> adapter;
    /**
     * Sent as name by initData; an empty string is sent until setSearchName sets a new value.
     */
    public String search_name = "";

    /**
     * Stores the term and returns it unchanged, so the value can be used in the same expression.
     */
    public static String setSearchName(AddGroupActivity activity, String str) {
        activity.search_name = str;
        return str;
    }

    public static void inviteFor(AddGroupActivity activity, String userId) {
        activity.inviteUser(userId);
    }

    public static List<FriendBean.ListBean> getGroupList(AddGroupActivity activity) {
        return activity.groupData;
    }

    public static CommonAdapter getAdapter(AddGroupActivity activity) {
        return activity.adapter;
    }

    @Override
    public void initView() {
        iv_back = findViewById(R.id.iv_back);
        tv_centertitle = findViewById(R.id.tv_centertitle);
        et_search = findViewById(R.id.et_search);
        iv_delete = findViewById(R.id.iv_delete);
        lv_listview = findViewById(R.id.lv_listview);
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new MyRefreshHeader(this));

        tv_centertitle.setText("加入群");
        // The cursor appears only after a tap on the field, in the et_search branch of onClick.
        et_search.setCursorVisible(false);
        et_search.setHint("请输入要查询的群名");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_fruit;
    }

    @Override
    public void initData() {
        Map<String, String> map_gxtUserInfo_listData = new HashMap<>();
        // Same endpoint as the friend search, but remarks is group, and results are parsed into
        // FriendBean as well.
        map_gxtUserInfo_listData.put("remarks", "group");
        map_gxtUserInfo_listData.put("name", search_name);
        BigDataRequestLite.newInstance().postApple("a/gxtUserInfo/listData", map_gxtUserInfo_listData,
                FriendBean.class, new AddGroupFriendListListener(this));
    }

    @Override
    public void initListener() {
        iv_back.setOnClickListener(this);
        et_search.setOnClickListener(this);
        iv_delete.setOnClickListener(this);
        et_search.addTextChangedListener(new AddGroupSearchWatcher(this));
        refreshLayout.setRefreshListener(new AddGroupRefreshListener(this));
        adapter = new AddGroupFriendAdapter(this, this, R.layout.item_friend, groupData);
        lv_listview.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                break;
            case R.id.iv_delete:
                // Clearing the box also triggers AddGroupSearchWatcher, because setText notifies
                // text watchers.
                et_search.setText("");
                break;
            case R.id.et_search:
                et_search.setCursorVisible(true);
                break;
            default:
                break;
        }
    }

    public final void inviteUser(String userId) {
        Map<String, String> map_invatation_save = new HashMap<>();
        // Posts the same endpoint as the friend screen with type 1 instead of 0. The response goes
        // to AddGroupSaveListener.
        map_invatation_save.put("type", "1");
        map_invatation_save.put("accepter.userId", userId);//接收者id
        BigDataRequestLite.newInstance().postApple("a/invatation/save", map_invatation_save, SaveBean.class, new AddGroupSaveListener(this));
    }

    public static EditText getSearchEdit(AddGroupActivity activity) {
        return activity.et_search;
    }

    public static RefreshLayout getRefreshLayout(AddGroupActivity activity) {
        return activity.refreshLayout;
    }

}
