/*
 * Group settings screen: it reads groupId from the intent, loads the group's members and whether
 * the current user is a manager, and lists the members with MemberAdapter. A manager can tap any
 * member who is not the group's creator to confirm removal, which ends in removeMember. The exit
 * row opens a confirmation dialog built with GroupSettingClickListener, and exitGroup, also
 * reachable through performExitGroup, posts the exit request. The invite row opens InviteActivity
 * with the same groupId, and every restart reruns both loading requests.
 */
package com.melvoto.guoxintong.activity.talkactivity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.adapter.MemberAdapter;
import app.address.BigDataRequestLite;
import activity.base.BaseActivity;
import app.talk.callback.ExitGroupListener;
import app.talk.callback.GroupSettingClickListener;
import app.talk.callback.GroupSettingRemoveClickListener;
import app.talk.callback.GroupSettingDeleteListener;
import app.talk.callback.GroupSettingManagerListener;
import app.talk.callback.GroupSettingMembersListener;
import app.talk.callback.GroupSettingRefreshListener;

import com.melvoto.baselibrary.pulltorefresh.MyRefreshHeader;
import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.baselibrary.utils.DialogUtils;
import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.DeleteBean;
import com.melvoto.guoxintong.bean.ManagerBean;
import com.melvoto.guoxintong.bean.MemberBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GroupSettingActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    public ImageView backView;
    public TextView  titleView;
    public ListViewUtils listView;
    public RefreshLayout refreshLayout;
    public LinearLayout  inviteLayout;
    public LinearLayout  exitLayout;
    /**
     * Shared with MemberAdapter in initListener and returned by getMembers; onItemClick looks up
     * the tapped row in it by position.
     */
    public List<MemberBean.ListBean> members = new ArrayList<>();
    public MemberAdapter adapter;
    public String groupId;
    /**
     * Stays false until setManager is called, so until then no tap opens the removal dialog.
     */
    public boolean isManager;

    /**
     * These static methods take the activity as their first argument; setManager returns the value
     * it stored.
     */
    public static RefreshLayout getRefreshLayout(GroupSettingActivity x0) {
        return x0.refreshLayout;
    }

    public static List<MemberBean.ListBean> getMembers(GroupSettingActivity x0) {
        return x0.members;
    }

    public static MemberAdapter getAdapter(GroupSettingActivity x0) {
        return x0.adapter;
    }

    public static void performExitGroup(GroupSettingActivity x0) { x0.exitGroup(); }

    public static boolean setManager(GroupSettingActivity x0, boolean x1) { return x0.isManager = x1; }

    public static void performRemoveMember(GroupSettingActivity x0, String x1) {
        x0.removeMember(x1);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_groupset;
    }

    @Override
    public void initView() {
        backView = (ImageView) findViewById(R.id.iv_back);    // 返回
        titleView = (TextView) findViewById(R.id.tv_centertitle);    // 标题
        listView = (ListViewUtils) findViewById(R.id.lv_listview);
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        inviteLayout = (LinearLayout) findViewById(R.id.ll_invite);   // 邀请
        exitLayout = (LinearLayout) findViewById(R.id.ll_exit);  // 退出

        refreshLayout.setRefreshHeader(new MyRefreshHeader(this));
        titleView.setText("群聊设置");
        // Every request on this screen sends this id as groupId.id.
        groupId = getIntent().getStringExtra("groupId");
    }

    @Override
    public void initData() {
        // 获取群成员
        HashMap<String, String> params = new HashMap<>();
        // The same map object is passed to both requests, so each one sends only groupId.id.
        params.put("groupId.id", groupId);
        BigDataRequestLite.newInstance().postApple("a/gmember/listData", params, MemberBean.class, new GroupSettingMembersListener(this));
        // 判断用户是不是管理员
        BigDataRequestLite.newInstance().postApple("a/gxtapp/isManager", params, ManagerBean.class, new GroupSettingManagerListener(this));
    }

    @Override
    public void initListener() {
        backView.setOnClickListener(this);
        inviteLayout.setOnClickListener(this);
        exitLayout.setOnClickListener(this);
        listView.setOnItemClickListener(this);

        // The adapter is built here over the members list, which starts out empty.
        adapter = new MemberAdapter(this, members);
        listView.setAdapter(adapter);

        refreshLayout.setRefreshListener(new GroupSettingRefreshListener(this));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.iv_back: // 返回
                finish();
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                break;
            case R.id.ll_invite:    // 邀请好友入群
                startActivityWithGroup(InviteActivity.class);
                break;
            case R.id.ll_exit:
                confirmExit();   // 弹出确认退群的对话框
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 管理员可以删除群成员
        if (!members.get(position).uid.userId.equals(members.get(position).createId)) {   // 这个成员不是群的创建者
            // Both checks must pass: the row's uid.userId must differ from createId, and isManager
            // must be true. Tapping the creator's row, or any row when the user is not a manager,
            // does nothing.
            if (isManager) {
                // The dialog's listener carries the tapped member's userId; performRemoveMember is
                // the static route to removeMember.
                DialogUtils.getInstance().getMessage(this, "删除", "确定要删除该成员吗？", new GroupSettingRemoveClickListener(this, members.get(position).uid.userId));
            }
        }
    }

    /**
     * 跳转页面
     *
     * @param activityClass 要跳转到的页面
     */
    public final void startActivityWithGroup(Class<? extends Activity> activityClass) {
        Intent intent = new Intent(this, activityClass);
        intent.putExtra("groupId", groupId);
        startActivity(intent);
        overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // On return from InviteActivity or any other screen, both requests run again, for the
        // members and for manager status.
        initData();
    }

    /**
     * 退群
     */
    public final void exitGroup() {
        HashMap<String, String> params = new HashMap<>();
        params.put("groupId.id", groupId);
        // Only groupId.id is sent; the reply goes to ExitGroupListener.
        BigDataRequestLite.newInstance().postApple("a/gmember/loginUExit", params, DeleteBean.class, new ExitGroupListener(this));
    }

    /**
     * 确认退群
     */
    public final void confirmExit() {
        // No exit request is sent here; the dialog is given GroupSettingClickListener.
        DialogUtils.getInstance().getMessage(this, "退群", "确定要退出群聊吗？", new GroupSettingClickListener(this));
    }

    /**
     * 删除群成员
     *
     * @param userId
     */
    public final void removeMember(String userId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("groupId.id", groupId);
        params.put("uid.userId", userId);
        // Sends both the group id and the member's userId; GroupSettingDeleteListener handles the
        // reply.
        BigDataRequestLite.newInstance().postApple("a/gmember/updateExit", params, DeleteBean.class, new GroupSettingDeleteListener(this));
    }
}
