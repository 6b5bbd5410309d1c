/*
 * Shows group invitations and lets each one be answered. It follows the same flow as the
 * friend-request screen: initData asks invatation/listData for entries of type "1",
 * NewGroupListListener receives them, NewGroupAdapter renders the requests list, and
 * NewGroupRefreshListener handles pull to refresh. updateRequest, also reachable as
 * performUpdateRequest, posts the answer to invatation/update with extra accepter, type and
 * inviteStatus fields, and hands the status to NewGroupActionListener.
 */
package com.melvoto.guoxintong.activity.talkactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.address.BigDataRequestLite;
import activity.base.BaseActivity;
import app.talk.callback.NewGroupActionListener;
import app.talk.callback.NewGroupAdapter;
import app.talk.callback.NewGroupListListener;
import app.talk.callback.NewGroupRefreshListener;

import com.melvoto.baselibrary.pulltorefresh.MyRefreshHeader;
import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.NewGroupBean;
import com.melvoto.guoxintong.bean.SaveBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.zhy.adapter.abslistview.CommonAdapter;

public class NewGroupActivity extends BaseActivity implements View.OnClickListener {

    public ImageView backView;
    public TextView  titleView;
    public ListViewUtils listView;
    public RefreshLayout refreshLayout;
    /**
     * Shared with the adapter and returned by getRequests.
     */
    public List<NewGroupBean.ListBean>  requests = new ArrayList<>();
    public CommonAdapter<NewGroupBean.ListBean> adapter;

    /**
     * The arguments map in order to status, id, sender and status1 of updateRequest.
     */
    public static void performUpdateRequest(NewGroupActivity x0, String x1, String x2, String x3, String x4) {
        x0.updateRequest(x1, x2, x3, x4);
    }

    public static List<NewGroupBean.ListBean> getRequests(NewGroupActivity x0) {
        return x0.requests;
    }

    public static CommonAdapter getAdapter(NewGroupActivity x0) {
        return x0.adapter;
    }

    public static RefreshLayout getRefreshLayout(NewGroupActivity x0) { return x0.refreshLayout; }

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
        titleView.setText("新群组");
    }

    @Override
    public void initData() {
        HashMap<String, String> params = new HashMap<>();
        // type is sent as "1"; NewFriendActivity asks the same endpoint for type "0".
        params.put("type", 1 + "");
        BigDataRequestLite.newInstance().postApple("a/invatation/listData", params, NewGroupBean.class, new NewGroupListListener(this));
    }

    @Override
    public void initListener() {
        backView.setOnClickListener(this);

        refreshLayout.setRefreshListener(new NewGroupRefreshListener(this));
        adapter = new NewGroupAdapter(this, this, R.layout.item_friends, requests);
        listView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        // Registered only on backView, so any click closes the screen with the back animation.
        finish();
        overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
    }

    public final void updateRequest(String status, String id, String sender, String status1) {
        HashMap<String, String> params = new HashMap<>();
        params.put("status", status);
        params.put("id", id);
        params.put("sender.userId", sender);
        // Beyond what NewFriendActivity sends, status1 goes out as accepter.userId, type is fixed
        // at "1" and inviteStatus at "2".
        params.put("accepter.userId", status1);
        params.put("type", 1 + "");
        params.put("inviteStatus", 2 + "");
        // NewGroupActionListener is built with the status that was sent.
        BigDataRequestLite.newInstance().postApple("a/invatation/update", params, SaveBean.class, new NewGroupActionListener(this, status));
    }
}
