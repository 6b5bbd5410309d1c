package com.melvoto.guoxintong;

import android.app.AlertDialog;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The talk tab's lists (jobs.md A5): conversations, friends, groups and their long-press actions. */
@RunWith(RobolectricTestRunner.class)
public class TalkJobsTest {

    private AppHost host;

    @Before
    public void setUp() {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** Logs in as zhangsan and opens the 交流 tab. */
    private TalkFragment talkTab() {
        host.login("zhangsan", "123456");
        host.current.findViewById(R.id.rb_talk).performClick();
        host.settle(500);
        return (TalkFragment) ((FragmentActivity) host.current).getSupportFragmentManager().findFragmentById(R.id.layout_content);
    }

    /** The page of the talk tab of the given class. */
    private <T extends Fragment> T page(TalkFragment tab, Class<T> cls) {
        for (Fragment f : tab.getChildFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no page " + cls.getSimpleName());
    }

    private static List<String> rows(Fragment page) {
        return AppHost.rows((ListView) page.getView().findViewById(R.id.lv_listview));
    }

    private void tapRow(ListView list, int row) {
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        host.settle(500);
    }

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
        assertEquals(Arrays.asList("洛川果友群", "果库还有空位吗", "2026-10-03", "李四", "下周开始摘", "2026-10-02"), rows(messages));
        tapRow(messages.listView, 1);
        assertEquals(SingleChatActivity.class, host.current.getClass());
        assertTrue(host.texts().contains("李四"));
        host.current.findViewById(R.id.iv_back).performClick();
        host.settle(500);
        tapRow(page(tab, MessagesFragment.class).listView, 0);
        assertEquals(GroupChatActivity.class, host.current.getClass());
        assertTrue(host.texts().contains("洛川果友群"));
    }
}
