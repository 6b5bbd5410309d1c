/*
 * Drives the talk tab through an AppHost to check four flows: searching for people, searching for
 * groups, sending friend and join requests, and accepting or refusing incoming requests. Each test
 * checks both the rows on screen and the records the server keeps. Each test logs in with talkTab
 * and reaches its screen through the "+" menu or a pager page. It then acts by tapping buttons in
 * list rows and reads results back through request and has. setUp builds a new host before every
 * test and tearDown closes it, so no host is shared between tests.
 */
package com.melvoto.guoxintong;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;

import com.melvoto.guoxintong.activity.talkactivity.AddFriendActivity;
import com.melvoto.guoxintong.activity.talkactivity.AddGroupActivity;
import com.melvoto.guoxintong.activity.talkactivity.NewFriendActivity;
import com.melvoto.guoxintong.activity.talkactivity.NewGroupActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import app.chatlist.FriendsFragment;
import app.chatlist.GroupsFragment;
import app.fragment.TalkFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Finding people and groups, and the requests that follow (jobs.md A5). */
@RunWith(RobolectricTestRunner.class)
public class TalkRequestsJobsTest {

    private AppHost host;

    @Before
    public void setUp() {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        // Closes through TalkJobsTest's helper rather than host.stop, the call VisitorModeJobsTest
        // uses.
        TalkJobsTest.closeAll(host);
    }

    /**
     * Every account here uses the same password. The cast fails if layout_content holds something
     * other than the talk fragment once the 500 ms settle is over.
     */
    private TalkFragment talkTab(String account) {
        host.login(account, "123456");
        host.tap(R.id.rb_talk, 500);
        return (TalkFragment) ((FragmentActivity) host.current).getSupportFragmentManager().findFragmentById(R.id.layout_content);
    }

    /** Taps "+" and then one of its items. */
    private void addMenu(TalkFragment tab, int item) {
        // The popup is fetched after the tap, so the latest popup window must be the menu iv_more
        // just opened. The 800 ms settle gives the chosen item's screen time to start.
        tab.getView().findViewById(R.id.iv_more).performClick();
        host.settle(300);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(item).performClick();
        host.settle(800);
    }

    /**
     * Pages are found by class, not by their position in the child fragment list. AssertionError
     * is thrown when no fragment of that class exists.
     */
    private <T extends Fragment> T show(TalkFragment tab, int index, Class<T> cls) {
        ((ViewPager) tab.getView().findViewById(R.id.vp_pager)).setCurrentItem(index);
        host.settle(300);
        for (Fragment f : tab.getChildFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no page " + cls.getSimpleName());
    }

    private void search(String text) {
        host.type(R.id.et_search, text);
        host.settle(500);
    }

    private void tapInRow(int row, int id) {
        ListView list = host.current.findViewById(R.id.lv_listview);
        // Asks the adapter for a new view of the row and clicks the button inside it. This only
        // works where the adapter attaches its click listener within getView.
        list.getAdapter().getView(row, null, list).findViewById(id).performClick();
        host.settle(500);
    }

    /**
     * Returns the first stored invitation matching type, sender and accepter, or null. Each value
     * is compared with r.get(...).equals, so a record lacking one of the three keys throws
     * NullPointerException. In these tests type "0" is a friend request and "1" a group request.
     */
    private Map<String, String> request(String type, String sender, String accepter) {
        for (Map<String, String> r : host.server.stored("invatation")) {
            if (r.get("type").equals(type) && r.get("sender.userId").equals(sender) && r.get("accepter.userId").equals(accepter)) {
                return r;
            }
        }
        return null;
    }

    /**
     * Seeds a pending request (status "0"). For type "1" the accepter is a group id, as 501 below.
     */
    private void addRequest(String type, String sender, String accepter) {
        Map<String, String> r = new HashMap<>();
        r.put("type", type);
        r.put("sender.userId", sender);
        r.put("accepter.userId", accepter);
        r.put("status", "0");
        host.server.add("invatation", r);
    }

    private boolean has(String store, String field1, String value1, String field2, String value2) {
        for (Map<String, String> r : host.server.stored(store)) {
            // The given value is the receiver of equals, so a record without the field simply does
            // not match.
            if (value1.equals(r.get(field1)) && value2.equals(r.get(field2))) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void searchesUsersAndSendsAFriendRequest() {
        // Going by the request checked at the end, zhangsan is user 4 and 孙七, found by phone
        // 13800000008, is user 8.
        addMenu(talkTab("zhangsan"), R.id.ll_friend);
        assertEquals(AddFriendActivity.class, host.current.getClass());
        search("李");
        // Each expected list is one row's texts in order: the name, then the relation shown on its
        // button.
        assertEquals(Arrays.asList("李四", "已是好友"), host.rows());
        search("没有这个人");
        assertEquals(new ArrayList<String>(), host.rows());
        search("13800000008");
        assertEquals(Arrays.asList("孙七", "添加好友"), host.rows());
        tapInRow(0, R.id.bt_friend);
        assertEquals(Arrays.asList("孙七", "等待验证"), host.rows());
        // The new request is stored pending, type "0", from user 4 to user 8.
        assertEquals("0", request("0", "4", "8").get("status"));
    }

    @Test
    public void searchesGroupsAndAsksToJoin() {
        addMenu(talkTab("wangwu"), R.id.ll_addgroup);
        assertEquals(AddGroupActivity.class, host.current.getClass());
        search("没有这个群");
        assertEquals(new ArrayList<String>(), host.rows());
        search("果友");
        assertEquals(Arrays.asList("洛川果友群", "入群"), host.rows());
        tapInRow(0, R.id.bt_friend);
        assertEquals(Arrays.asList("洛川果友群", "等待验证"), host.rows());
        // Traced the same way: wangwu is user 6 and the group is 501, with a type "1" request.
        assertEquals("0", request("1", "6", "501").get("status"));
    }

    @Test
    public void acceptsAndRejectsFriendRequests() {
        // Adds a request from user 8 beside one already present, so the list shows two rows: 王五's
        // first, then 孙七's.
        addRequest("0", "8", "4");
        FriendsFragment friends = show(talkTab("zhangsan"), 1, FriendsFragment.class);
        assertEquals(View.VISIBLE, friends.newImage.getVisibility());
        friends.newFriendLayout.performClick();
        host.settle(500);
        assertEquals(NewFriendActivity.class, host.current.getClass());
        assertEquals(Arrays.asList("王五", "同意", "拒绝", "孙七", "同意", "拒绝"), host.rows());
        tapInRow(0, R.id.bt_agree);
        assertEquals("已同意请求!", ShadowToast.getTextOfLatestToast());
        // Accepting 王五 (user 6) must create the friendship in both directions, 4 to 6 and 6 to 4.
        assertTrue(has("friendInfo", "uid.userId", "4", "fid.userId", "6") && has("friendInfo", "uid.userId", "6", "fid.userId", "4"));
        // After the accept, row 0 holds 孙七's request. Refusing it sets status "2" and adds no
        // friendship.
        tapInRow(0, R.id.bt_refuse);
        assertEquals("已拒绝请求!", ShadowToast.getTextOfLatestToast());
        assertEquals("2", request("0", "8", "4").get("status"));
        assertTrue(!has("friendInfo", "uid.userId", "4", "fid.userId", "8"));
        host.tap(R.id.iv_back, 500);
        // With nothing left pending, the new-request marker hides and 王五 appears among the
        // friends.
        assertEquals(View.INVISIBLE, friends.newImage.getVisibility());
        assertTrue(AppHost.rows(friends.listView).contains("王五"));
    }

    @Test
    public void acceptsAndRejectsGroupRequests() {
        // A join request from user 8 to group 501 sits beside one already present, so both rows
        // name 洛川果友群.
        addRequest("1", "8", "501");
        GroupsFragment groups = show(talkTab("zhangsan"), 2, GroupsFragment.class);
        assertEquals(View.VISIBLE, groups.newImage.getVisibility());
        groups.newGroupLayout.performClick();
        host.settle(500);
        assertEquals(NewGroupActivity.class, host.current.getClass());
        assertEquals(Arrays.asList("洛川果友群", "同意", "拒绝", "洛川果友群", "同意", "拒绝"), host.rows());
        tapInRow(0, R.id.bt_agree);
        assertEquals("已同意请求!", ShadowToast.getTextOfLatestToast());
        // Accepting row 0 makes user 7 a member, so the first row was user 7's request. The
        // refusal that follows is user 8's.
        assertTrue(has("gmember", "groupId.id", "501", "uid.userId", "7"));
        tapInRow(0, R.id.bt_refuse);
        assertEquals("已拒绝请求!", ShadowToast.getTextOfLatestToast());
        assertTrue(!has("gmember", "groupId.id", "501", "uid.userId", "8"));
        host.tap(R.id.iv_back, 500);
        assertEquals(View.INVISIBLE, groups.newImage.getVisibility());
    }
}
