/*
 * Lists the user's friends so that one can be invited into the group whose id arrives in the
 * groupId extra. initData asks for the friend list with no parameters, InviteListListener receives
 * it, and InviteAdapter renders the friends list. Tapping a row posts an invitation built from
 * that row's fid and uid user ids and this group's id, and the reply goes to InviteSaveListener.
 * The only click listener is on the back view, so onClick always finishes the screen.
 */
package com.melvoto.guoxintong.activity.talkactivity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter.InviteAdapter;
import app.address.BigDataRequestLite;
import activity.base.BaseActivity;
import app.talk.callback.InviteListListener;
import app.talk.callback.InviteRefreshListener;
import app.talk.callback.InviteSaveListener;

import com.melvoto.baselibrary.pulltorefresh.MyRefreshHeader;
import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.InviteBean;
import com.melvoto.guoxintong.bean.SaveBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class InviteActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    public ImageView backView;
    public TextView  titleView;
    public ListViewUtils listView;
    public RefreshLayout refreshLayout;
    /**
     * Backing list for InviteAdapter; onItemClick reads the tapped row from it by position, and
     * getFriends returns the same object.
     */
    public List<InviteBean.ListBean> friends = new ArrayList<>();
    public InviteAdapter adapter;
    public String        groupId;

    public static RefreshLayout getRefreshLayout(InviteActivity x0) {
        return x0.refreshLayout;
    }

    public static List<InviteBean.ListBean> getFriends(InviteActivity x0) {
        return x0.friends;
    }

    public static InviteAdapter getAdapter(InviteActivity x0) {
        return x0.adapter;
    }

    /**
     * Posts type "1", with accepter.userId set to the group id, sender.userId to the friend's fid
     * and inviter.userId to the uid; groupId must already have been read in initView.
     */
    public final void inviteFriend(String fid, String uid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("accepter.userId", groupId);
        params.put("type", "1");
        params.put("sender.userId", fid);
        params.put("inviter.userId", uid);
        BigDataRequestLite.newInstance().postApple("a/invatation/save", params, SaveBean.class, new InviteSaveListener(this));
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
        titleView.setText("好友");

        groupId = getIntent().getStringExtra("groupId");
    }

    @Override
    public void initData() {
        // The map is left empty, so the list request carries no parameters.
        HashMap<String, String> params = new HashMap<>();
        BigDataRequestLite.newInstance().postApple("a/friendInfo/listData", params, InviteBean.class, new InviteListListener(this));
    }

    @Override
    public void initListener() {
        backView.setOnClickListener(this);
        listView.setOnItemClickListener(this);

        adapter = new InviteAdapter(this, friends);
        listView.setAdapter(adapter);

        // 下拉刷新的事件监听
        refreshLayout.setRefreshListener(new InviteRefreshListener(this));
    }

    @Override
    public void onClick(View v) {
        // onClick is registered only on backView, so it closes the screen without checking the
        // view id.
        finish();
        overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        inviteFriend(friends.get(position).fid.userId, friends.get(position).uid.userId);
    }
}
