/*
 * Drives the local portal by starting its screens directly after a login, then follows its grid
 * entries into news lists, lessons, keyword search, trade figures, complaints and credit queries.
 * Each test first seeds the host's server through host.add, so that what the lists show can be
 * checked row by row against what was stored. open pairs a login with starting a screen by class,
 * seen joins all visible texts with line breaks so that text split across lines still matches, and
 * popupItem taps a popup entry by its label rather than by its position. The complaint tests also
 * read back the stored record to confirm that a new complaint or a reply reached the server.
 */
package com.melvoto.guoxintong;

import android.app.Activity;
import android.widget.ListView;

import com.melvoto.guoxintong.activity.firsttabactivity.PlayVideoActivity;
import com.melvoto.guoxintong.activity.yantaiactivity.AddComplainActivity;
import com.melvoto.guoxintong.activity.yantaiactivity.CreditActivity;
import com.melvoto.guoxintong.activity.yantaiactivity.DaldeVoActivity;
import com.melvoto.guoxintong.activity.yantaiactivity.DealActivity;
import com.melvoto.guoxintong.activity.yantaiactivity.DealDetailActivity;
import com.melvoto.guoxintong.activity.yantaiactivity.PersonActivity;
import com.melvoto.guoxintong.activity.yantaiactivity.ReplyActivity;
import com.melvoto.guoxintong.activity.yantaiactivity.ResultActivity;
import com.melvoto.guoxintong.activity.yantaiactivity.MultipleActivity;
import com.melvoto.guoxintong.activity.yantaiactivity.TechnologyActivity;
import com.melvoto.guoxintong.activity.yantaiactivity.TradeActivity;
import com.melvoto.guoxintong.activity.yantaiactivity.InformateActivity;
import com.melvoto.guoxintong.activity.yantaiactivity.NewsDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The local portal (烟台本地宝, jobs.md A22), which nothing in the app opens: the host starts it by its class name. */
@RunWith(RobolectricTestRunner.class)
public class PortalJobsTest {

    private AppHost host;

    @Before
    public void setUp() {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** Starts a screen as the manifest declares it, by its class name, after logging in. */
    private Activity open(String account, String password, Class<? extends Activity> screen) {
        // The screen that the login leaves in front is ignored; the requested screen is started
        // either way.
        host.login(account, password);
        return host.open(screen, 1000);
    }

    /** Whether the screen shows the text (an HTML paragraph ends in line breaks). */
    private boolean seen(String text) {
        return String.join("\n", host.texts()).contains(text);
    }

    @Test
    public void readsMarketNewsAndOneArticle() {
        // Only one market article is seeded, so the list's first two rows are its title and its
        // date without the time part.
        host.add("news", "type", "marketinfo", "title", "烟台苹果行情平稳", "content", "<p>红富士每斤三元。</p>", "createDate", "2026-11-02 08:00:00");
        assertEquals(DaldeVoActivity.class, open("zhangsan", "123456", DaldeVoActivity.class).getClass());
        assertEquals(Arrays.asList("烟台苹果行情平稳", "2026-11-02"), AppHost.rows((ListView) host.current.findViewById(R.id.lv_listview)).subList(0, 2));
        assertEquals(NewsDetailsActivity.class, host.tapItem(R.id.lv_listview, 0, 1000).getClass());
        assertTrue(seen("烟台苹果行情平稳") && seen("红富士每斤三元。"));
    }

    @Test
    public void browsesInformationByTypeAndOpensOne() {
        host.add("news", "type", "policyRelease", "title", "果业扶持政策发布", "content", "<p>补贴标准公布。</p>", "createDate", "2026-11-03 08:00:00");
        host.add("news", "type", "notice", "title", "果库名单公示", "content", "<p>名单如下。</p>", "createDate", "2026-11-04 08:00:00");
        open("zhangsan", "123456", DaldeVoActivity.class);
        // The first grid entry lists only the policy type; the exact list check shows that the
        // seeded notice does not appear there.
        assertEquals(InformateActivity.class, host.tapItem(R.id.gv_gridview, 0, 1000).getClass());
        assertEquals(Arrays.asList("果业扶持政策发布", "2026-11-03"), AppHost.rows((ListView) host.current.findViewById(R.id.lv_listview)));
        assertEquals(NewsDetailsActivity.class, host.tapItem(R.id.lv_listview, 0, 1000).getClass());
        assertTrue(seen("果业扶持政策发布") && seen("补贴标准公布。"));
    }

    @Test
    public void watchesATechnicalLesson() {
        open("zhangsan", "123456", DaldeVoActivity.class);
        assertEquals(TechnologyActivity.class, host.tapItem(R.id.gv_gridview, 3, 1000).getClass());
        // These lessons come from the server's own data, not from host.add; each takes three rows:
        // title, date and author.
        assertEquals(Arrays.asList("病虫害综合防控", "2026-09-06", "植保专家", "苹果整形修剪", "2026-09-05", "果业专家"),
                AppHost.rows((ListView) host.current.findViewById(R.id.lv_listview)));
        // Item 1 is the second lesson, whose video plays from the userfiles path on the app
        // server.
        assertEquals(PlayVideoActivity.class, host.tapItem(R.id.lv_listview, 1, 1000).getClass());
        assertEquals(host.server.baseUrl() + "/apple_bigdata/userfiles/lesson1.mp4", ((PlayVideoActivity) host.current).videoPlayer.getCurrentUrl());
        assertTrue(host.texts().contains("冬季修剪要点"));
    }

    @Test
    public void searchesThePortalByKeyword() {
        // Two search records are seeded; only the first has the keyword in its title.
        host.add("seo", "title", "烟台苹果出口创新高", "content", "<p>出口量同比增长。</p>", "src", "烟台日报", "pdate_src", "2026-11-05 09:00:00", "img", "");
        host.add("seo", "title", "栖霞果农喜获丰收", "content", "<p>亩产提高。</p>", "src", "栖霞新闻", "pdate_src", "2026-11-06 09:00:00", "img", "");
        open("zhangsan", "123456", DaldeVoActivity.class);
        assertEquals(MultipleActivity.class, host.tapItem(R.id.gv_gridview, 8, 1000).getClass());
        host.type(R.id.et_search, "出口");
        host.settle(1000);
        // Each result takes three rows: title, source with its label, and date.
        assertEquals(Arrays.asList("烟台苹果出口创新高", "来源：烟台日报", "2026-11-05"), AppHost.rows((ListView) host.current.findViewById(R.id.lv_listview)));
        assertEquals(NewsDetailsActivity.class, host.tapItem(R.id.lv_listview, 0, 1000).getClass());
        assertTrue(seen("烟台苹果出口创新高") && seen("出口量同比增长。"));
    }

    @Test
    public void viewsImportAndExportData() {
        // The list shows the area by name rather than the stored id, and the amount with 吨
        // appended.
        host.add("importOrExport", "areaId.id", "610629", "num", "1200", "type.value", "出口");
        open("zhangsan", "123456", DaldeVoActivity.class);
        // Trade figures open from the iv_nation image, not from the grid.
        assertEquals(TradeActivity.class, host.tap(R.id.iv_nation, 1000).getClass());
        assertEquals(Arrays.asList("洛川县", "1200吨", "出口"), AppHost.rows((ListView) host.current.findViewById(R.id.lv_listview)));
    }

    /** Taps the item of the latest popup list that shows the given label. */
    private Activity popupItem(String label) {
        ShadowAlertDialog popup = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        // The position is looked up from the label, so the order of the popup list does not matter
        // to the tests.
        popup.clickOnItem(Arrays.asList(popup.getItems()).indexOf(label));
        return host.settle(1000);
    }

    @Test
    public void filesAComplaintWithAPhoto() {
        assertEquals(ResultActivity.class, open("caiji", "caiji123", ResultActivity.class).getClass());
        assertEquals(AddComplainActivity.class, host.tap(R.id.btn_add, 1000).getClass());
        // Saving an empty form is refused, and nothing reaches the server.
        host.tap(R.id.tv_right, 500);
        assertEquals("请输入问题标题!", ShadowToast.getTextOfLatestToast());
        assertTrue(host.server.stored("problemComplaint").isEmpty());

        // Tapping the image opens the chooser, and pickInChooser answers it with a content address
        // and a few bytes.
        host.current.findViewById(R.id.iv_image).performClick();
        host.settle(500);
        host.pickInChooser("content://media/external/images/media/9", new byte[]{1, 2, 3});
        assertEquals(AddComplainActivity.class, host.settle(1000).getClass());
        // Once a picture is chosen, the hint text under it is hidden.
        assertFalse(host.current.findViewById(R.id.tv_image).isShown());
        host.type(R.id.et_title, "农资店出售假化肥");
        host.type(R.id.et_phonenumber, "13800000003");
        host.type(R.id.et_content, "购买的复合肥无效");
        assertEquals(ResultActivity.class, host.tap(R.id.tv_right, 1000).getClass());
        Map<String, String> complaint = host.server.stored("problemComplaint").get(0);
        assertEquals("农资店出售假化肥", complaint.get("title"));
        assertEquals("13800000003", complaint.get("telephone"));
        assertEquals("购买的复合肥无效", complaint.get("content"));
        // The complaint's picture is the path of the single upload, so the photo is uploaded
        // before the complaint is saved.
        assertEquals(host.server.stored("uploads").get(0).get("path"), complaint.get("picture"));
        // Back on the list, the new complaint shows its title and the pending status.
        assertEquals(Arrays.asList("农资店出售假化肥", "待处理"), host.rows());
    }

    @Test
    public void followsMyComplaintsAndReadsTheResult() {
        // Two complaints by different creators; the list must show only the one made by the
        // logged-in account.
        host.add("problemComplaint", "title", "果园旁垃圾焚烧", "status", "处理完成", "replyContent", "已责令整改", "createBy.id", "4");
        host.add("problemComplaint", "title", "他人的投诉", "status", "待处理", "createBy.id", "5");
        open("zhangsan", "123456", DaldeVoActivity.class);
        // For this account, grid entry 9 opens the complainant's result list; for the
        // administrator below, the same entry opens the handling list.
        assertEquals(ResultActivity.class, host.tapItem(R.id.gv_gridview, 9, 1000).getClass());
        assertEquals(Arrays.asList("果园旁垃圾焚烧", "处理完成"), host.rows());
        assertEquals(DealDetailActivity.class, host.tapItem(R.id.lv_listview, 0, 1000).getClass());
        assertTrue(host.texts().containsAll(Arrays.asList("处理结果", "果园旁垃圾焚烧", "已责令整改")));
    }

    @Test
    public void administratorHandlesAPendingComplaint() {
        String id = host.add("problemComplaint", "title", "收购商压价", "telephone", "13800000004", "content", "压价严重", "status", "待处理", "createDate", "2026-11-07 10:00:00");
        // A complaint that has already been handled is left out of the pending list.
        host.add("problemComplaint", "title", "已处理的投诉", "status", "处理完成");
        open("shenhe", "shenhe123", DaldeVoActivity.class);
        assertEquals(DealActivity.class, host.tapItem(R.id.gv_gridview, 9, 1000).getClass());
        assertEquals(Arrays.asList("收购商压价", "2026-11-07"), host.rows());
        assertEquals(ReplyActivity.class, host.tapItem(R.id.lv_listview, 0, 1000).getClass());
        assertTrue(host.texts().containsAll(Arrays.asList("收购商压价", "13800000004", "压价严重")));
        host.tap(R.id.tv_right, 500);
        assertEquals("请输入回复处理内容!", ShadowToast.getTextOfLatestToast());
        host.type(R.id.et_content, "已约谈收购商");
        assertEquals(DealActivity.class, host.tap(R.id.tv_right, 1000).getClass());
        // Looked up by the id that host.add returned.
        Map<String, String> complaint = host.stored("problemComplaint", "id", id);
        assertEquals("处理完成", complaint.get("status"));
        assertEquals("已约谈收购商", complaint.get("replyContent"));
        // After the reply, the handled complaint leaves the pending list, which is then empty.
        assertEquals(Arrays.asList(), host.rows());
    }

    /** pending complaints come ten a page, and the next page follows on without repeating a row */
    @Test
    public void administratorPagesThroughPendingComplaints() {
        // Fifteen pending complaints at two rows each: the first page of ten shows 20 rows, and
        // the second page adds the remaining five for 30.
        for (int i = 1; i <= 15; i++) {
            host.add("problemComplaint", "title", "投诉" + i, "status", "待处理", "createDate", String.format("2026-11-%02d 10:00:00", i));
        }
        open("shenhe", "shenhe123", DaldeVoActivity.class);
        assertEquals(DealActivity.class, host.tapItem(R.id.gv_gridview, 9, 1000).getClass());
        assertEquals(20, host.rows().size());
        host.scrollToEnd(host.current.findViewById(R.id.lv_listview));
        assertEquals(30, host.rows().size());
        // The set keeps all 30 entries only if no title or date repeats, which shows that no
        // complaint came twice.
        assertEquals(30, new HashSet<>(host.rows()).size());
    }

    @Test
    public void queriesPersonalAndEnterpriseCredit() {
        host.add("credit", "customerType", "person", "name", "刘果农", "code", "370687198001011234", "residence", "栖霞市", "punish", "否", "dishonest", "否");
        host.add("credit", "customerType", "company", "name", "烟台鲜果公司", "code", "91370600MA3C000000", "residence", "芝罘区", "status", "存续");
        open("zhangsan", "123456", DaldeVoActivity.class);
        // Grid entry 7 asks in a popup whether to query a person or a company.
        host.tapItem(R.id.gv_gridview, 7, 1000);
        popupItem("企业");
        assertEquals(CreditActivity.class, host.current.getClass());
        // Company results show the name, the credit code and the address, with no keyword typed.
        assertEquals(Arrays.asList("烟台鲜果公司", "统一社会信用代码：91370600MA3C000000", "地址：芝罘区"), host.rows());
        // Finishing the screen returns to the portal, so the grid entry can be tapped again.
        host.current.finish();
        host.settle(500);
        host.tapItem(R.id.gv_gridview, 7, 1000);
        popupItem("个人");
        // The person query is filtered by the typed name, and a single character is enough to
        // match.
        host.type(R.id.et_search, "刘");
        host.settle(1000);
        assertEquals(Arrays.asList("刘果农", "身份证号：370687198001011234", "地址：栖霞市"), host.rows());
        assertEquals(PersonActivity.class, host.tapItem(R.id.lv_listview, 0, 1000).getClass());
        // The detail screen shows each field with its label.
        assertTrue(host.texts().containsAll(Arrays.asList("姓名：刘果农", "身份证号：370687198001011234", "地址：栖霞市", "是否有行政处罚信息：否")));
    }
}
