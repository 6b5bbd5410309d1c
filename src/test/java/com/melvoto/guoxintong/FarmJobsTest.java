/*
 * Drives the family-farm screens through an AppHost. Each test seeds familyFarm records (and,
 * once, a users record) on host.server, logs in and opens the farm tile from the home screen. It
 * then acts on the list or form views and checks both the visible rows and what host.server.stored
 * holds. A new host is built before each test and stopped after it, so records never carry over.
 * The helpers farm and stored write and look up records by field; collectorOpensFarms is the
 * shared entry for the collector account.
 */
package com.melvoto.guoxintong;

import android.app.Activity;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.activity.farmactivity.AddFarmActivity;
import com.melvoto.guoxintong.activity.farmactivity.EditFarmActivity;
import com.melvoto.guoxintong.activity.farmactivity.FarmListActivity;
import com.melvoto.guoxintong.activity.firstactivity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 家庭农场（jobs.md A13）：管理员的农场列表（搜索、地区、分页），添加、修改、删除农场；农场用户的“我的农场” */
@RunWith(RobolectricTestRunner.class)
public class FarmJobsTest {

    /**
     * Rebuilt for every test in setUp; helpers reach whichever activity is in front through
     * host.current, which changes after each tap or settle.
     */
    private AppHost host;

    @Before
    public void setUp() {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        // Stops the host so the next test's new AppHost starts without this test's records or
        // activities.
        host.stop();
    }

    /** 采集员登录（过短信验证）后点首页的家庭农场 */
    private Activity collectorOpensFarms() {
        // The three-argument login passes the phone number used for the SMS check. Asserting
        // MainActivity here makes a failed login fail at this line rather than later inside
        // tapFarms.
        assertEquals(MainActivity.class, host.login("caiji", "caiji123", "13800000003").getClass());
        return tapFarms();
    }

    private Activity tapFarms() {
        return host.tapTile(4, 800);
    }

    /**
     * Seeds one farm whose contact, phone and output fields are fixed, so tests vary only name,
     * area id and creation date; the contact is built from the name, e.g. 联系人雁塔农场. Returns what
     * host.server.add returns, which the edit and delete tests keep as the record id.
     */
    private String farm(String name, String area, String date) {
        Map<String, String> record = new HashMap<>();
        record.put("farmName", name);
        record.put("contacts", "联系人" + name);
        record.put("telephone", "13911112222");
        record.put("workerNum", "5");
        record.put("scale", "30");
        record.put("totalOutput", "60000");
        record.put("saleIncome", "180000");
        record.put("area.id", area);
        record.put("createDate", date);
        return host.server.add("familyFarm", record);
    }

    /**
     * Linear scan that returns the first stored familyFarm record whose field equals value, or
     * null when none does. Value must be non-null because equals is called on it. Used with id to
     * prove that an edit updated, or a delete removed, that exact record.
     */
    private Map<String, String> stored(String field, String value) {
        for (Map<String, String> record : host.server.stored("familyFarm")) {
            if (value.equals(record.get(field))) {
                return record;
            }
        }
        return null;
    }

    /** 列表：每页 10 条，滑到底取下一页；按名称搜索；按地区过滤 */
    @Test
    public void administratorListsFarmsWithSearchRegionAndPaging() {
        // Eleven farms in one area plus one in another make 12 rows, two more than a page of 10,
        // so the second page must hold exactly two.
        for (int i = 1; i <= 11; i++) {
            farm("洛川农场" + i, "6106290101", String.format("2026-09-%02d 08:00:00", i));
        }
        farm("雁塔农场", "6101130101", "2026-10-01 08:00:00");
        assertEquals(FarmListActivity.class, collectorOpensFarms().getClass());
        // Only the first page is loaded, and counting rows that start with the name label keeps
        // other row texts out of the count. The last-dated farm is on page one while 洛川农场1 and 2,
        // the earliest, come on page two, which fits newest-first order.
        assertEquals(10, host.rows().stream().filter(t -> t.startsWith("农场名称：")).count());
        assertTrue(host.rows().contains("农场名称：雁塔农场"));

        ListViewUtils list = host.current.findViewById(R.id.lv_listview);
        // Selecting the last row and then reporting an idle scroll state triggers the list's
        // load-more check; the settle in between lets the selection apply before the callback
        // reads it.
        list.setSelection(list.getCount() - 1);
        host.settle(300);
        list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        host.settle(1000);
        assertTrue(host.rows().containsAll(Arrays.asList("农场名称：洛川农场1", "农场名称：洛川农场2")));
        // 12 = 10 rows from the first page + 2 from the second.
        assertEquals(12, list.getAdapter().getCount());

        // Searching by name narrows the list to the one farm containing 雁塔; the long settle gives
        // the typed text time to reload the list.
        host.type(R.id.et_search, "雁塔");
        host.settle(1500);
        assertEquals(1, list.getAdapter().getCount());
        assertTrue(host.rows().contains("农场名称：雁塔农场"));

        // Clearing the search first stops the name filter from hiding rows during the region
        // checks below.
        host.type(R.id.et_search, "");
        host.settle(1500);
        // Tapping the city picker before any province is chosen only raises a toast, so the
        // province must be picked first.
        host.current.findViewById(R.id.ll_city).performClick();
        assertEquals("请先选择省份!", ShadowToast.getTextOfLatestToast());
        host.pick(R.id.ll_province, "陕西省", 1500);
        host.pick(R.id.ll_city, "延安市", 1500);
        assertEquals("延安市", ((TextView) host.current.findViewById(R.id.tv_city)).getText().toString());
        // After 延安市 is chosen, the farm seeded under the other area id drops out while the 洛川
        // farms stay.
        assertFalse(host.rows().contains("农场名称：雁塔农场"));
        assertTrue(host.rows().contains("农场名称：洛川农场11"));
    }

    /** 添加：逐级选地区、填表保存，库里有了这个农场；漏填名称时提示 */
    @Test
    public void collectorAddsAFarm() {
        collectorOpensFarms();
        assertEquals(AddFarmActivity.class, host.tap(R.id.btn_add, 500).getClass());
        // Each pick depends on the one above it, so the order province, city, county, town,
        // village matters; the village-level pick is what gets saved as area.id 6106290101.
        host.pick(R.id.rl_provience, "陕西省", 1500);
        host.pick(R.id.rl_city, "延安市", 1500);
        host.pick(R.id.rl_county, "洛川县", 1500);
        host.pick(R.id.rl_town, "凤栖镇", 1500);
        host.pick(R.id.rl_village, "谷咀村", 1500);
        assertEquals("谷咀村", ((TextView) host.current.findViewById(R.id.tv_village)).getText().toString());
        // Saving with only the region filled must stop at the missing-name toast and stay on the
        // form.
        host.current.findViewById(R.id.tv_right).performClick();
        assertEquals("请输入农场名称!", ShadowToast.getTextOfLatestToast());

        host.type(R.id.et_farmName, "谷咀家庭农场");
        host.type(R.id.et_people, "6");
        host.type(R.id.et_name, "李农");
        host.type(R.id.et_phonenumber, "13912345678");
        host.type(R.id.et_area, "40");
        host.type(R.id.et_kg, "80000");
        host.type(R.id.et_money, "240000");
        // A successful save returns to the list, and the list already shows the new farm.
        assertEquals(FarmListActivity.class, host.tap(R.id.tv_right, 1500).getClass());
        Map<String, String> saved = stored("farmName", "谷咀家庭农场");
        assertEquals("6106290101", saved.get("area.id"));
        assertEquals("李农", saved.get("contacts"));
        assertEquals("40", saved.get("scale"));
        assertTrue(host.rows().contains("农场名称：谷咀家庭农场"));
    }

    /** 修改：点一个农场选“家庭农场基本信息”，表里是它的值，改后保存到这条记录 */
    @Test
    public void collectorEditsAFarm() {
        // The returned id is kept so the record can be found again after its name changes.
        String id = farm("城关农场", "6106290102", "2026-09-01 08:00:00");
        collectorOpensFarms();
        ListView list = host.current.findViewById(R.id.lv_listview);
        // Clicking a row opens a choice dialog. Item 0 leads to the edit form, and item 1 (used in
        // the delete test) leads to deletion.
        list.performItemClick(list.getChildAt(0), 0, 0);
        host.settle(300);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals(EditFarmActivity.class, host.settle(1000).getClass());
        assertEquals("城关农场", ((EditText) host.current.findViewById(R.id.et_farmName)).getText().toString());
        // The village text is filled from the farm's stored area id, not from a typed field.
        assertEquals("城关村", ((TextView) host.current.findViewById(R.id.tv_village)).getText().toString());

        // Emptying the name triggers the same missing-name check that the add form uses.
        host.type(R.id.et_farmName, "");
        host.current.findViewById(R.id.tv_right).performClick();
        assertEquals("请输入农场名称!", ShadowToast.getTextOfLatestToast());
        host.type(R.id.et_farmName, "城关生态农场");
        host.type(R.id.et_people, "9");
        assertEquals(FarmListActivity.class, host.tap(R.id.tv_right, 1500).getClass());
        Map<String, String> saved = stored("id", id);
        assertEquals("城关生态农场", saved.get("farmName"));
        assertEquals("9", saved.get("workerNum"));
        assertEquals("6106290102", saved.get("area.id"));
        // Still one record, so the save updated the seeded farm instead of adding one; area.id is
        // unchanged because no region was picked again.
        assertEquals(1, host.server.stored("familyFarm").size());
        assertTrue(host.rows().contains("农场名称：城关生态农场"));
    }

    /** 删除：确认后这条从库里和列表里消失 */
    @Test
    public void collectorDeletesAFarm() {
        String id = farm("旧县农场", "6106290201", "2026-09-01 08:00:00");
        // The second farm has the earlier createDate, so the farm to delete is the one in row 0.
        farm("谷咀农场", "6106290101", "2026-08-01 08:00:00");
        collectorOpensFarms();
        ListView list = host.current.findViewById(R.id.lv_listview);
        list.performItemClick(list.getChildAt(0), 0, 0);
        host.settle(300);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        host.settle(300);
        // Accepts the confirmation prompt that the delete choice raises.
        host.confirm(1500);
        assertNull(stored("id", id));
        // Only the remaining farm's name row should be left in the list.
        assertEquals(Arrays.asList("农场名称：谷咀农场"), host.rows().stream().filter(t -> t.startsWith("农场名称：")).collect(java.util.stream.Collectors.toList()));
    }

    /** 家庭农场用户点首页的家庭农场：打开自己的农场，表里是它存的值 */
    @Test
    public void farmUserOpensMyFarm() {
        // Seeds a user with the 家庭农场 role and a farm whose createBy.id equals that user's id; this
        // shared id ties the farm to the account.
        Map<String, String> user = new HashMap<>();
        user.put("id", "11");
        user.put("loginName", "qianshi");
        user.put("password", "123456");
        user.put("name", "钱十");
        user.put("roleNames", "家庭农场");
        user.put("mobile", "13800000011");
        user.put("remarks", "");
        host.server.add("users", user);
        Map<String, String> record = new HashMap<>();
        record.put("createBy.id", "11");
        record.put("farmName", "钱家农场");
        record.put("contacts", "钱十");
        record.put("telephone", "13800000011");
        record.put("area.id", "6106290201");
        host.server.add("familyFarm", record);
        host.login("qianshi", "123456");
        // For this role, the farm tile opens EditFarmActivity on the user's own farm instead of
        // the list.
        assertEquals(EditFarmActivity.class, tapFarms().getClass());
        assertEquals("钱家农场", ((EditText) host.current.findViewById(R.id.et_farmName)).getText().toString());
        assertEquals("钱十", ((EditText) host.current.findViewById(R.id.et_name)).getText().toString());
        // The village text is derived from the farm's area.id, as in the edit test.
        assertEquals("洛阳村", ((TextView) host.current.findViewById(R.id.tv_village)).getText().toString());
    }
}
