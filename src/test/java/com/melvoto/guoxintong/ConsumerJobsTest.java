/*
 * A Robolectric test of the consumer profile reached through the role gate. It seeds eleven
 * approved forum questions, logs in as wujiu and opens the person tab's questions screen.
 * Scrolling the first list to its end must show the gate dialog, and that dialog's second button
 * must open ConsumerActivity. The test then fills in the pickers and fields, checks that saving is
 * refused until the buy way is chosen, and reads back the saved "sysUserPreferences" record.
 * Scrolling again afterwards must raise no new gate, and the list must hold all eleven questions.
 */
package com.melvoto.guoxintong;

import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;

import com.melvoto.dialoglibrary.dialog.NiftyDialogBuilder;
import com.melvoto.guoxintong.activity.firstactivity.ConsumerActivity;
import com.melvoto.guoxintong.activity.personactivity.QuestionsAndAnswersActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The consumer profile (jobs.md A17), which the role gate asks a consumer to fill in. */
@RunWith(RobolectricTestRunner.class)
public class ConsumerJobsTest {

    private AppHost host;

    @Before
    public void setUp() {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** Opens a row's picker and takes the given item. */
    private void choose(int row, int item) {
        // Taps the row to open its list dialog, then clicks the item at the given index in the
        // latest AlertDialog.
        host.tap(row, 1000);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        host.settle(300);
    }

    @Test
    public void consumerFillsInPreferencesWhenTheRoleGateAsks() {
        // Each question gets a day number padded to two digits with %02d, so the order by date
        // follows i.
        for (int i = 1; i <= 11; i++) {
            Map<String, String> question = new HashMap<>();
            question.put("title", "第" + i + "个问题");
            question.put("questionStatus", "审核通过");
            question.put("createBy.id", "4");
            question.put("publishDate", String.format("2026-09-%02d 08:00:00", i));
            question.put("createDate", String.format("2026-09-%02d 08:00:00", i));
            host.server.add("forum", question);
        }
        host.login("wujiu", "123456");
        ((RadioButton) host.current.findViewById(R.id.rb_person)).setChecked(true);
        host.settle(1000);
        host.tap(R.id.ll_jswd, 1000);
        View latest = ((QuestionsAndAnswersActivity) host.current).fragments.get(0).getView();
        // Reaching the end of the first fragment's list is what brings up the gate dialog here.
        host.scrollToEnd(latest.findViewById(R.id.lv_listview));
        NiftyDialogBuilder gate = (NiftyDialogBuilder) ShadowDialog.getLatestDialog();
        assertEquals("基本信息尚未填写，请前往完善!", gate.messageView.getText().toString());
        gate.button2.performClick();
        assertEquals(ConsumerActivity.class, host.settle(1000).getClass());

        choose(R.id.rl_varity, 0);
        choose(R.id.rl_guige, 1);
        // Saving with only the variety and spec picked is refused, and the toast names the missing
        // buy way.
        host.tap(R.id.tv_right, 1000);
        assertEquals("购买途径不能为空!", ShadowToast.getTextOfLatestToast());
        choose(R.id.rl_pack, 0);
        choose(R.id.rl_bag, 0);
        choose(R.id.rl_color, 0);
        choose(R.id.rl_taste, 0);
        choose(R.id.rl_flavor, 1);
        choose(R.id.rl_way, 2);
        choose(R.id.rl_fresh, 0);
        choose(R.id.rl_sex, 1);
        host.type(R.id.et_price, "8.5");
        host.type(R.id.et_address, "西安市雁塔区");
        host.type(R.id.et_age, "30");
        host.tap(R.id.tv_right, 1000);
        assertEquals(QuestionsAndAnswersActivity.class, host.current.getClass());
        // The first stored preference record; user id 10 is the logged-in wujiu.
        Map<String, String> saved = host.server.stored("sysUserPreferences").get(0);
        assertEquals("10", saved.get("createBy.id"));
        // Item indices map to labels: variety 0 gives 红富士, spec 1 gives 75mm, and way 2 gives
        // 果园直供.
        assertEquals("红富士", saved.get("variety"));
        assertEquals("75mm", saved.get("spec"));
        assertEquals("纸箱", saved.get("pack"));
        assertEquals("套袋", saved.get("bagging"));
        assertEquals("全红", saved.get("color"));
        assertEquals("脆甜", saved.get("palate"));
        assertEquals("甜", saved.get("taste"));
        assertEquals("果园直供", saved.get("buyWay"));
        assertEquals("是", saved.get("fresh"));
        assertEquals("女", saved.get("sex"));
        assertEquals("8.5", saved.get("price"));
        assertEquals("30", saved.get("age"));

        // The old gate is dismissed first, so that the latest dialog after scrolling is still
        // showing only if a new gate appeared.
        gate.dismiss();
        host.scrollToEnd(latest.findViewById(R.id.lv_listview));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Each question takes four texts in rows(), so 44 texts divided by 4 gives 11, meaning
        // every seeded question is listed.
        assertEquals(11, AppHost.rows((ListView) latest.findViewById(R.id.lv_listview)).size() / 4);
    }
}
