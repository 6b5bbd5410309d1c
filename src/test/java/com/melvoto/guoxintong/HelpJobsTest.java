/*
 * Covers the help features of the person tab: sending feedback, browsing and searching FAQ
 * entries, the question assistant, and the administrator's help-question list with answering and
 * deleting. addHelp seeds helpdocument records, and tests read them back through
 * host.server.stored. openPerson logs in, finishes the SMS step when the login lands on
 * PhoneVerifyActivity, and switches to the person tab. The local type helper waits 800 ms after
 * typing so searches can react.
 */
package com.melvoto.guoxintong;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.RadioButton;

import com.melvoto.guoxintong.activity.firstactivity.PhoneVerifyActivity;
import com.melvoto.guoxintong.activity.personactivity.AdminHelpActivity;
import com.melvoto.guoxintong.activity.personactivity.CommonProblemActivity;
import com.melvoto.guoxintong.activity.personactivity.EditReflectActivity;
import com.melvoto.guoxintong.activity.personactivity.HelpActivity;
import com.melvoto.guoxintong.activity.personactivity.ReflectActivity;
import com.melvoto.guoxintong.activity.personactivity.SolutionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Feedback, the FAQ, the help assistant and the administrator's help questions (jobs.md A6). */
@RunWith(RobolectricTestRunner.class)
public class HelpJobsTest {

    private AppHost host;

    @Before
    public void setUp() {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    private Activity openPerson(String account, String password) {
        if (host.login(account, password) instanceof PhoneVerifyActivity) {
            // The phone comes from the seeded users record whose loginName equals the account. The
            // loop keeps the last match, and phone stays null if none matches.
            String phone = null;
            for (Map<String, String> user : host.server.stored("users")) {
                phone = account.equals(user.get("loginName")) ? user.get("mobile") : phone;
            }
            type(R.id.et_phonenumber, phone);
            // The code is requested first so host.server.lastSmsCode has a code to return for that
            // phone.
            host.tap(R.id.login_request_code_btn, 1000);
            type(R.id.et_verifynum, host.server.lastSmsCode(phone));
            host.tap(R.id.btn_vefifyLogin, 1000);
        }
        ((RadioButton) host.current.findViewById(R.id.rb_person)).setChecked(true);
        return host.settle(1000);
    }

    private void type(int id, String text) {
        host.type(id, text);
        host.settle(800);
    }

    private Activity openRow(int row) {
        ListView list = host.current.findViewById(R.id.lv_listview);
        // Uses the laid-out child view, so the row must already be on screen.
        list.performItemClick(list.getChildAt(row), row, row);
        return host.settle(800);
    }

    private void addHelp(String type, String question, String answer, String date) {
        Map<String, String> entry = new HashMap<>();
        entry.put("type.value", type);
        entry.put("question", question);
        entry.put("answer", answer);
        // An empty answer gives state 否, otherwise 是; these are the same two values the app stores
        // for feedback and for an answered entry.
        entry.put("state", answer.isEmpty() ? "否" : "是");
        entry.put("createDate", date);
        host.server.add("helpdocument", entry);
    }

    @Test
    public void sendsFeedbackWithAQuestionType() {
        openPerson("caiji", "caiji123");
        assertEquals(ReflectActivity.class, host.tap(R.id.ll_feedback, 1000).getClass());
        type(R.id.et_content, "价格页面打不开");
        // Content alone is not enough: without a question type the save is refused.
        host.tap(R.id.tv_right, 1000);
        assertEquals("问题类型不能为空!", ShadowToast.getTextOfLatestToast());
        host.tap(R.id.rl_type, 1000);
        // Choice index 1 is 栽培管理, as the next assertion shows.
        host.choose(1, 1000);
        assertEquals("栽培管理", host.text(R.id.tv_type));
        host.tap(R.id.tv_right, 1000);
        // Leaving ReflectActivity shows the save went through; the record is stored with state 否.
        assertFalse(host.current instanceof ReflectActivity);
        Map<String, String> saved = host.server.stored("helpdocument").get(0);
        assertEquals("栽培管理", saved.get("type.value"));
        assertEquals("价格页面打不开", saved.get("question"));
        assertEquals("否", saved.get("state"));
    }

    @Test
    public void searchesTheFaqByWordAndTypeAndReadsAnAnswer() {
        // 13 entries are seeded: 11 about fertilizing plus two about a pest, one of them
        // unanswered. Only 12 are ever listed, so the unanswered entry is kept out of the FAQ, and
        // the latest answered entry comes first.
        for (int i = 1; i <= 11; i++) {
            addHelp("施肥", "第" + i + "个施肥问题", "答" + i, String.format("2026-09-%02d 08:00:00", i));
        }
        addHelp("病虫害", "腐烂病怎么防治", "<p>刮治病斑后涂药</p>", "2026-09-20 08:00:00");
        addHelp("病虫害", "腐烂病还没人回答", "", "2026-09-21 08:00:00");
        openPerson("zhangsan", "123456");
        assertEquals(HelpActivity.class, host.tap(R.id.ll_problem, 1000).getClass());
        assertEquals(10, host.rows().size());
        assertEquals("腐烂病怎么防治", host.rows().get(0));
        host.scrollToEnd(host.current.findViewById(R.id.lv_listview));
        assertEquals(12, host.rows().size());
        assertTrue(host.rows().contains("第1个施肥问题"));
        // The unanswered entry stays hidden even though its question also matches the search word.
        type(R.id.et_search, "腐烂");
        assertEquals(Arrays.asList("腐烂病怎么防治"), host.rows());
        // iv_delete clears the current search before the type filter is applied.
        host.tap(R.id.iv_delete, 1000);
        host.tap(R.id.tv_varity, 1000);
        // Choice 2 selects a type that excludes the pest entry, leaving a first page of 10.
        host.choose(2, 1000);
        assertEquals(10, host.rows().size());
        assertFalse(host.rows().contains("腐烂病怎么防治"));
        host.tap(R.id.iv_delete, 1000);
        assertEquals(SolutionActivity.class, openRow(0).getClass());
        assertEquals("腐烂病怎么防治", host.text(R.id.tv_title));
        // The answer's HTML is shown as plain text; trim removes whitespace the conversion leaves
        // around it.
        assertEquals("刮治病斑后涂药", host.text(R.id.tv_content).trim());
    }

    @Test
    public void asksTheHelpAssistant() {
        addHelp("施肥", "基肥什么时候施", "采果后立即施基肥", "2026-09-01 08:00:00");
        openPerson("zhangsan", "123456");
        host.tap(R.id.ll_problem, 1000);
        // Both help screens keep their assistant button invisible, so it is started by its name.
        host.current.startActivity(new Intent(host.current, CommonProblemActivity.class));
        host.settle(1000);
        assertEquals(CommonProblemActivity.class, host.current.getClass());
        // Sending with an empty box stores nothing.
        host.tap(R.id.btn_send, 1000);
        assertTrue(host.server.stored("questionHelp").isEmpty());
        type(R.id.et_content, "基肥什么时候施");
        host.tap(R.id.btn_send, 1000);
        type(R.id.et_content, "怎么卖苹果");
        host.tap(R.id.btn_send, 1000);
        // Each question and each reply becomes a row and a stored questionHelp record, so 2
        // questions give 4. A known question gets its stored answer, an unknown one gets a fixed
        // fallback line, and the box is cleared after each send.
        assertEquals(Arrays.asList("基肥什么时候施", "采果后立即施基肥", "怎么卖苹果", "暂时没有该问题的答案，我正在学习中……"), host.rows());
        assertEquals(4, host.server.stored("questionHelp").size());
        assertEquals("", host.text(R.id.et_content));
    }

    @Test
    public void administratorListsAnswersAndDeletesHelpQuestions() {
        addHelp("施肥", "基肥什么时候施", "采果后立即施基肥", "2026-09-01 08:00:00");
        addHelp("病虫害", "叶子发黄怎么办", "", "2026-09-02 08:00:00");
        openPerson("admin", "admin123");
        assertEquals(AdminHelpActivity.class, host.tap(R.id.ll_problem, 1000).getClass());
        // Each admin row contributes three texts, so dividing by 3 counts entries: 6 / 3 = 2.
        assertEquals(2, host.rows().size() / 3);
        host.tap(R.id.ll_questionType, 1000);
        // Question-type choice 2 keeps only the fertilizing entry; answer-state choice 1 below
        // keeps only the unanswered one.
        host.choose(2, 1000);
        assertTrue(host.rows().contains("基肥什么时候施"));
        assertFalse(host.rows().contains("叶子发黄怎么办"));
        host.tap(R.id.iv_delete, 1000);
        host.tap(R.id.ll_answerType, 1000);
        host.choose(1, 1000);
        assertTrue(host.rows().contains("叶子发黄怎么办"));
        assertFalse(host.rows().contains("基肥什么时候施"));
        // The row menu offers edit at index 0 and delete at index 1.
        openRow(0);
        host.choose(0, 1000);
        assertEquals(EditReflectActivity.class, host.current.getClass());
        host.tap(R.id.tv_right, 1000);
        // An empty answer cannot be saved.
        assertEquals("相关答案不能为空!", ShadowToast.getTextOfLatestToast());
        type(R.id.et_answer, "缺铁，喷硫酸亚铁");
        host.tap(R.id.tv_right, 1000);
        assertEquals(AdminHelpActivity.class, host.current.getClass());
        // Index 1 is the second seeded entry, the unanswered one. Saving sets its state to 是, so
        // it drops out of the unanswered filter.
        Map<String, String> answered = host.server.stored("helpdocument").get(1);
        assertEquals("缺铁，喷硫酸亚铁", answered.get("answer"));
        assertEquals("是", answered.get("state"));
        assertFalse(host.rows().contains("叶子发黄怎么办"));
        host.tap(R.id.ll_answerType, 1000);
        // Answer-state choice 0 shows that entry again now that it is answered.
        host.choose(0, 1000);
        assertTrue(host.rows().contains("叶子发黄怎么办"));
        openRow(0);
        host.choose(1, 1000);
        host.confirm(1000);
        // After the delete is confirmed, one record and one list entry (3 texts) remain.
        assertEquals(1, host.server.stored("helpdocument").size());
        assertEquals(1, host.rows().size() / 3);
    }

    /** 修改 an answer written with formatting, keeping the answer: it goes back as HTML, so the formatting stays */
    @Test
    public void administratorKeepsAnAnswersFormatting() {
        addHelp("施肥", "基肥什么时候施", "<b>采果后</b>立即施基肥", "2026-09-01 08:00:00");
        openPerson("admin", "admin123");
        host.tap(R.id.ll_problem, 1000);
        openRow(0);
        host.choose(0, 1000);
        // The edit box shows the answer without its tags, yet saving it unchanged still stores
        // HTML with the bold tag.
        assertEquals("采果后立即施基肥", host.text(R.id.et_answer));
        host.tap(R.id.tv_right, 1000);
        assertTrue(host.server.stored("helpdocument").get(0).get("answer").contains("<b>"));
    }
}
