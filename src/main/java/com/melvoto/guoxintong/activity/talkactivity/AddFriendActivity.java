/*
 * Searches the server for people by name or phone number and lets the user send a friend
 * invitation. initView binds the search box and the pull-to-refresh list. initListener attaches a
 * FriendAdapter over friendData and registers the text watcher and the refresh listener, each
 * built with this activity. initData posts the search with the current search_name. The static
 * accessors let code that holds the activity read or set the search term, the list, the adapter,
 * the search box and the refresh layout, and send invites through inviteFor.
 */
package com.melvoto.guoxintong.activity.talkactivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zhy.adapter.abslistview.CommonAdapter;
import activity.base.BaseActivity;
import app.talk.callback.AddFriendRefreshListener;
import app.talk.callback.FriendAdapter;
import app.talk.callback.FriendListListener;
import app.talk.callback.FriendRequestListener;
import app.talk.callback.SearchTextWatcher;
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

public class AddFriendActivity extends BaseActivity implements View.OnClickListener {

    public ImageView iv_back, iv_delete;
    public TextView tv_centertitle;
    public EditText et_search;
    public ListViewUtils lv_listview;
    public RefreshLayout refreshLayout;
    /**
     * Backing list handed to FriendAdapter in initListener; getFriendList exposes this same list
     * object.
     */
    public List<FriendBean.ListBean> friendData = new ArrayList<>();
    public CommonAdapter<FriendBean.ListBean> adapter;
    /**
     * The search term that initData sends as name. It stays empty until setSearchName changes it.
     */
    public String search_name = "";

    /**
     * Returns the name it stores, so a caller can use the value in the same expression.
     */
    public static String setSearchName(AddFriendActivity activity, String name) {
        activity.search_name = name;
        return name;
    }

    public static void inviteFor(AddFriendActivity activity, String userId) {
        activity.inviteUser(userId);
    }

    public static List<FriendBean.ListBean> getFriendList(AddFriendActivity activity) {
        return activity.friendData;
    }

    public static CommonAdapter getAdapter(AddFriendActivity activity) {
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
        tv_centertitle.setText("添加朋友");
        // The cursor stays hidden until the field is tapped, which is handled by the et_search
        // case in onClick.
        et_search.setCursorVisible(false);
        et_search.setHint("请输入要查询的姓名或手机号");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_fruit;
    }

    @Override
    public void initData() {
        Map<String, String> map_gxtUserInfo_listData = new HashMap<>();
        // remarks is fixed to friend here, while AddGroupActivity posts to the same endpoint with
        // group.
        map_gxtUserInfo_listData.put("remarks", "friend");
        map_gxtUserInfo_listData.put("name", search_name);
        BigDataRequestLite.newInstance().postApple("a/gxtUserInfo/listData", map_gxtUserInfo_listData,
                FriendBean.class, new FriendListListener(this));
    }

    @Override
    public void initListener() {
        iv_back.setOnClickListener(this);
        et_search.setOnClickListener(this);
        iv_delete.setOnClickListener(this);
        et_search.addTextChangedListener(new SearchTextWatcher(this));
        refreshLayout.setRefreshListener(new AddFriendRefreshListener(this));
        adapter = new FriendAdapter(this, this, R.layout.item_friend, friendData);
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
                // Setting the text to empty also triggers the SearchTextWatcher added in
                // initListener.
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
        // type is 0 here and 1 on the group screen; accepter.userId carries the id of the user
        // being invited.
        map_invatation_save.put("type", "0");
        map_invatation_save.put("accepter.userId", userId);//接收者id
        BigDataRequestLite.newInstance().postApple("a/invatation/save", map_invatation_save, SaveBean.class, new FriendRequestListener(this));
    }


    public static EditText getSearchEdit(AddFriendActivity activity) {
        return activity.et_search;
    }

    public static RefreshLayout getRefreshLayout(AddFriendActivity activity) {
        return activity.refreshLayout;
    }

}
