/*
 * Exercises group chat: creating a group from the talk tab's popup menu, then, from the first
 * group's settings screen, removing a member, leaving and inviting. talkTab logs in and returns
 * the talk tab's fragment, groups moves its pager to the groups page, and openSettings chains both
 * to reach GroupSettingActivity. members reads who is in group 501 directly from stored gmember
 * records. Teardown goes through TalkJobsTest.closeAll rather than host.stop.
 */
package com.melvoto.guoxintong;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.melvoto.dialoglibrary.dialog.NiftyDialogBuilder;
import com.melvoto.guoxintong.activity.firstactivity.MainActivity;
import com.melvoto.guoxintong.activity.firstactivity.PhoneVerifyActivity;
import com.melvoto.guoxintong.activity.talkactivity.CreatGroupActivity;
import com.melvoto.guoxintong.activity.talkactivity.GroupChatActivity;
import com.melvoto.guoxintong.activity.talkactivity.GroupSettingActivity;
import com.melvoto.guoxintong.activity.talkactivity.InviteActivity;
import com.melvoto.guoxintong.activity.talkactivity.NewGroupActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.chatlist.GroupsFragment;
import app.fragment.TalkFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Creating a group and its settings: members, removing one, leaving, inviting (jobs.md A5). */
@RunWith(RobolectricTestRunner.class)
public class GroupJobsTest {

    private AppHost host;

    @Before
    public void setUp() {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        TalkJobsTest.closeAll(host);
    }

    private TalkFragment talkTab(String account, String password) {
        // Only a login that lands on PhoneVerifyActivity needs the SMS step, and the phone passed
        // is the collector's, so this branch fits only that account.
        if (host.login(account, password) instanceof PhoneVerifyActivity) {   // 采集员 passes the SMS step
            host.passSmsStep("13800000003", 1000);
        }
        host.tap(R.id.rb_talk, 500);
        // The talk tab's fragment is looked up in the activity's content container after the talk
        // radio button is tapped.
        return (TalkFragment) ((FragmentActivity) host.current).getSupportFragmentManager().findFragmentById(R.id.layout_content);
    }

    private GroupsFragment groups(TalkFragment tab) {
        ((ViewPager) tab.getView().findViewById(R.id.vp_pager)).setCurrentItem(2);
        host.settle(300);
        for (Fragment f : tab.getChildFragmentManager().getFragments()) {
            if (f instanceof GroupsFragment) {
                return (GroupsFragment) f;
            }
        }
        throw new AssertionError("no groups page");
    }

    /** From the groups page: opens the first group's chat and then its settings (the header). */
    private GroupsFragment openSettings(String account) {
        GroupsFragment groups = groups(talkTab(account, "123456"));
        // getView(0, null, ...) builds a new row view, so the click works even if the list has not
        // laid out its children.
        groups.listView.performItemClick(groups.listView.getAdapter().getView(0, null, groups.listView), 0, 0);
        host.settle(500);
        // tv_right on the chat screen opens the settings, and the assertion guarantees callers
        // start on GroupSettingActivity.
        host.tap(R.id.tv_right, 500);
        assertEquals(GroupSettingActivity.class, host.current.getClass());
        return groups;
    }

    private void tapRow(int row) {
        ListView list = host.current.findViewById(R.id.lv_listview);
        // Both position and id are passed as the row index.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        host.settle(500);
    }

    private List<String> members() {
        List<String> ids = new ArrayList<>();
        for (Map<String, String> m : host.server.stored("gmember")) {
            // Only members of group 501, the group every settings test works on, are collected, as
            // their user ids.
            if ("501".equals(m.get("groupId.id"))) {
                ids.add(m.get("uid.userId"));
            }
        }
        return ids;
    }

    @Test
    public void createsAGroupWithANameAndHeadImage() {
        TalkFragment tab = talkTab("caiji", "caiji123");
        tab.getView().findViewById(R.id.iv_more).performClick();
        host.settle(300);
        // The create-group item lives in a popup window, not in the fragment view, so it is
        // reached through the latest popup shadow.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_creatgroup).performClick();
        host.settle(800);
        assertEquals(CreatGroupActivity.class, host.current.getClass());
        CreatGroupActivity create = (CreatGroupActivity) host.current;

        // An empty group name is refused with a toast before anything is saved.
        create.findViewById(R.id.tv_right).performClick();
        assertEquals("群名称不能为空!", ShadowToast.getTextOfLatestToast());

        create.findViewById(R.id.iv_head).performClick();
        host.settle(500);
        // Feeds a content URI and three bytes through the chooser. The image is uploaded at once,
        // since the uploads record exists before saving, and the tv_group placeholder turns
        // invisible.
        host.pickInChooser("content://media/external/images/media/9", new byte[]{1, 2, 3});
        host.settle(800);
        assertEquals(View.INVISIBLE, create.findViewById(R.id.tv_group).getVisibility());
        String path = host.server.stored("uploads").get(0).get("path");

        ((EditText) create.findViewById(R.id.et_name)).setText("采集员交流群");
        create.findViewById(R.id.tv_right).performClick();
        host.settle(800);
        assertTrue(create.isFinishing());
        // The new group is expected as the second stored groupInfo record, and its photo must
        // equal the uploaded path.
        Map<String, String> group = host.server.stored("groupInfo").get(1);
        assertEquals("采集员交流群", group.get("name"));
        assertEquals(path, group.get("photo"));
        assertTrue(AppHost.rows(groups(tab).listView).contains("采集员交流群"));
    }

    @Test
    public void managerSeesMembersAndRemovesOne() {
        openSettings("zhangsan");
        // The list shows the other member first and the logged-in manager second.
        assertEquals(Arrays.asList("李四", "张三"), host.rows());
        // Tapping row 1, the account's own entry, raises no delete confirmation; only row 0 does.
        tapRow(1);
        assertFalse(ShadowDialog.getLatestDialog() instanceof NiftyDialogBuilder);
        tapRow(0);
        NiftyDialogBuilder confirm = (NiftyDialogBuilder) ShadowDialog.getLatestDialog();
        assertEquals("确定要删除该成员吗？", confirm.messageView.getText().toString());
        // button2 is the confirming button in these dialogs.
        confirm.button2.performClick();
        host.settle(500);
        assertEquals(Arrays.asList("张三"), host.rows());
        // The stored membership shrinks to user 4, matching the list.
        assertEquals(Arrays.asList("4"), members());
    }

    @Test
    public void leavesAGroup() {
        // openSettings returns the groups fragment so its list can still be checked after leaving.
        GroupsFragment groups = openSettings("lisi");
        host.tap(R.id.ll_exit, 300);
        NiftyDialogBuilder confirm = (NiftyDialogBuilder) ShadowDialog.getLatestDialog();
        assertEquals("确定要退出群聊吗？", confirm.messageView.getText().toString());
        confirm.button2.performClick();
        host.settle(800);
        // Confirming the leave returns to MainActivity, removes this user from group 501, empties
        // the groups list and leaves no area code set in the application.
        assertEquals(MainActivity.class, host.current.getClass());
        assertEquals(Arrays.asList("4"), members());
        assertEquals(new ArrayList<String>(), AppHost.rows(groups.listView));
        assertNull(((com.melvoto.guoxintong.application.MyApplication) host.current.getApplication()).getAreaCode());
    }

    @Test
    public void invitesAFriendIntoAGroup() {
        Map<String, String> friend = new HashMap<>();
        // A friend link from user 4 to user 6 makes that friend appear in the invite list.
        friend.put("uid.userId", "4");
        friend.put("fid.userId", "6");
        friend.put("fid.name", "王五");
        host.server.add("friendInfo", friend);
        openSettings("zhangsan");
        host.tap(R.id.ll_invite, 500);
        assertEquals(InviteActivity.class, host.current.getClass());
        // The invite list shows the friend first and the other existing member second.
        assertEquals(Arrays.asList("王五", "李四"), host.rows());
        tapRow(0);
        // Tapping a row only sends an invitation; the member is not added directly.
        assertEquals("请求已发送", ShadowToast.getTextOfLatestToast());

        GroupsFragment groups = groups(talkTab("wangwu", "123456"));
        // The invited account sees the new-group marker, and the pending group is first in
        // NewGroupActivity.
        assertEquals(View.VISIBLE, groups.newImage.getVisibility());
        groups.newGroupLayout.performClick();
        host.settle(500);
        assertEquals(NewGroupActivity.class, host.current.getClass());
        assertEquals("洛川果友群", host.rows().get(0));
    }
}
