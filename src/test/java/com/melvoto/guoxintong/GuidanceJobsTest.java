/*
 * Checks fruit-guidance news: 24 orchardTech news records seeded in setUp back both a visitor
 * screen and a logged-in paged list. The visitor path reaches its list through the agreement
 * screen and the visitor grid. The logged-in path opens LorreRiaActivity by class and loads more
 * pages with scrollToEnd.
 */
package com.melvoto.guoxintong;

import android.widget.CheckBox;
import android.widget.ListView;

import com.melvoto.dialoglibrary.dialog.NiftyDialogBuilder;
import com.melvoto.guoxintong.activity.firsttabactivity.DetailsActivity;
import com.melvoto.guoxintong.activity.fruitguidancactivity.LorreRia1Activity;
import com.melvoto.guoxintong.activity.fruitguidancactivity.LorreRiaActivity;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddMessageActivity;
import com.melvoto.guoxintong.activity.visitactivity.VisitActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** 果业指导（jobs.md A18）：游客浏览、搜索并阅读；登录用户的分页列表及其角色关口 */
@RunWith(RobolectricTestRunner.class)
public class GuidanceJobsTest {

    private AppHost host;

    @Before
    public void setUp() {
        host = new AppHost();
        // Each of the 24 items is dated one day after the previous one, so newest-first order puts
        // 第24讲 at the top, and there is more than two pages of 10 for the logged-in list.
        for (int i = 1; i <= 24; i++) {
            Map<String, String> news = new HashMap<>();
            news.put("type", "orchardTech");
            news.put("title", "果园管理第" + i + "讲");
            news.put("content", "<p>要点" + i + "</p>");
            news.put("createDate", String.format("2026-07-%02d 08:00:00", i));
            news.put("createBy.name", "果业中心");
            host.server.add("news", news);
        }
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** 游客：果业指导列表来自库里的果园技术，搜索标题，点一条读详情 */
    @Test
    public void visitorBrowsesSearchesAndReadsGuidance() {
        host.launch();
        ((CheckBox) host.current.findViewById(R.id.cb_agree)).setChecked(true);
        host.tap(R.id.bt_agree, 500);
        host.current.findViewById(R.id.tv_visit).performClick();
        VisitActivity visit = (VisitActivity) host.settle(1000);
        // Grid position 9 is the tile that opens the guidance list.
        visit.gridView.performItemClick(visit.gridView.getChildAt(9), 9, 9);
        assertEquals(LorreRia1Activity.class, host.settle(1000).getClass());
        assertTrue(host.texts().contains("果业指导"));
        // The visitor list shows 20 rows at once, unlike the logged-in list, which loads 10 per
        // page.
        assertEquals(20, ((ListView) host.current.findViewById(R.id.lv_listview)).getAdapter().getCount());
        assertTrue(host.rows().contains("果园管理第24讲"));

        // Searching narrows the list to the single title containing 矮化.
        host.type(R.id.et_search, "矮化");
        host.settle(1500);
        assertEquals(1, ((ListView) host.current.findViewById(R.id.lv_listview)).getAdapter().getCount());
        assertTrue(host.rows().contains("矮化密植栽培技术"));

        ListView list = host.current.findViewById(R.id.lv_listview);
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertEquals(DetailsActivity.class, host.settle(1000).getClass());
        assertTrue(host.texts().contains("矮化密植栽培技术"));
    }

    /** 登录用户的分页列表（没有页面打开它，按清单声明的类名启动）：每页 10 条；基本信息未填的种植户翻页时被请去完善 */
    @Test
    public void loggedInUserPagesGuidanceBehindTheRoleGate() {
        host.login("wujiu", "123456");
        assertEquals(LorreRiaActivity.class, host.open(LorreRiaActivity.class, 1000).getClass());
        // The first page holds 第24讲 down to 第15讲, so 第14讲 is not loaded yet. After one scroll,
        // rows down to 第5讲 are loaded, which leaves 第4讲 for a third page.
        assertEquals(10, ((ListView) host.current.findViewById(R.id.lv_listview)).getAdapter().getCount());
        assertFalse(host.rows().contains("果园管理第14讲"));
        host.scrollToEnd(host.current.findViewById(R.id.lv_listview));
        assertEquals(20, ((ListView) host.current.findViewById(R.id.lv_listview)).getAdapter().getCount());
        assertTrue(host.rows().contains("果园管理第14讲"));
        assertFalse(host.rows().contains("果园管理第4讲"));

        // For this account the gate dialog appears instead of the next page, so the count stays
        // 10, and button2 leads to AddMessageActivity.
        host.login("zhangsan", "123456");
        assertEquals(LorreRiaActivity.class, host.open(LorreRiaActivity.class, 1000).getClass());
        host.scrollToEnd(host.current.findViewById(R.id.lv_listview));
        NiftyDialogBuilder gate = (NiftyDialogBuilder) ShadowDialog.getLatestDialog();
        assertEquals("基本信息尚未填写，请前往完善!", gate.messageView.getText().toString());
        assertEquals(10, ((ListView) host.current.findViewById(R.id.lv_listview)).getAdapter().getCount());
        gate.button2.performClick();
        assertEquals(AddMessageActivity.class, host.settle(1000).getClass());
    }
}
