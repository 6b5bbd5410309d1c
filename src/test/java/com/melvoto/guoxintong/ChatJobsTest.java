/*
 * Robolectric tests that run one-to-one and group chat screens against the host's stored
 * "messageInfo" records. Each test seeds older messages from user 5 and logs in as zhangsan. It
 * then opens the first row of a page in the 交流 tab and sends typed, blank and dictated text,
 * checking what was stored. Next it adds an incoming record, waits for the chat's poll to show it,
 * and pulls the list to bring in older messages. A new AppHost is built before each test and
 * closed after it.
 */
package com.melvoto.guoxintong;

import android.os.Bundle;
import android.speech.SpeechRecognizer;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ListView;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.guoxintong.activity.talkactivity.GroupChatActivity;
import com.melvoto.guoxintong.activity.talkactivity.GroupSettingActivity;
import com.melvoto.guoxintong.activity.talkactivity.SingleChatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSpeechRecognizer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.chatlist.FriendsFragment;
import app.chatlist.GroupsFragment;
import app.fragment.TalkFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** One-to-one and group chat (jobs.md A5): send, dictate, receive by polling, load older messages. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {

    /**
     * Rebuilt in setUp for every test, so records added by one test never reach another.
     */
    private AppHost host;

    @Before
    public void setUp() {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        TalkJobsTest.closeAll(host);
    }

    /** Logs in as zhangsan, opens the 交流 tab's page and taps its first row. */
    private void openFirstRow(int pageIndex, Class<? extends Fragment> cls) {
        host.login("zhangsan", "123456");
        host.tap(R.id.rb_talk, 500);
        // The tab's fragment is looked up in the layout_content container, and the cast expects
        // the TalkFragment there after rb_talk is tapped.
        TalkFragment tab = (TalkFragment) ((FragmentActivity) host.current).getSupportFragmentManager().findFragmentById(R.id.layout_content);
        ((ViewPager) tab.getView().findViewById(R.id.vp_pager)).setCurrentItem(pageIndex);
        host.settle(300);
        // Every child fragment of the class asked for gets its first row clicked, with a freshly
        // built row view at position 0 and id 0.
        for (Fragment f : tab.getChildFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                ListView list = f.getView().findViewById(R.id.lv_listview);
                list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
                host.settle(500);
            }
        }
    }

    /** Older messages from lisi, stored before the chat opens. */
    private void olderMessages(String group, int count) {
        for (int i = 1; i <= count; i++) {
            // An empty group means a one-to-one chat, so the record is addressed to user 4. A
            // group record carries no addressee. For example, olderMessages("", 9) adds 第1条 to
            // 第9条, and 第9条 is the newest.
            host.server.add("messageInfo", message("5", group.isEmpty() ? "4" : null, group, "第" + i + "条"));
        }
    }

    /**
     * A null addressee leaves the accepter.userId key out. The group key is always written, even
     * when empty, and stored() relies on that.
     */
    private static Map<String, String> message(String from, String to, String group, String content) {
        Map<String, String> m = new HashMap<>();
        m.put("createBy.id", from);
        if (to != null) {
            m.put("accepter.userId", to);
        }
        m.put("groupId.id", group);
        m.put("messageDetail.content", content);
        return m;
    }

    private void send(String text) {
        host.type(R.id.et_content, text);
        host.tap(R.id.btn_send, 500);
    }

    /** Taps the microphone and answers the recognizer with the given words. */
    private void dictate(String words) {
        host.tap(R.id.iv_voice, 300);
        Bundle results = new Bundle();
        // The recognizer's result list holds just the one phrase.
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList(words)));
        // Answers the most recently created recognizer, which the iv_voice tap is expected to have
        // made.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results);
        host.settle(300);
    }

    /** Waits for the chat's own poll thread (a tick a second, on the wall clock) to show the text. */
    private void untilShown(String text) {
        // The deadline is 3000 ms on the wall clock, because the poll runs on its own thread. On
        // timeout the loop just ends and the caller's next assertion reports the miss.
        long end = System.currentTimeMillis() + 3000;
        while (!host.rows().contains(text) && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // Restores the interrupt flag so the interruption is not lost.
                Thread.currentThread().interrupt();
            }
            // A zero-length settle gives main-thread work posted by the poll thread a chance to
            // run.
            host.settle(0);
        }
    }

    /** Pulls the list down, as a user does for older messages. */
    private void pull() {
        RefreshLayout layout = host.current.findViewById(R.id.refreshLayout);
        // Down at y 0, a move to y 1000 at 10 ms, and up at 20 ms make one long downward drag at x
        // 10.
        layout.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 0, 0));
        layout.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10, 1000, 0));
        layout.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 10, 1000, 0));
        host.settle(500);
    }

    private List<String> stored(String group) {
        List<String> contents = new ArrayList<>();
        for (Map<String, String> m : host.server.stored("messageInfo")) {
            // Keeps only records sent by user 4 in the given group. Passing "" matches one-to-one
            // records, because message() always stores a group key.
            if (group.equals(m.get("groupId.id")) && "4".equals(m.get("createBy.id"))) {
                contents.add(m.get("messageDetail.content"));
            }
        }
        return contents;
    }

    @Test
    public void chatsOneToOne() {
        // The opening screen shows 第9条 and the already stored 下周开始摘, but not the older 今年的红富士收了吗;
        // that one appears only after pull().
        olderMessages("", 9);
        openFirstRow(1, FriendsFragment.class);
        assertEquals(SingleChatActivity.class, host.current.getClass());
        assertTrue(host.rows().containsAll(Arrays.asList("第9条", "下周开始摘")));
        assertFalse(host.rows().contains("今年的红富士收了吗"));

        // A whitespace-only send stores nothing, so only the earlier record remains.
        send("   ");
        assertEquals(Arrays.asList("下周开始摘"), stored(""));
        send("明天来收果");
        assertEquals("", ((EditText) host.current.findViewById(R.id.et_content)).getText().toString());
        assertEquals("明天来收果", host.rows().get(host.rows().size() - 1));
        dictate("价格多少");
        assertEquals("价格多少", ((EditText) host.current.findViewById(R.id.et_content)).getText().toString());
        // Dictation only fills the field, and sending still takes a tap.
        host.tap(R.id.btn_send, 500);
        assertEquals(Arrays.asList("下周开始摘", "明天来收果", "价格多少"), stored(""));
        // The last stored record is addressed to user 5, the chat partner.
        assertEquals("5", host.server.stored("messageInfo").get(host.server.stored("messageInfo").size() - 1).get("accepter.userId"));

        host.server.add("messageInfo", message("5", "4", "", "一斤三块五"));
        untilShown("一斤三块五");
        assertEquals("一斤三块五", host.rows().get(host.rows().size() - 1));

        pull();
        assertTrue(host.rows().containsAll(Arrays.asList("第2条", "今年的红富士收了吗")));
    }

    @Test
    public void chatsInAGroupAndOpensItsSettings() {
        olderMessages("501", 10);
        openFirstRow(2, GroupsFragment.class);
        assertEquals(GroupChatActivity.class, host.current.getClass());
        // Group rows pair a sender name with its content, so the oldest loaded message shows as 李四
        // followed by 第1条.
        assertEquals(Arrays.asList("李四", "第1条"), host.rows().subList(0, 2));
        assertFalse(host.rows().contains("果库还有空位吗"));

        // An empty send stores nothing in the group.
        send("");
        assertEquals(new ArrayList<String>(), stored("501"));
        send("有空位");
        dictate("明天来");
        host.tap(R.id.btn_send, 500);
        assertEquals(Arrays.asList("有空位", "明天来"), stored("501"));
        assertEquals("明天来", host.rows().get(host.rows().size() - 1));

        host.server.add("messageInfo", message("5", null, "501", "好的"));
        untilShown("好的");
        assertEquals(Arrays.asList("李四", "好的"), host.rows().subList(host.rows().size() - 2, host.rows().size()));

        pull();
        assertTrue(host.rows().contains("果库还有空位吗"));

        host.tap(R.id.tv_right, 500);
        assertEquals(GroupSettingActivity.class, host.current.getClass());
    }
}
