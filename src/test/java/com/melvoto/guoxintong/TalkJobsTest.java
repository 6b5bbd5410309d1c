/*
 * Exercises the talk tab's three list pages (conversations, friends, groups) under Robolectric
 * through an AppHost, seeding host.server records and then checking both rows and stored data.
 * Helpers log in, find pages among the tab's child fragments, tap or long-press rows by building
 * row views from the adapter, and type into input dialogs. The chat lists run their own polling
 * threads, so tearDown waits for them before the next test, and the conversation test waits on the
 * wall clock for a poll to pick up a new message.
 */
package com.melvoto.guoxintong;

import android.app.AlertDialog;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.ListView;

import com.melvoto.guoxintong.activity.talkactivity.GroupChatActivity;
import com.melvoto.guoxintong.activity.talkactivity.SingleChatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.chatlist.FriendsFragment;
import app.chatlist.GroupsFragment;
import app.chatlist.MessagesFragment;
import app.fragment.TalkFragment;

import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.dialoglibrary.dialog.NiftyDialogBuilder;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The talk tab's lists (jobs.md A5): conversations, friends, groups and their long-press actions. */
@RunWith(RobolectricTestRunner.class)
public class TalkJobsTest {

    /**
     * Replaced before every test, so threads and records from one test cannot reach another.
     */
    private AppHost host;

    @Before
    public void setUp() {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        // closeAll is used instead of host.stop alone so the lists' poll threads have ended before
        // the next test's host is built.
        closeAll(host);
    }

    /**
     * Closes every screen and the stand-in, then waits for the chat lists' poll threads to stop (they stop on
     * onDestroy, after one more tick) before the next test starts.
     */
    static void closeAll(AppHost host) {
        // Stopping comes first: the threads end only after onDestroy plus one more tick, so
        // joining before it would wait out each timeout.
        host.stop();
        // Matches by the thread object's class name, so only Thread subclasses declared in these
        // two packages are waited for.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getClass().getName().startsWith("com.melvoto.guoxintong.activity.talkactivity.")
                    || thread.getClass().getName().startsWith("app.chatlist.")) {
                try {
                    // Each join is bounded at 1500 ms; a thread still running then is left as it
                    // is and the loop moves on.
                    thread.join(1500);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag so the interruption is not lost.
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    /** Logs in as zhangsan and opens the 交流 tab. */
    private TalkFragment talkTab() {
        host.login("zhangsan", "123456");
        host.tap(R.id.rb_talk, 500);
        // The tab is the fragment in layout_content; the cast fails if another tab is in that
        // container.
        return (TalkFragment) ((FragmentActivity) host.current).getSupportFragmentManager().findFragmentById(R.id.layout_content);
    }

    /** The page of the talk tab of the given class. */
    private <T extends Fragment> T page(TalkFragment tab, Class<T> cls) {
        // Returns the first child fragment of the class; an AssertionError is thrown if the pager
        // has not created that page.
        for (Fragment f : tab.getChildFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no page " + cls.getSimpleName());
    }

    private static List<String> rows(Fragment page) {
        // Every talk page keeps its list under the same lv_listview id.
        return AppHost.rows((ListView) page.getView().findViewById(R.id.lv_listview));
    }

    private void tapRow(ListView list, int row) {
        // Builds a fresh row view from the adapter and passes the row as both position and id.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        host.settle(500);
    }

    private void pressRow(ListView list, int row) {
        // Calls the long-click listener directly; this throws NullPointerException if the list has
        // none.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getAdapter().getView(row, null, list), row, row);
        host.settle(300);
    }

    /** Shows the given page of the talk tab, as tapping its title does. */
    private <T extends Fragment> T show(TalkFragment tab, int index, Class<T> cls) {
        ((ViewPager) tab.getView().findViewById(R.id.vp_pager)).setCurrentItem(index);
        // The settle lets the pager attach the selected page before it is looked up.
        host.settle(300);
        return page(tab, cls);
    }

    /** Types into the input dialog (添加备注, rename) and saves. */
    private void typeInDialog(String text) {
        // The newest dialog must contain et_content and bt_save, as the note and rename dialogs
        // do.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_content)).setText(text);
        dialog.findViewById(R.id.bt_save).performClick();
        host.settle(500);
    }

    /**
     * One entry per record in stored order, null where a record lacks the field.
     */
    private static List<String> values(List<Map<String, String>> records, String field) {
        List<String> values = new ArrayList<>();
        for (Map<String, String> record : records) {
            values.add(record.get(field));
        }
        return values;
    }

    @Test
    public void seesRecentConversationsAndOpensThem() {
        TalkFragment tab = talkTab();
        MessagesFragment messages = page(tab, MessagesFragment.class);
        // Rows are flattened cells, newest conversation first.
        assertEquals(Arrays.asList("洛川果友群", "果库还有空位吗", "2026-10-03", "李四", "下周开始摘", "2026-10-02"), rows(messages));
        Map<String, String> message = new HashMap<>();
        message.put("createBy.id", "6");
        message.put("accepter.userId", "4");
        message.put("groupId.id", "");
        message.put("messageDetail.content", "收苹果吗");
        host.server.add("messageInfo", message);
        long end = System.currentTimeMillis() + 3000;   // the list's own poll thread ticks once a second, on the wall clock
        // settle(0) runs work queued on the main looper, so results the poll thread posts back
        // reach the list; yield gives that thread time to run.
        while (!rows(messages).contains("收苹果吗") && System.currentTimeMillis() < end) {
            host.settle(0);
            Thread.yield();
        }
        // The new message's sender now heads the list.
        assertEquals(Arrays.asList("王五", "收苹果吗"), rows(messages).subList(0, 2));
        // The new row pushed the others down, so position 2 is now the direct conversation and
        // position 1 is the group.
        tapRow(messages.listView, 2);
        assertEquals(SingleChatActivity.class, host.current.getClass());
        assertTrue(host.texts().contains("李四"));
        host.tap(R.id.iv_back, 500);
        tapRow(page(tab, MessagesFragment.class).listView, 1);
        assertEquals(GroupChatActivity.class, host.current.getClass());
        assertTrue(host.texts().contains("洛川果友群"));
    }

    @Test
    public void browsesFriendsTenAPageAndChatsWithOne() {
        // Ten friends with ids "9" plus the index, so index 10 gives "910".
        for (int i = 1; i <= 10; i++) {
            Map<String, String> friend = new HashMap<>();
            friend.put("uid.userId", "4");
            friend.put("fid.userId", "9" + i);
            friend.put("fid.name", "果友" + i);
            host.server.add("friendInfo", friend);
        }
        FriendsFragment friends = show(talkTab(), 1, FriendsFragment.class);
        // The first page holds ten, so the seeded friend is not listed yet.
        assertEquals(10, friends.listView.getAdapter().getCount());
        assertFalse(rows(friends).contains("李四"));
        ListViewUtils list = friends.listView;
        list.setSelection(list.getCount() - 1);
        host.settle(300);
        // Selecting the last row and reporting an idle scroll loads the next page, taking the
        // count from 10 to 11.
        list.onScrollStateChanged(list, ListViewUtils.OnScrollListener.SCROLL_STATE_IDLE);
        host.settle(500);
        assertEquals(11, list.getAdapter().getCount());
        assertEquals("李四", rows(friends).get(10));
        tapRow(list, 10);
        assertEquals(SingleChatActivity.class, host.current.getClass());
        assertEquals("李四", ((android.widget.TextView) host.current.findViewById(R.id.tv_centertitle)).getText().toString());
    }

    @Test
    public void deletesAFriend() {
        FriendsFragment friends = show(talkTab(), 1, FriendsFragment.class);
        assertEquals(Arrays.asList("李四"), rows(friends));
        pressRow(friends.listView, 0);
        // Item 0 of the long-press menu is delete, which asks for confirmation first.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        host.settle(300);
        NiftyDialogBuilder confirm = (NiftyDialogBuilder) ShadowDialog.getLatestDialog();
        assertEquals("确定要删除该好友吗？", confirm.messageView.getText().toString());
        // On this dialog button2 confirms the delete.
        confirm.button2.performClick();
        host.settle(500);
        assertEquals(new ArrayList<String>(), rows(friends));
        // Only the record pointing back at the logged-in user remains.
        assertEquals(Arrays.asList("4"), values(host.server.stored("friendInfo"), "fid.userId"));
    }

    @Test
    public void givesAFriendANote() {
        FriendsFragment friends = show(talkTab(), 1, FriendsFragment.class);
        pressRow(friends.listView, 0);
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        host.settle(300);
        // A note of spaces alone changes no stored name.
        typeInDialog("  ");
        assertEquals(Arrays.asList("李四", "张三"), values(host.server.stored("friendInfo"), "fid.name"));
        pressRow(friends.listView, 0);
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        host.settle(300);
        typeInDialog("老李");
        assertEquals(Arrays.asList("老李"), rows(friends));
        // The note replaces fid.name in that friend record only; the other record is untouched.
        assertEquals(Arrays.asList("老李", "张三"), values(host.server.stored("friendInfo"), "fid.name"));
    }

    @Test
    public void browsesGroupsAndOpensAGroupChat() {
        GroupsFragment groups = show(talkTab(), 2, GroupsFragment.class);
        assertEquals(Arrays.asList("洛川果友群"), rows(groups));
        tapRow(groups.listView, 0);
        assertEquals(GroupChatActivity.class, host.current.getClass());
        assertTrue(host.texts().containsAll(Arrays.asList("洛川果友群", "果库还有空位吗")));
    }

    @Test
    public void renamesAGroup() {
        GroupsFragment groups = show(talkTab(), 2, GroupsFragment.class);
        // Long-pressing a group goes straight to the rename dialog, with no menu.
        pressRow(groups.listView, 0);
        // An empty name leaves the stored group name unchanged.
        typeInDialog("");
        assertEquals("洛川果友群", host.server.stored("groupInfo").get(0).get("name"));
        pressRow(groups.listView, 0);
        typeInDialog("洛川果友会");
        assertEquals(Arrays.asList("洛川果友会"), rows(groups));
        assertEquals("洛川果友会", host.server.stored("groupInfo").get(0).get("name"));
    }
}
