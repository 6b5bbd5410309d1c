/*
 * Drives the labour platform screens end to end under Robolectric through AppHost, checking both
 * what the lists show and what the server's "labor" records hold. Helpers open a platform tab
 * (open) or a personal release tab (myPosts), fill the post form the way a user does (fillPost
 * with date), and add records owned by the publishing account (addMine). Tests then assert on
 * adapter counts, row texts, toasts and saved fields. Each test builds its own AppHost in setUp
 * and stops it in tearDown.
 */
package com.melvoto.guoxintong;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.melvoto.guoxintong.activity.laborplatformactivity.LaborPlatformActivity;
import com.melvoto.guoxintong.activity.personactivity.EditMessageActivity;
import com.melvoto.guoxintong.activity.personactivity.MyReleaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** 劳工平台 (jobs.md A16): hiring and job-seeking posts, publishing, my posts by status, matches, edit, delete. */
@RunWith(RobolectricTestRunner.class)
public class LabourJobsTest {

    /**
     * Created anew before each test. Every helper and test goes through it for login, taps, waits
     * and the server records.
     */
    private AppHost host;

    @Before
    public void setUp() {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        // @After runs even when a test fails, so the host is stopped every time.
        host.stop();
    }

    /** Logs in, taps the home grid's 劳工平台 tile and shows the tab at the given place; returns its list. */
    private ListView open(String account, int tab) {
        host.login(account, "123456");
        // Tile 9 of the home grid is expected to open the labour platform. If the grid order
        // changes, the cast throws ClassCastException.
        LaborPlatformActivity screen = (LaborPlatformActivity) host.tapTile(9, 1000);
        // The tab index is also the index into screen.fragments, so the pager pages and that list
        // must stay in the same order.
        screen.viewPager.setCurrentItem(tab);
        host.settle(500);
        // Each tab fragment has its own lv_listview, so the lookup is scoped to that fragment's
        // view rather than to the activity.
        return screen.fragments.get(tab).getView().findViewById(R.id.lv_listview);
    }

    /**
     * Returns the stored "labor" records whose field equals value exactly. Because the call is
     * value.equals, a record missing the field (null) simply does not match. When nothing matches,
     * the list comes back empty.
     */
    private List<Map<String, String>> posts(String field, String value) {
        List<Map<String, String>> found = new ArrayList<>();
        for (Map<String, String> post : host.server.stored("labor")) {
            if (value.equals(post.get(field))) {
                found.add(post);
            }
        }
        return found;
    }

    /** 招聘信息：列出替身里的用工帖 */
    @Test
    public void browsesHiringPosts() {
        ListView list = open("zhangsan", 0);
        assertEquals(1, list.getAdapter().getCount());
        // AppHost.rows collects the rows' texts. The list shows the phone number masked, while the
        // dial test below expects the full stored number.
        assertTrue(AppHost.rows(list).containsAll(Arrays.asList("临时工", "洛川县凤栖镇谷咀村", "150元/天", "李四", "138****0005")));
    }

    /** 求职信息：列出替身里的找工帖 */
    @Test
    public void browsesJobSeekerPosts() {
        ListView list = open("zhangsan", 1);
        assertEquals(2, list.getAdapter().getCount());
        assertTrue(AppHost.rows(list).containsAll(Arrays.asList("王五", "138****0006", "吴九", "长期工", "西安市雁塔区")));
    }

    /** 拨打发帖人：先确认，拨号意图带着存的号码 */
    @Test
    public void callsThePersonBehindAPost() {
        ListView list = open("zhangsan", 0);
        // getView(0, null, list) builds a fresh row from the adapter rather than using an
        // on-screen child, so the click reaches the listener the adapter bound to tv_phone.
        list.getAdapter().getView(0, null, list).findViewById(R.id.tv_phone).performClick();
        host.settle(500);
        // The check reads the last intent in host.outside, which is expected to be the dial intent
        // only after the confirmation dialog is answered.
        host.confirm(500);
        // The data is a tel: URI carrying the unmasked number, so the masking applies only to what
        // the row displays.
        assertEquals("tel:13800000005", host.outside.get(host.outside.size() - 1).getData().toString());
    }

    /** Picks a date in the app's date dialog: today moved on by the given years. */
    private String date(int id, int years) {
        // Tapping rl_start or rl_end opens the date dialog, and its np1 picker is treated as the
        // year column.
        host.tap(id, 1000);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        NumberPicker year = dialog.findViewById(R.id.np1);
        // The year moves on from the picker's current value. With 0 it keeps this year, and with 1
        // it becomes next year, so fillPost's end year is one after its start year.
        year.setValue(year.getValue() + years);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.settle(300);
        // The text view read back is picked by layout id: rl_start shows in tv_start and any other
        // id in tv_end. That makes this helper fit only those two rows.
        return ((TextView) host.current.findViewById(id == R.id.rl_start ? R.id.tv_start : R.id.tv_end)).getText().toString();
    }

    /** Fills the labour post form as a user does; returns the start and end dates picked. */
    private String[] fillPost(String name, String phone) {
        // The area rows are picked top down, from province to village. The publish test later
        // checks the village text and the saved area.id these picks produce.
        host.tap(R.id.rl_provience, 1000);
        host.choose("陕西省", 1000);
        host.tap(R.id.rl_city, 1000);
        host.choose("延安市", 1000);
        host.tap(R.id.rl_county, 1000);
        host.choose("洛川县", 1000);
        host.tap(R.id.rl_town, 1000);
        host.choose("凤栖镇", 1000);
        host.tap(R.id.rl_village, 1000);
        host.choose("谷咀村", 1000);
        host.type(R.id.et_name, name);
        host.tap(R.id.rl_sex, 1000);
        host.choose("男", 1000);
        host.type(R.id.et_address, "洛川县凤栖镇谷咀村五组");
        host.type(R.id.et_phonenumber, phone);
        host.tap(R.id.rl_jobtype, 1000);
        host.choose("临时工", 1000);
        host.type(R.id.et_num, "5");
        host.type(R.id.et_money, "160");
        host.tap(R.id.rl_zhusu, 1000);
        host.choose("有住宿", 1000);
        // Start keeps the current year and end is a year on. Both texts are returned so tests can
        // compare them with the saved startDate and endDate.
        String start = date(R.id.rl_start, 0);
        String end = date(R.id.rl_end, 1);
        ((CheckBox) host.current.findViewById(R.id.cb_breakfast)).setChecked(true);
        // The content is derived from the name. For example, name N is saved as N followed by 的帖子.
        host.type(R.id.et_content, name + "的帖子");
        return new String[]{start, end};
    }

    /** 发布招聘：未认证的非管理员被拒；替身说已认证的进入表单，空表单时提示，填好后存进替身并列出 */
    @Test
    public void publishesAHiringPostAfterTheIdentityCheck() {
        // The first account has not passed the identity check, so the send tap only shows a toast
        // and the screen stays on the platform.
        ListView list = open("zhangsan", 0);
        host.tap(R.id.btn_send, 800);
        assertEquals("您尚未进行身份认证，请前往个人中心进行身份认证!", ShadowToast.getTextOfLatestToast());
        assertEquals(LaborPlatformActivity.class, host.current.getClass());

        // Reopening as the second account replaces list, so the later count of 2 is read from this
        // new list.
        list = open("zhengshi", 0);
        assertEquals(EditMessageActivity.class, host.tap(R.id.btn_send, 800).getClass());
        // With every field still empty, the first complaint is about the province, so the province
        // is checked ahead of the other fields.
        host.tap(R.id.tv_right, 1000);
        assertEquals("请先选择省份!", ShadowToast.getTextOfLatestToast());
        String[] dates = fillPost("郑十", "13800001301");
        assertEquals("谷咀村", ((TextView) host.current.findViewById(R.id.tv_village)).getText().toString());
        // Once the form is filled, a successful submit returns to the platform screen.
        host.tap(R.id.tv_right, 1000);

        assertEquals(LaborPlatformActivity.class, host.current.getClass());
        // get(0) throws IndexOutOfBoundsException if publishing saved nothing under this name,
        // which fails the test.
        Map<String, String> saved = posts("userName", "郑十").get(0);
        // This maps form to record: the type 用工 for the hiring tab, the village's area code, the
        // picked options, the typed numbers, the dates fillPost returned, the phone, and the
        // logged-in account's id in createBy.id.
        assertEquals(Arrays.asList("用工", "6106290101", "临时工", "5", "160", "有住宿", "早饭", dates[0], dates[1], "13800001301", "1301"),
                Arrays.asList(saved.get("type"), saved.get("area.id"), saved.get("useType"), saved.get("useNum"), saved.get("amout"),
                        saved.get("isRoom"), saved.get("isFoods"), saved.get("startDate"), saved.get("endDate"), saved.get("mobile"),
                        saved.get("createBy.id")));
        // The hiring list grows from 1 row to 2, so the new post shows on return without reopening
        // the screen.
        assertEquals(2, list.getAdapter().getCount());
        assertTrue(AppHost.rows(list).containsAll(Arrays.asList("郑十", "160元/天")));
    }

    /** 发布求职：手机号格式不对时提示；填好后存为找工并列在求职信息里 */
    @Test
    public void publishesAJobSeekingPost() {
        // Opened on tab 1, so the send button clicked below is the job-seeking fragment's own
        // button.
        ListView list = open("zhengshi", 1);
        ((LaborPlatformActivity) host.current).fragments.get(1).getView().findViewById(R.id.btn_send).performClick();
        assertEquals(EditMessageActivity.class, host.settle(800).getClass());
        // A seven-digit phone can be typed, but it fails the format check on submit and the form
        // stays open.
        fillPost("郑十", "1380000");
        host.tap(R.id.tv_right, 1000);
        assertEquals("手机号码格式不正确！", ShadowToast.getTextOfLatestToast());
        // Only the phone is retyped, and the rest of the filled form is kept.
        host.type(R.id.et_phonenumber, "13800001301");
        host.tap(R.id.tv_right, 1000);
        assertEquals(LaborPlatformActivity.class, host.current.getClass());
        // Posting from tab 1 saves the type 找工 instead of 用工.
        assertEquals("找工", posts("userName", "郑十").get(0).get("type"));
        // The seeker list grows from 2 rows to 3.
        assertEquals(3, list.getAdapter().getCount());
        assertTrue(AppHost.rows(list).contains("郑十"));
    }

    /**
     * Adds a labor record owned by the logged-in test account, with the given type, job type,
     * daily pay and date range. It returns the id from host.server.add, which the edit and delete
     * tests use to find the record again.
     */
    private String addMine(String type, String useType, String amout, String start, String end) {
        Map<String, String> post = new HashMap<>();
        post.put("type", type);
        post.put("userName", "郑十");
        post.put("sex", "男");
        post.put("mobile", "13800001301");
        post.put("useType", useType);
        post.put("useNum", "4");
        post.put("amout", amout);
        post.put("isRoom", "无住宿");
        post.put("isFoods", "午饭");
        post.put("address", "洛川县凤栖镇谷咀村");
        post.put("area.id", "6106290101");
        post.put("remarks", "我的" + type);
        post.put("startDate", start);
        post.put("endDate", end);
        post.put("createBy.id", "1301");
        return host.server.add("labor", post);
    }

    /** 我的 → 我的发布, then the tab at the given place; returns that tab's list. */
    private ListView myPosts(int tab) {
        // Logs in as the account whose createBy.id addMine writes, so the added records count as
        // this user's own.
        host.login("zhengshi", "123456");
        host.tap(R.id.rb_person, 1000);
        host.tap(R.id.ll_myfb, 1000);
        MyReleaseActivity release = (MyReleaseActivity) host.current;
        // Tab 0 holds hiring posts and tab 1 job-seeking posts, as the tests below use them.
        release.viewPager.setCurrentItem(tab);
        host.settle(500);
        return release.fragments.get(tab).getView().findViewById(R.id.lv_listview);
    }

    /**
     * Opens the status choice from et_search and picks the given status label.
     */
    private void pickStatus(ListView list, String status) {
        ((View) list.getParent().getParent()).findViewById(R.id.et_search).performClick();
        host.settle(300);
        host.choose(status, 1000);
    }

    /** 我的发布 › 招聘发布：只列我的用工帖，进行中的和已过期的分开列 */
    @Test
    public void listsMyHiringPostsByStatus() {
        // There are three records: a hiring post whose range runs years ahead, a hiring post whose
        // range has already closed, and a job-seeking post. The default listing shows only the
        // running hiring post, hence a count of 1.
        addMine("用工", "临时工", "170", "2026-09-01", "2030-06-30");
        addMine("用工", "长期工", "90", "2025-03-01", "2025-05-31");
        addMine("找工", "临时工", "130", "2026-09-01", "2030-06-30");
        ListView list = myPosts(0);
        assertEquals(1, list.getAdapter().getCount());
        assertTrue(AppHost.rows(list).containsAll(Arrays.asList("临时工", "170元/天", "郑十")));
        // Choosing 已过期 swaps in the closed hiring post, still one row.
        pickStatus(list, "已过期");
        assertEquals(1, list.getAdapter().getCount());
        assertTrue(AppHost.rows(list).containsAll(Arrays.asList("长期工", "90元/天")));
        // Switching back brings the running post again, so each status pick replaces the previous
        // filter.
        pickStatus(list, "进行中");
        assertTrue(AppHost.rows(list).contains("170元/天"));
    }

    /** 我的发布 › 求职发布：只列我的找工帖，进行中的和已过期的分开列 */
    @Test
    public void listsMyJobSeekingPostsByStatus() {
        // This mirrors the hiring case: two seeking posts, one running and one closed, plus a
        // hiring post that tab 1 must not list.
        addMine("找工", "临时工", "130", "2026-09-01", "2030-06-30");
        addMine("找工", "长期工", "80", "2025-03-01", "2025-05-31");
        addMine("用工", "临时工", "170", "2026-09-01", "2030-06-30");
        ListView list = myPosts(1);
        assertEquals(1, list.getAdapter().getCount());
        assertTrue(AppHost.rows(list).containsAll(Arrays.asList("临时工", "郑十")));
        pickStatus(list, "已过期");
        assertEquals(1, list.getAdapter().getCount());
        assertTrue(AppHost.rows(list).contains("长期工"));
    }

    /** 与我的帖子相配的：替身从存的帖子里算出（找工、同工种、时间有交集），同县的匹配指数高；没有相配的时提示 */
    @Test
    public void seesThePostsThatMatchOneOfMine() {
        // There are two hiring posts of the same job type. The first overlaps the seeker's range
        // added below. The second starts after that range ends, so it has no match.
        addMine("用工", "临时工", "170", "2026-09-01", "2030-06-30");
        addMine("用工", "临时工", "170", "2031-03-01", "2031-06-30");
        // The seeker has the same job type and an overlapping range, but a different area.id from
        // the posts' county code.
        Map<String, String> seeker = new HashMap<>();
        seeker.put("type", "找工");
        seeker.put("userName", "钱十一");
        seeker.put("mobile", "13800001311");
        seeker.put("useType", "临时工");
        seeker.put("amout", "110");
        seeker.put("address", "西安市雁塔区");
        seeker.put("area.id", "610113");
        seeker.put("startDate", "2027-01-01");
        seeker.put("endDate", "2027-03-01");
        seeker.put("createDate", "2026-09-05 08:00:00");
        host.server.add("labor", seeker);
        ListView list = myPosts(0);
        assertEquals(2, list.getAdapter().getCount());
        // near is 1 when the row texts contain "03-01~06-30" and 0 otherwise. The other row is at
        // 1 - near.
        int near = AppHost.rows(list).indexOf("03-01~06-30") < 0 ? 0 : 1;
        list.getAdapter().getView(1 - near, null, list).findViewById(R.id.ll_match).performClick();
        host.settle(800);
        // The post with nothing in range gets a toast instead of a dialog.
        assertEquals("暂无匹配求职信息!", ShadowToast.getTextOfLatestToast());
        list.getAdapter().getView(near, null, list).findViewById(R.id.ll_match).performClick();
        host.settle(800);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog counts two matches: a seeker record already held by the server, listed ahead
        // of the added one. One has index 100% and the other 0%, and the other existing seeker is
        // left out.
        assertEquals("2条", ((TextView) dialog.findViewById(R.id.tv_num)).getText().toString());
        List<String> rows = AppHost.rows((ListView) dialog.findViewById(R.id.lv_listview));
        assertTrue(rows.indexOf("王五") < rows.indexOf("钱十一"));
        assertTrue(rows.containsAll(Arrays.asList("匹配指数：100%", "匹配指数：0%")));
        assertFalse(rows.contains("吴九"));
    }

    /** 修改我的一条帖子：编辑页带出存的内容；姓名清空时提示；改薪资后存回同一条 */
    @Test
    public void editsOneOfMyLabourPosts() {
        // The id returned by addMine identifies the record that the edit must update.
        String id = addMine("用工", "临时工", "170", "2026-09-01", "2030-06-30");
        ListView list = myPosts(0);
        list.getAdapter().getView(0, null, list).findViewById(R.id.ll_edit).performClick();
        assertEquals(EditMessageActivity.class, host.settle(800).getClass());
        EditMessageActivity form = (EditMessageActivity) host.current;
        // The prefill is read through the form's public fields: name, county, village, job type,
        // money and end date.
        assertEquals(Arrays.asList("郑十", "洛川县", "谷咀村", "临时工", "170", "2030-06-30"), Arrays.asList(form.nameEdit.getText().toString(),
                form.countyText.getText().toString(), form.villageText.getText().toString(), form.jobTypeText.getText().toString(),
                form.moneyEdit.getText().toString(), form.endTimeText.getText().toString()));
        // Clearing the name blocks the save with a toast, and the form stays open.
        host.type(R.id.et_name, "");
        host.tap(R.id.tv_right, 1000);
        assertEquals("请输入姓名！", ShadowToast.getTextOfLatestToast());
        host.type(R.id.et_name, "郑十");
        host.type(R.id.et_money, "185");
        host.tap(R.id.tv_right, 1000);
        assertEquals(MyReleaseActivity.class, host.current.getClass());
        // Looked up by id, the same record now holds the new amount while its type and area code
        // are kept.
        Map<String, String> saved = posts("id", id).get(0);
        assertEquals(Arrays.asList("185", "用工", "6106290101"), Arrays.asList(saved.get("amout"), saved.get("type"), saved.get("area.id")));
        // A single record under the name shows the edit replaced the post rather than adding a
        // second one.
        assertEquals(1, posts("userName", "郑十").size());
        // list is the ListView held from before the form opened, so this checks that the list
        // refreshed in place.
        assertTrue(AppHost.rows(list).contains("185元/天"));
    }

    /** 删除我的一条帖子：先确认，删后替身里没有了，列表随之刷新（空了就不再显示） */
    @Test
    public void deletesOneOfMyLabourPosts() {
        // A single seeking post, so tab 1 starts with exactly one row.
        String id = addMine("找工", "临时工", "130", "2026-09-01", "2030-06-30");
        ListView list = myPosts(1);
        assertEquals(1, list.getAdapter().getCount());
        list.getAdapter().getView(0, null, list).findViewById(R.id.ll_delete).performClick();
        host.settle(300);
        // confirm answers the dialog raised by the delete tap, and only then is the record
        // checked.
        host.confirm(1000);
        assertTrue(posts("id", id).isEmpty());
        // With its only record gone, the list shows no rows.
        assertTrue(AppHost.rows(list).isEmpty());
    }
}
