/*
 * Friend list screen. initView finds the views, initListener wires the adapter and listeners, and
 * each onResume calls reloadAll to fetch page 1 and the invitation count. Every request goes
 * through BigDataRequestLite.postApple with a bean class and a response listener. The listener
 * casts the reply to that class and then changes the friends list, the page counters or the marker
 * image through the static accessors at the bottom. Load-more takes page numbers from nextPage,
 * which reloadAll resets to 2. Tapping a row opens a single chat, and a long press offers delete
 * or add note, each followed by a reload on success.
 */
package app.chatlist;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.address.BigDataRequestLite;
import app.address.ViewInflater;
import app.adapter.GroupAdapter2;
import app.fragment.BaseFragment;

import com.melvoto.baselibrary.pulltorefresh.MyRefreshHeader;
import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.baselibrary.utils.PopupUtils;
import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.talkactivity.NewFriendActivity;
import com.melvoto.guoxintong.activity.talkactivity.SingleChatActivity;
import com.melvoto.guoxintong.bean.ContactBean;
import com.melvoto.guoxintong.bean.DeleteBean;
import com.melvoto.guoxintong.bean.SaveBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FriendsFragment extends BaseFragment implements View.OnClickListener,
        AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

    public ListViewUtils listView;
    public RefreshLayout refreshLayout;
    public LinearLayout newFriendLayout;
    public ImageView newImage;
    /**
     * Backing list shared with the adapter. The responses change it in place and then call
     * notifyDataSetChanged, so it must stay the same list object.
     */
    public List<ContactBean.ListBean> friends = new ArrayList<>();
    public GroupAdapter2 adapter;
    /**
     * Labels for the long-press menu. FriendOptionsListener compares the chosen label against
     * these exact strings.
     */
    public String[] popupItems = {"删除好友", "添加备注"};
    /**
     * The selected* fields are set by onItemClick and read by openActivity. They keep their last
     * values between clicks.
     */
    public String selectedUserId;
    public String selectedName;
    public String selectedPhoto;
    /**
     * Page most recently taken by load-more and sent by loadCurrentPage. totalPages is set from
     * the total count in FriendListResponse.
     */
    public int currentPage;
    public int totalPages;
    // Page number handed out to the next load-more request; the first page comes from initData
    public int nextPage = 2;

    @Override
    public void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", "1");
        params.put("pageSize", "10");
        // Always requests page 1 with a size of 10. The reply goes to FriendListResponse, which
        // replaces the list, while later pages come from loadCurrentPage.
        BigDataRequestLite.newInstance().postApple("a/friendInfo/listData", params, ContactBean.class, new FriendListResponse(this));
    }

    @Override
    public void initListener() {
        newFriendLayout.setOnClickListener(this);
        listView.setOnItemClickListener(this);
        listView.setOnItemLongClickListener(this);
        // The adapter wraps the friends list itself, so responses only need to mutate that list
        // and notify the adapter.
        adapter = new GroupAdapter2(context, friends);
        listView.setAdapter(adapter);
        refreshLayout.setRefreshListener(new FriendRefreshListener(this));
        listView.setOnLoadMoreListener(new FriendLoadMoreListener(this));
    }

    @Override
    public View initView() {
        View view = ViewInflater.inflate(R.layout.fragment_contacts);
        listView = view.findViewById(R.id.lv_listview);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        newFriendLayout = view.findViewById(R.id.ll_newFriend);
        newImage = view.findViewById(R.id.iv_new);
        refreshLayout.setRefreshHeader(new MyRefreshHeader(context));
        return view;
    }

    @Override
    public void onClick(View v) {
        // newFriendLayout is the only view registered with this listener. The extras carry the
        // last selected friend, or null before any row was tapped.
        openActivity(NewFriendActivity.class);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // These values must be stored before openActivity, which copies them into the intent
        // extras.
        selectedUserId = friends.get(position).fid.userId;
        selectedName = friends.get(position).fid.name;
        selectedPhoto = friends.get(position).fid.photo;
        openActivity(SingleChatActivity.class);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        String userId = friends.get(position).fid.userId;
        // The popup has an empty title. The listener carries this row's user id, so the chosen
        // action targets that friend.
        PopupUtils.getInstance().getData(context, "", popupItems, new FriendOptionsListener(this, userId));
        // Returning true marks the long press as handled, so the list view does not also fire
        // onItemClick for it.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the fragment resumes, so returning from an opened activity refetches the
        // list and invitation count.
        reloadAll();
    }

    public final void reloadAll() {
        // The reset must come before the reload, so the next load-more asks for page 2 again
        // instead of continuing from the old position.
        nextPage = 2;
        initData();
        loadInvitations();
    }

    public final void loadCurrentPage() {
        Map<String, String> params = new HashMap<>();
        // currentPage is set by FriendLoadMoreListener just before this runs. The reply is
        // appended by FriendPageResponse, not swapped in.
        params.put("pageNo", "" + currentPage);
        params.put("pageSize", "10");
        BigDataRequestLite.newInstance().postApple("a/friendInfo/listData", params, ContactBean.class, new FriendPageResponse(this));
    }

    public final void updateNote(String userId, String fNote) {
        Map<String, String> params = new HashMap<>();
        params.put("fid.userId", userId);
        params.put("fNote", fNote);
        BigDataRequestLite.newInstance().postApple("a/friendInfo/saveNote", params, SaveBean.class, new FriendNoteSaveResponse(this));
    }

    public final void loadInvitations() {
        Map<String, String> params = new HashMap<>();
        // Type 0 is used here for the friend invitation count; GroupsFragment sends 1 to the same
        // endpoint.
        params.put("type", "0");
        BigDataRequestLite.newInstance().postApple("a/invatation/listData", params, ContactBean.class, new FriendInviteCountResponse(this));
    }

    public final void openActivity(Class<? extends Activity> cls) {
        Intent i = new Intent(context, cls);
        i.putExtra("userId", selectedUserId);
        i.putExtra("name", selectedName);
        i.putExtra("photo", selectedPhoto);
        startActivity(i);
        // Called after startActivity to give this transition the next_in and next_out animations.
        activity.overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }

    public final void deleteFriend(String userId) {
        Map<String, String> params = new HashMap<>();
        params.put("fid.userId", userId);
        BigDataRequestLite.newInstance().postApple("a/friendInfo/delete", params, DeleteBean.class, new FriendDeleteResponse(this));
    }

    /**
     * Static accessors and forwarders used by the listener classes to read and change this
     * fragment's state. The setters return the value they store.
     */
    public static int setTotalPages(FriendsFragment fragment, int totalPages) {
        fragment.totalPages = totalPages;
        return totalPages;
    }

    public static int setCurrentPage(FriendsFragment fragment, int currentPage) {
        fragment.currentPage = currentPage;
        return currentPage;
    }

    public static int getCurrentPage(FriendsFragment fragment) {
        return fragment.currentPage;
    }

    public static int getTotalPages(FriendsFragment fragment) {
        return fragment.totalPages;
    }

    public static RefreshLayout getRefreshLayout(FriendsFragment fragment) {
        return fragment.refreshLayout;
    }

    public static List<ContactBean.ListBean> getFriends(FriendsFragment fragment) {
        return fragment.friends;
    }

    public static GroupAdapter2 getAdapter(FriendsFragment fragment) {
        return fragment.adapter;
    }

    public static ImageView getNewImage(FriendsFragment fragment) {
        return fragment.newImage;
    }

    public static void loadNextPage(FriendsFragment fragment) {
        fragment.loadCurrentPage();
    }

    public static void updateNote(FriendsFragment fragment, String userId, String fNote) {
        fragment.updateNote(userId, fNote);
    }

    /**
     * Returns the current value, then increments it. For example, a nextPage of 4 returns 4 and
     * leaves 5.
     */
    public static int takeNextPage(FriendsFragment fragment) {
        return fragment.nextPage++;
    }

    public static void reloadAll(FriendsFragment fragment) {
        fragment.reloadAll();
    }

    public static void deleteFriend(FriendsFragment fragment, String userId) {
        fragment.deleteFriend(userId);
    }
}
