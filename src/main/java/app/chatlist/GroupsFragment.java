/*
 * Group list screen, built like the friend list but without paging. initView finds the views,
 * initListener wires the adapter and refresh listener, and each onResume fetches all groups and
 * the group invitation count. Replies arrive in GroupListResponse and GroupInviteCountResponse,
 * which change the groups list and the marker image through the static accessors. Tapping a row
 * opens the group chat with the group's id and name. A long press opens a name dialog whose text
 * is sent by updateGroupName, and a successful save triggers another initData.
 */
package app.chatlist;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.adapter.GroupAdapter;
import app.address.BigDataRequestLite;
import app.address.ViewInflater;
import app.fragment.BaseFragment;

import com.melvoto.baselibrary.pulltorefresh.MyRefreshHeader;
import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.baselibrary.utils.EditDialogUtils;
import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.talkactivity.GroupChatActivity;
import com.melvoto.guoxintong.activity.talkactivity.NewGroupActivity;
import com.melvoto.guoxintong.bean.GroupBean;
import com.melvoto.guoxintong.bean.NewGroupBean;
import com.melvoto.guoxintong.bean.SaveBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupsFragment extends BaseFragment implements View.OnClickListener,
        AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

    public ListViewUtils listView;
    public RefreshLayout refreshLayout;
    public LinearLayout newGroupLayout;
    public ImageView newImage;
    /**
     * Backing list shared with the adapter. It is changed in place by GroupListResponse, so it
     * must stay the same list object.
     */
    public List<GroupBean.ListBean> groups = new ArrayList<>();
    public GroupAdapter adapter;
    /**
     * Set by onItemClick and read by openActivity. Both values keep their last setting between
     * clicks.
     */
    public String selectedGroupId;
    public String selectedGroupName;

    @Override
    public void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", "1");
        // The page size is Integer.MAX_VALUE, so page 1 is meant to hold every group, and there is
        // no load-more listener on this list.
        params.put("pageSize", "2147483647");
        BigDataRequestLite.newInstance().postApple("a/groupInfo/friendInfo/listData", params, GroupBean.class, new GroupListResponse(this));
    }

    @Override
    public void initListener() {
        newGroupLayout.setOnClickListener(this);
        listView.setOnItemClickListener(this);
        listView.setOnItemLongClickListener(this);
        adapter = new GroupAdapter(context, groups);
        listView.setAdapter(adapter);
        refreshLayout.setRefreshListener(new GroupRefreshListener(this));
    }

    @Override
    public View initView() {
        View view = ViewInflater.inflate(R.layout.fragment_group);
        listView = view.findViewById(R.id.lv_listview);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        newGroupLayout = view.findViewById(R.id.ll_newGroup);
        newImage = view.findViewById(R.id.iv_new);
        refreshLayout.setRefreshHeader(new MyRefreshHeader(context));
        return view;
    }

    @Override
    public void onClick(View v) {
        // newGroupLayout is the only view registered here. The extras carry the last tapped group,
        // or null before any tap.
        openActivity(NewGroupActivity.class);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        selectedGroupId = groups.get(position).id;
        selectedGroupName = groups.get(position).name;
        openActivity(GroupChatActivity.class);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        String groupId = groups.get(position).id;
        // The listener keeps this row's group id, so the typed name is saved for that group.
        EditDialogUtils.getInstance().getMessage(context, new GroupNameClick(this, groupId));
        // Returning true marks the long press as handled, so onItemClick does not also run.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both requests run on every resume, so returning from a chat or the new-group screen
        // refetches the list and the marker state.
        initData();
        loadInvitations();
    }

    public final void updateGroupName(String groupId, String name) {
        Map<String, String> params = new HashMap<>();
        params.put("id", groupId);
        params.put("name", name);
        BigDataRequestLite.newInstance().postApple("a/groupInfo/updateName", params, SaveBean.class, new GroupNameSaveResponse(this));
    }

    public final void loadInvitations() {
        Map<String, String> params = new HashMap<>();
        // Type 1 is the group invitation count; the friend screen uses 0 on the same endpoint.
        params.put("type", "1");
        BigDataRequestLite.newInstance().postApple("a/invatation/listData", params, NewGroupBean.class, new GroupInviteCountResponse(this));
    }

    public final void openActivity(Class<? extends Activity> cls) {
        Intent i = new Intent(context, cls);
        i.putExtra("groupId", selectedGroupId);
        i.putExtra("groupName", selectedGroupName);
        startActivity(i);
        // Applies the next_in and next_out animations to the transition just started.
        activity.overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }

    public static void updateGroupName(GroupsFragment fragment, String groupId, String name) {
        fragment.updateGroupName(groupId, name);
    }

    public static RefreshLayout getRefreshLayout(GroupsFragment fragment) {
        return fragment.refreshLayout;
    }

    public static List<GroupBean.ListBean> getGroups(GroupsFragment fragment) {
        return fragment.groups;
    }

    public static GroupAdapter getAdapter(GroupsFragment fragment) {
        return fragment.adapter;
    }

    public static ImageView getNewImage(GroupsFragment fragment) {
        return fragment.newImage;
    }
}
