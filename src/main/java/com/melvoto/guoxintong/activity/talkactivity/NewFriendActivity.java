/*
 * Shows incoming friend requests and lets each one be answered. initData asks invatation/listData
 * for entries of type "0", NewFriendListListener receives them, and NewFriendAdapter renders the
 * requests list with item_friends rows. Answers go through updateRequest, or through
 * performUpdateRequest from outside; it posts status, id and sender to invatation/update and
 * passes the same status to NewFriendActionListener. Pull to refresh is handled by
 * NewFriendRefreshListener.
 */
package com.melvoto.guoxintong.activity.talkactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.address.BigDataRequestLite;
import activity.base.BaseActivity;
import app.talk.callback.NewFriendActionListener;
import app.talk.callback.NewFriendAdapter;
import app.talk.callback.NewFriendListListener;
import app.talk.callback.NewFriendRefreshListener;

import com.melvoto.baselibrary.pulltorefresh.MyRefreshHeader;
import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.NewFriendBean;
import com.melvoto.guoxintong.bean.SaveBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.zhy.adapter.abslistview.CommonAdapter;

public class NewFriendActivity extends BaseActivity implements View.OnClickListener {

    public ImageView backView;
    public TextView  titleView;
    public ListViewUtils listView;
    public RefreshLayout refreshLayout;
    /**
     * The same object is passed to the adapter and returned by getRequests.
     */
    public List<NewFriendBean.ListBean>  requests = new ArrayList<>();
    public CommonAdapter<NewFriendBean.ListBean> adapter;

    public static RefreshLayout getRefreshLayout(NewFriendActivity x0) { return x0.refreshLayout; }

    public static List<NewFriendBean.ListBean> getRequests(NewFriendActivity x0) {
        return x0.requests;
    }

    public static CommonAdapter getAdapter(NewFriendActivity x0) {
        return x0.adapter;
    }

    /**
     * The arguments go to updateRequest in order: status, id, sender.
     */
    public static void performUpdateRequest(NewFriendActivity x0, String x1, String x2, String x3) {
        x0.updateRequest(x1, x2, x3);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_morenews;
    }

    @Override
    public void initView() {
        backView = (ImageView) findViewById(R.id.iv_back);
        titleView = (TextView) findViewById(R.id.tv_centertitle);
        listView = (ListViewUtils) findViewById(R.id.lv_listview);
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);

        refreshLayout.setRefreshHeader(new MyRefreshHeader(this));
        titleView.setText("新朋友");
    }

    @Override
    public void initData() {
        HashMap<String, String> params = new HashMap<>();
        // type is sent as "0"; NewGroupActivity uses the same endpoint with "1".
        params.put("type", 0 + "");
        BigDataRequestLite.newInstance().postApple("a/invatation/listData", params, NewFriendBean.class, new NewFriendListListener(this));
    }

    @Override
    public void initListener() {
        backView.setOnClickListener(this);

        refreshLayout.setRefreshListener(new NewFriendRefreshListener(this));
        // The adapter receives the activity twice, along with the item_friends layout and the
        // requests list.
        adapter = new NewFriendAdapter(this, this, R.layout.item_friends, requests);
        listView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        // Registered only on backView, so any click closes the screen with the back animation.
        finish();
        overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
    }

    public final void updateRequest(String status, String id, String sender) {
        HashMap<String, String> params = new HashMap<>();
        params.put("status", status);
        params.put("id", id);
        params.put("sender.userId", sender);
        // NewFriendActionListener is built with the status that was sent.
        BigDataRequestLite.newInstance().postApple("a/invatation/update", params, SaveBean.class, new NewFriendActionListener(this, status));
    }
}
