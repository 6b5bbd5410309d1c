/*
 * Exercises the technical Q&A forum screens against the host's fake server. Questions and answers
 * are seeded with host.add, which returns the new record's id, and openForum then logs in through
 * the SMS step and opens the forum from the person tab. Helpers select tabs, open list rows, read
 * row texts and attach media: photo picks a file through the system chooser, while video also
 * waits for VideoPickActivity to finish and passes its result to the asking screen by hand.
 * Results are checked both on screen and in host.server.stored tables. tearDown finishes screens
 * one by one before stopping the host.
 */
package com.melvoto.guoxintong;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.activity.firstactivity.PhoneVerifyActivity;
import com.melvoto.guoxintong.activity.personactivity.AddAskActivity;
import com.melvoto.guoxintong.activity.personactivity.AddComentActivity;
import com.melvoto.guoxintong.activity.personactivity.ComentDetailActivity;
import com.melvoto.guoxintong.activity.personactivity.CommentListActivity;
import com.melvoto.guoxintong.activity.personactivity.QuestionsAndAnswersActivity;
import com.melvoto.guoxintong.activity.personactivity.RobotAnswerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The technical Q&A forum (技术问答, jobs.md A7), opened from the person centre. */
@RunWith(RobolectricTestRunner.class)
public class QuestionJobsTest {

    private AppHost host;

    @Before
    public void setUp() {
        host = new AppHost();
    }

    /** Closes every screen, so that none stays subscribed to the picker's events for the next test. */
    @After
    public void tearDown() {
        // Finishes the current activity and settles 100 ms, repeating until the current one is
        // already finishing; each finish uncovers the screen below, so the loop walks down the
        // back stack.
        while (!host.current.isFinishing()) {
            host.current.finish();
            host.settle(100);
        }
        host.stop();
    }

    /** Logs in as the collector (who may save; SMS step included) and opens 技术问答 from 我的. */
    private QuestionsAndAnswersActivity openForum() {
        // The collector account needs SMS verification, so the code the fake server recorded for
        // the number is read back and typed before verifying.
        host.login("caiji", "caiji123");
        type(R.id.et_phonenumber, "13800000003");
        host.tap(R.id.login_request_code_btn, 1000);
        type(R.id.et_verifynum, host.server.lastSmsCode("13800000003"));
        host.tap(R.id.btn_vefifyLogin, 1000);
        ((RadioButton) host.current.findViewById(R.id.rb_person)).setChecked(true);
        host.settle(1000);
        return (QuestionsAndAnswersActivity) host.tap(R.id.ll_jswd, 1000);
    }

    /**
     * Settles 500 ms after typing so that text watchers, and any requests they start, finish
     * before the next step.
     */
    private void type(int id, String text) {
        host.type(id, text);
        host.settle(500);
    }

    /**
     * Selects tab i of the indicator and returns the root view of the forum's i-th fragment, so i
     * must match both the tab order and the fragments list.
     */
    private View tab(int i) {
        QuestionsAndAnswersActivity forum = (QuestionsAndAnswersActivity) host.current;
        ((TabLayout) forum.findViewById(R.id.indicator)).getTabAt(i).select();
        host.settle(500);
        return forum.fragments.get(i).getView();
    }

    private Activity openRow(ListView list, int row) {
        // Builds the row's view from the adapter and performs an item click with row as both
        // position and id, then returns the activity in front after a one-second settle.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        return host.settle(1000);
    }

    /**
     * Seeds a forum record whose content is the title plus a fixed suffix and whose publish and
     * create dates are the same; status decides whether the latest list shows it, and by is the
     * author's user id. Returns the new record's id so answers can be linked to it.
     */
    private String addQuestion(String title, String status, String by, String date) {
        return host.add("forum", "title", title, "content", title + "？详细情况", "questionStatus", status, "createBy.id", by,
                "publishDate", date, "createDate", date);
    }

    /** Picks a file in the chooser that a picker screen opened, as a user would. */
    private Activity pick(int n) {
        // The picker screen has already sent a chooser intent; pickInChooser answers it with a
        // content URI ending in n and a three-byte body, and returns that chooser intent so its
        // action can be checked.
        Activity picker = host.settle(500);
        assertEquals(Intent.ACTION_CHOOSER, host.pickInChooser("content://media/external/file/" + n, new byte[]{1, 2, (byte) n}).getAction());
        return picker;
    }

    /** Takes a photo from the gallery for the screen's 图片 box. */
    private void photo() {
        host.tap(R.id.iv_image, 1000);
        // Uses 7 so that the picked file differs from the one video() picks.
        pick(7);
        host.settle(1500);
    }

    /** Takes a video through VideoPickActivity and hands its result back to the screen that asked, as Android does. */
    private void video() {
        Activity screen = host.current;
        host.tap(R.id.iv_video, 1000);
        Activity picker = pick(8);
        // The video is copied off the main thread: the picker answers once the copy is done.
        assertFalse(picker.isFinishing());
        host.untilFinished(picker);
        shadowOf(screen).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        host.settle(1500);
    }

    private List<String> rows(View page) {
        return AppHost.rows((ListView) page.findViewById(R.id.lv_listview));
    }

    @Test
    public void browsesTheLatestApprovedQuestionsAndSendsMyCoordinates() {
        for (int i = 1; i <= 11; i++) {
            addQuestion("第" + i + "个问题", "审核通过", "4", String.format("2026-09-%02d 08:00:00", i));
        }
        addQuestion("还在审核的问题", "待审核", "4", "2026-09-20 08:00:00");
        openForum();
        // Opening the forum stores the device's coordinates on the logged-in user, the third
        // record of users.
        assertEquals("120.8497,37.3354", host.server.stored("users").get(2).get("coordinates"));
        View latest = tab(0);
        // Each question row gives four texts, so dividing by four counts questions: ten on the
        // first page, although eleven approved ones exist.
        assertEquals(10, rows(latest).size() / 4);
        assertTrue(rows(latest).contains("第11个问题"));
        ListViewUtils list = latest.findViewById(R.id.lv_listview);
        // Selecting the last row and then reporting an idle scroll state makes the list fetch its
        // next page; afterwards all eleven approved questions are listed, the oldest included, and
        // the pending one never appears.
        list.setSelection(list.getCount() - 1);
        host.settle(300);
        list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        host.settle(1000);
        assertEquals(11, rows(latest).size() / 4);
        assertTrue(rows(latest).contains("第1个问题"));
        assertFalse(rows(latest).contains("还在审核的问题"));
    }

    @Test
    public void seesMyQuestionsAndMyAnswers() {
        // Keeps the id of another user's question so two answers can attach to it: one by the
        // collector, user 3, still pending, and one by another user, already approved.
        String others = addQuestion("别人的问题", "审核通过", "4", "2026-09-01 08:00:00");
        addQuestion("我的问题", "待审核", "3", "2026-09-02 08:00:00");
        host.add("forumRef", "forum.id", others, "content", "我来回答", "status", "待审核", "createBy.id", "3");
        host.add("forumRef", "forum.id", others, "content", "别人的回答", "status", "审核通过", "createBy.id", "5");
        openForum();
        List<String> mine = rows(tab(1));
        assertTrue(mine.contains("我的问题"));
        assertFalse(mine.contains("别人的问题"));
        // Tab 2 lists only the collector's own answer, pending status included, as four texts:
        // role, status, question title and answer text.
        assertEquals(Arrays.asList("采集员", "待审核", "别人的问题", "我来回答"), rows(tab(2)));
    }

    @Test
    public void asksAQuestionWithAPhotoAndAVideoAddressedToTechnicians() {
        // Two technicians with different question types; once the first type is chosen, only the
        // matching technician is offered in the grid.
        host.add("technology", "name", "周八", "questionType", "病虫害", "user.id", "9");
        host.add("technology", "name", "施肥能手", "questionType", "施肥", "user.id", "5");
        openForum();
        tab(0).findViewById(R.id.btn_add).performClick();
        assertEquals(AddAskActivity.class, host.settle(1000).getClass());
        host.tap(R.id.tv_right, 1000);
        // Saving with no title is refused with a toast, and the screen stays open.
        assertEquals("标题不能为空!", ShadowToast.getTextOfLatestToast());
        type(R.id.et_title, "苹果叶片有黑斑");
        host.tap(R.id.rl_type, 1000);
        // choose(0) takes the first entry of the type dialog; the stored record below shows that
        // entry is 病虫害.
        host.choose(0, 1000);
        GridView technicians = host.current.findViewById(R.id.gv_gridview);
        assertEquals(1, technicians.getAdapter().getCount());
        technicians.performItemClick(technicians.getAdapter().getView(0, null, technicians), 0, 0);
        type(R.id.et_content, "最近下雨后叶片出现黑色斑点");
        photo();
        video();
        host.tap(R.id.tv_right, 1000);
        assertEquals(QuestionsAndAnswersActivity.class, host.current.getClass());
        Map<String, String> asked = host.server.stored("forum").get(0);
        assertEquals("苹果叶片有黑斑", asked.get("title"));
        assertEquals("病虫害", asked.get("questionType"));
        assertEquals("最近下雨后叶片出现黑色斑点", asked.get("content"));
        // The chosen technician's user id is saved in remarks, and the uploaded photo and video
        // paths carry the prefixes ipicker_ and video_.
        assertEquals("9", asked.get("remarks"));
        assertTrue(asked.get("photo").contains("ipicker_"));
        assertTrue(asked.get("vedio").contains("video_"));
        assertTrue(rows(tab(1)).contains("苹果叶片有黑斑"));
    }

    @Test
    public void readsTheAnswersAndAnswersWithAPhoto() {
        String question = addQuestion("套袋时间", "审核通过", "4", "2026-09-01 08:00:00");
        host.add("forumRef", "forum.id", question, "content", "落花后35天套袋", "status", "审核通过", "createBy.id", "9",
                "updateBy.id", "9", "publishDate", "2026-09-02 08:00:00");
        openForum();
        // Row 0 of the latest tab is the only seeded question; opening it shows its content and
        // its approved answer.
        assertEquals(CommentListActivity.class, openRow((ListView) tab(0).findViewById(R.id.lv_listview), 0).getClass());
        assertEquals("套袋时间？详细情况", ((TextView) host.current.findViewById(R.id.tv_content)).getText().toString());
        assertTrue(AppHost.rows((ListView) host.current.findViewById(R.id.lv_listview)).contains("落花后35天套袋"));
        assertEquals(AddComentActivity.class, host.tap(R.id.tv_right, 1000).getClass());
        host.tap(R.id.tv_right, 1000);
        assertEquals("详细信息不能为空!", ShadowToast.getTextOfLatestToast());
        type(R.id.et_content, "也可以晚几天");
        photo();
        host.tap(R.id.tv_right, 1000);
        assertEquals(CommentListActivity.class, host.current.getClass());
        // Index 1 because the seeded answer holds index 0; the new answer is stored as pending,
        // while the listed answer was approved.
        Map<String, String> answer = host.server.stored("forumRef").get(1);
        assertEquals(question, answer.get("forum.id"));
        assertEquals("也可以晚几天", answer.get("content"));
        assertTrue(answer.get("photo").contains("ipicker_"));
        assertEquals("待审核", answer.get("status"));
    }

    @Test
    public void opensOneAnswerInFull() {
        String question = addQuestion("套袋时间", "审核通过", "4", "2026-09-01 08:00:00");
        host.add("forumRef", "forum.id", question, "content", "落花后35天套袋", "status", "审核通过", "createBy.id", "9",
                "updateBy.id", "9", "publishDate", "2026-09-02 08:00:00", "photo", "/apple_bigdata/userfiles/a.jpg",
                "vedio", "/apple_bigdata/userfiles/a.mp4");
        openForum();
        openRow((ListView) tab(0).findViewById(R.id.lv_listview), 0);
        // Tapping an answer opens a dialog, and choose(1) takes its second option, which opens the
        // full answer with its image and video shown.
        openRow((ListView) host.current.findViewById(R.id.lv_listview), 0);
        host.choose(1, 1000);
        assertEquals(ComentDetailActivity.class, host.current.getClass());
        assertEquals("落花后35天套袋", ((TextView) host.current.findViewById(R.id.tv_content)).getText().toString());
        assertTrue(host.current.findViewById(R.id.iv_image).isShown());
        assertTrue(host.current.findViewById(R.id.videoplayer).isShown());
    }

    @Test
    public void asksTheRobotWhichAnswersFromStoredQuestions() {
        String question = addQuestion("腐烂病怎么治", "审核通过", "4", "2026-09-01 08:00:00");
        host.add("forumRef", "forum.id", question, "content", "刮除病斑涂甲硫萘乙酸", "status", "审核通过", "createBy.id", "9");
        openForum();
        tab(0).findViewById(R.id.iv_robot).performClick();
        assertEquals(RobotAnswerActivity.class, host.settle(1000).getClass());
        type(R.id.et_content, "腐烂病怎么治");
        // The first question matches a stored question, so the robot replies with that question's
        // approved answer; the second matches nothing and gets the fixed fallback reply.
        host.tap(R.id.btn_send, 1000);
        type(R.id.et_content, "今年价格如何");
        host.tap(R.id.btn_send, 1000);
        assertEquals(Arrays.asList("腐烂病怎么治", "刮除病斑涂甲硫萘乙酸", "今年价格如何", "暂时没有该问题的答案，我正在学习中……"),
                AppHost.rows((ListView) host.current.findViewById(R.id.lv_listview)));
        // Each question and each reply is stored, so two exchanges give four records.
        assertEquals(4, host.server.stored("questionAnswer").size());
    }
}
