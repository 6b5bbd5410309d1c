/*
 * Robolectric tests drive the storage platform screens end to end through an AppHost that each
 * test builds in setUp and stops in tearDown. A test seeds server records with host.add, logs in
 * as a role account, and opens the platform with tile 6. It then walks the screens by tapping
 * views and choosing popup entries, and checks two things: the rows shown in the list, and the
 * records read back with host.stored. Records added while a list is already showing do not appear
 * until the list reloads, which a search edit triggers. Photo picking goes through choosePhoto,
 * which answers the system picker's intent with a local file.
 */
package com.melvoto.guoxintong;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.ListView;
import android.widget.TextView;

import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddBaseMessageActivity;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddCompanyMessageActivity;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddStorageMessageActivity;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditCompanyMessageActivity;
import com.melvoto.guoxintong.activity.agentactivity.EditAgentMessageActivity;
import com.melvoto.guoxintong.activity.firsttabactivity.PlatDetailsActivity;
import com.melvoto.guoxintong.activity.firsttabactivity.PlatMapActivity;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditStorageMessageActivity;
import com.melvoto.guoxintong.activity.storageplatformactivity.FruitListActivity;
import com.melvoto.guoxintong.activity.storageplatformactivity.StorageMessageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The storage platform (冷库平台, jobs.md A12): the map, the admin list, registration and the facilities. */
@RunWith(RobolectricTestRunner.class)
public class StorageJobsTest {

    /**
     * Shared by every test and helper; host.current is always read as the screen in front after
     * the last settle.
     */
    private AppHost host;

    @Before
    public void setUp() {
        // A new host for each test, so no test depends on the screens or records another test left
        // behind in an earlier host.
        host = new AppHost();
    }

    @After
    public void tearDown() {
        // JUnit runs @After even when the test fails, so the host is stopped on every path.
        host.stop();
    }

    /** Taps the photo view, and in the system's picker chooses a photo. */
    private void choosePhoto(int id) throws Exception {
        host.tap(id, 1500);
        File photo = File.createTempFile("storage", ".png");
        // REPLACE_EXISTING is required because createTempFile has already made an empty file at
        // this path, and Files.copy would otherwise throw FileAlreadyExistsException.
        Files.copy(Paths.get("src/main/res/mipmap/autumn_hzs.png"), photo.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        // The newest intent sent outside the app is the picker request from the tap above, and
        // receiveResult pairs the RESULT_OK reply with that request.
        Intent chooser = host.outside.get(host.outside.size() - 1);
        shadowOf(host.current).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Gives the screen time to handle the returned URI before the caller saves the form.
        host.settle(1000);
    }

    @Test
    public void administratorListsStorageCompaniesAndCallsOne() {
        // Ten facilities, each with a distinct createDate built with a two-digit day; for example
        // i = 3 formats the day as "03".
        for (int i = 1; i <= 10; i++) {
            host.add("storageInfo", "name", "库" + i, "userInfo.id", "ui1", "companyInfo.id", "ci1", "capacity", "100",
                    "createDate", String.format("2026-08-%02d 08:00:00", i));
        }
        host.login("shenhe", "shenhe123");
        // For the administrator, tile 6 opens the company list directly, with no menu in between.
        assertEquals(FruitListActivity.class, host.tapTile(6, 800).getClass());
        ListViewUtils list = host.current.findViewById(R.id.lv_listview);
        List<String> rows = AppHost.rows(list);
        // The first load shows ten rows and includes the seeded 栖霞 company.
        assertEquals(10, list.getCount());
        assertTrue(rows.contains("公司名称：栖霞果仓储运公司"));
        assertTrue(rows.contains("果库容量：8000吨"));
        host.scrollToEnd(list);
        // Scrolling to the end loads more rows, raising the count from 10 to 12. This shows the
        // first load stops at ten.
        assertEquals(12, list.getCount());

        // A text search narrows the list to one company. Clearing the search restores the full
        // list before the region filters are tried.
        host.type(R.id.et_search, "栖霞");
        host.settle(1500);
        assertEquals(1, list.getCount());
        host.type(R.id.et_search, "");
        host.settle(1500);
        // Picking a province and then a city filters by region, leaving only the Yantai company.
        host.tap(R.id.ll_province, 1500);
        host.choose("山东省", 1500);
        host.tap(R.id.ll_city, 1500);
        host.choose("烟台市", 1500);
        assertEquals(1, list.getCount());
        assertTrue(AppHost.rows(list).contains("公司名称：栖霞果仓储运公司"));
        // Switching the province to 陕西省 shows ten rows again, and the Yantai company is no longer
        // among them.
        host.tap(R.id.ll_province, 1500);
        host.choose("陕西省", 1500);
        assertEquals(10, list.getCount());
        assertFalse(AppHost.rows(list).contains("公司名称：栖霞果仓储运公司"));

        // getView builds the first row's view off screen so its phone button can be clicked. The
        // call needs a confirm, and only after that does the ACTION_CALL intent leave the app.
        list.getAdapter().getView(0, null, list).findViewById(R.id.tv_phone).performClick();
        host.settle(500);
        host.confirm(500);
        Intent call = host.outside.get(host.outside.size() - 1);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000021", call.getDataString());
    }

    @Test
    public void collectorListsAddsEditsAndDeletesFacilities() throws Exception {
        // The collector logs in with a third argument, a phone number, which the administrator's
        // login above does not pass.
        host.login("caiji", "caiji123", "13800000003");
        host.tapTile(6, 800);
        // Tapping a company row opens a menu; choosing 仓储信息 from it opens that owner's facility
        // list.
        host.tapRow((ListView) host.current.findViewById(R.id.lv_listview), "刘冷库", 1500);
        assertEquals(StorageMessageActivity.class, host.choose("仓储信息", 1500).getClass());
        ListViewUtils list = host.current.findViewById(R.id.lv_listview);
        assertEquals(1, list.getCount());
        assertTrue(AppHost.rows(list).contains("谷咀一号冷库"));
        // Added after the list has loaded, so the count only becomes 2 once the search edits below
        // force a reload.
        host.add("storageInfo", "name", "谷咀果品周转库", "userInfo.id", "ui1", "capacity", "300", "acreage", "100");
        host.type(R.id.et_search, "一号");
        host.settle(1000);
        assertEquals(1, list.getCount());
        host.type(R.id.et_search, "");
        host.settle(1000);
        assertEquals(2, list.getCount());

        host.tap(R.id.btn_add, 1500);
        assertEquals(AddStorageMessageActivity.class, host.current.getClass());
        // Saving an empty form is rejected with the province toast, so region is the first field
        // checked.
        host.tap(R.id.tv_right, 1500);
        assertEquals("请先选择省份!", ShadowToast.getTextOfLatestToast());
        host.tap(R.id.rl_provience, 1500);
        host.choose("陕西省", 1500);
        host.tap(R.id.rl_city, 1500);
        host.choose("延安市", 1500);
        host.tap(R.id.rl_county, 1500);
        host.choose("洛川县", 1500);
        host.tap(R.id.rl_town, 1500);
        host.choose("凤栖镇", 1500);
        host.type(R.id.et_storagename, "谷咀二号冷库");
        host.type(R.id.et_address, "谷咀村东");
        host.tap(R.id.rl_storage, 1500);
        host.choose("气调库", 1500);
        host.tap(R.id.rl_cool, 1500);
        host.choose("氟制冷", 1500);
        host.type(R.id.et_date, "20");
        host.type(R.id.et_money, "0.5");
        host.type(R.id.et_area, "800");
        host.type(R.id.et_volume, "3000");
        // A photo is attached before saving; the stored record's photo path is checked below.
        choosePhoto(R.id.iv_upImage);
        host.tap(R.id.tv_right, 1500);
        assertEquals(StorageMessageActivity.class, host.current.getClass());
        assertTrue(AppHost.rows(list).contains("谷咀二号冷库"));
        // The new facility is stored under ui1, the owner of the 刘冷库 row chosen earlier, not under
        // the logged-in collector.
        Map<String, String> saved = host.stored("storageInfo", "name", "谷咀二号冷库");
        assertEquals("ui1", saved.get("userInfo.id"));
        // area.id comes from the deepest region picked, and area.remarks joins the picked names
        // from province down to town.
        assertEquals("61062901", saved.get("area.id"));
        assertEquals("陕西省延安市洛川县凤栖镇", saved.get("area.remarks"));
        assertEquals("气调库", saved.get("storageType.label"));
        assertEquals("3000", saved.get("capacity"));
        assertTrue(saved.get("photo").startsWith("/apple_bigdata/userfiles/"));

        host.tapRow(list, "谷咀二号冷库", 1500);
        // Edits reopen from the row menu with the saved name filled in.
        assertEquals(EditStorageMessageActivity.class, host.choose("修改仓储信息", 1500).getClass());
        assertEquals("谷咀二号冷库", ((TextView) host.current.findViewById(R.id.et_storagename)).getText().toString());
        host.type(R.id.et_storagename, "谷咀三号冷库");
        // Picking a village below the town changes area.id to the village's id and appends the
        // village to area.remarks.
        host.tap(R.id.rl_village, 1500);
        host.choose("谷咀村", 1500);
        host.tap(R.id.tv_right, 1500);
        assertEquals(StorageMessageActivity.class, host.current.getClass());
        assertTrue(AppHost.rows(list).contains("谷咀三号冷库"));
        // Looked up by id, because the name changed during the edit.
        Map<String, String> edited = host.stored("storageInfo", "id", saved.get("id"));
        assertEquals("谷咀三号冷库", edited.get("name"));
        assertEquals("6106290101", edited.get("area.id"));
        assertEquals("陕西省延安市洛川县凤栖镇谷咀村", edited.get("area.remarks"));

        host.tapRow(list, "谷咀三号冷库", 1500);
        host.choose("删除仓储信息", 1500);
        // Deletion only happens after the confirm dialog. Both the record and the row must then be
        // gone.
        host.confirm(1500);
        assertNull(host.stored("storageInfo", "id", saved.get("id")));
        assertFalse(AppHost.rows(list).contains("谷咀三号冷库"));
    }

    /** Picks province, city, county and town in the form's region rows. */
    private void pickRegion(String... names) {
        int[] rows = {R.id.rl_provience, R.id.rl_city, R.id.rl_county, R.id.rl_town, R.id.rl_village};
        for (int i = 0; i < names.length; i++) {
            host.tap(rows[i], 1500);
            host.choose(names[i], 1500);
        }
    }

    @Test
    public void collectorRegistersAStorageCompanyWithItsFirstFacility() {
        // Registration is a chain of three screens: owner base info, then company, then first
        // facility. Each save opens the next form.
        host.login("caiji", "caiji123", "13800000003");
        host.tapTile(6, 800);
        host.tap(R.id.btn_add, 1500);
        assertEquals(AddBaseMessageActivity.class, host.current.getClass());
        host.tap(R.id.tv_right, 1500);
        assertEquals("请先选择省份!", ShadowToast.getTextOfLatestToast());
        // The base info form also has a village row, and the picked village is shown in
        // tv_village.
        pickRegion("陕西省", "延安市", "洛川县", "旧县镇", "洛阳村");
        assertEquals("洛阳村", ((TextView) host.current.findViewById(R.id.tv_village)).getText().toString());
        host.type(R.id.et_name, "马库主");
        host.tap(R.id.rl_sex, 1500);
        host.choose("男", 1500);
        host.type(R.id.et_idcard, "610629198505050015");
        host.type(R.id.et_address, "旧县镇洛阳村");
        host.type(R.id.et_phonenumber, "13900000031");
        host.tap(R.id.tv_right, 1500);
        assertEquals(AddCompanyMessageActivity.class, host.current.getClass());
        // The owner record is already saved when the company form opens; its id links the later
        // records.
        Map<String, String> owner = host.stored("userInfo", "name", "马库主");
        assertEquals("6106290201", owner.get("area.id"));
        assertEquals("610629198505050015", owner.get("idCard"));

        // The company form also rejects a save before a province is picked.
        host.tap(R.id.tv_right, 1500);
        assertEquals("请先选择省份!", ShadowToast.getTextOfLatestToast());
        pickRegion("陕西省", "延安市", "洛川县");
        host.type(R.id.et_companyname, "洛阳村果品冷藏合作公司");
        host.type(R.id.et_address, "洛阳村村口");
        host.tap(R.id.rl_rate, 1500);
        host.choose("一级", 1500);
        host.type(R.id.et_name, "马库主");
        host.type(R.id.et_phonenumber, "13900000031");
        host.type(R.id.et_money, "200");
        host.tap(R.id.tv_right, 1500);
        assertEquals(AddStorageMessageActivity.class, host.current.getClass());
        Map<String, String> company = host.stored("companyInfo", "enterpriseName", "洛阳村果品冷藏合作公司");
        // The company is stored under the owner created in the previous step.
        assertEquals(owner.get("id"), company.get("userInfo.id"));
        assertEquals("一级", company.get("rating.label"));
        assertEquals("陕西省延安市洛川县", company.get("area.remarks"));

        // The facility form starts from an empty region, so the region is picked again down to
        // town level.
        pickRegion("陕西省", "延安市", "洛川县", "旧县镇");
        host.type(R.id.et_storagename, "洛阳村冷库");
        host.type(R.id.et_address, "洛阳村东");
        host.tap(R.id.rl_storage, 1500);
        host.choose("冷库", 1500);
        host.tap(R.id.rl_cool, 1500);
        host.choose("氨制冷", 1500);
        host.type(R.id.et_date, "15");
        host.type(R.id.et_money, "0.2");
        host.type(R.id.et_area, "500");
        host.type(R.id.et_volume, "1500");
        // The final save goes back to the company list instead of a facility list.
        host.tap(R.id.tv_right, 1500);
        assertEquals(FruitListActivity.class, host.current.getClass());
        Map<String, String> storage = host.stored("storageInfo", "name", "洛阳村冷库");
        // The facility links to both the owner and the company made earlier in the chain.
        assertEquals(owner.get("id"), storage.get("userInfo.id"));
        assertEquals(company.get("id"), storage.get("companyInfo.id"));
        List<String> rows = AppHost.rows((ListView) host.current.findViewById(R.id.lv_listview));
        assertTrue(rows.contains("公司名称：洛阳村果品冷藏合作公司"));
        assertTrue(rows.contains("马库主"));
    }

    @Test
    public void collectorEditsTheOwnersBaseInfoAndTheCompanyInfo() {
        host.login("caiji", "caiji123", "13800000003");
        host.tapTile(6, 800);
        ListView list = host.current.findViewById(R.id.lv_listview);
        host.tapRow(list, "刘冷库", 1500);
        // 修改基本信息 opens the owner's edit screen with the current name filled in.
        assertEquals(EditAgentMessageActivity.class, host.choose("修改基本信息", 1500).getClass());
        assertEquals("刘冷库", ((TextView) host.current.findViewById(R.id.et_name)).getText().toString());
        // An empty name is rejected with a toast, and the screen stays open.
        host.type(R.id.et_name, "");
        host.tap(R.id.tv_right, 1500);
        assertEquals("请输入个人姓名!", ShadowToast.getTextOfLatestToast());
        host.type(R.id.et_name, "刘振库");
        host.type(R.id.et_phonenumber, "13900000029");
        host.tap(R.id.tv_right, 1500);
        assertEquals(FruitListActivity.class, host.current.getClass());
        // ui1 is the owner of the 刘冷库 row, so both the name and mobile change on that record.
        assertEquals("刘振库", host.stored("userInfo", "id", "ui1").get("name"));
        assertEquals("13900000029", host.stored("userInfo", "id", "ui1").get("mobile"));
        // The list captured before the edit is read again after returning, and it already shows
        // the new name.
        assertTrue(AppHost.rows(list).contains("刘振库"));

        host.tapRow(list, "刘振库", 1500);
        assertEquals(EditCompanyMessageActivity.class, host.choose("修改企业信息", 1500).getClass());
        assertEquals("洛川鲜果冷藏有限公司", ((TextView) host.current.findViewById(R.id.et_companyname)).getText().toString());
        host.type(R.id.et_companyname, "洛川鲜果冷链有限公司");
        host.tap(R.id.tv_right, 1500);
        // The rating is not filled in on the company edit screen, so renaming the company alone is
        // rejected until a rating is picked.
        assertEquals("评级情况不能为空!", ShadowToast.getTextOfLatestToast());
        host.tap(R.id.rl_rate, 1500);
        host.choose("二级", 1500);
        host.type(R.id.et_name, "刘振库");
        host.type(R.id.et_phonenumber, "13900000029");
        host.type(R.id.et_money, "500");
        host.tap(R.id.tv_right, 1500);
        assertEquals(FruitListActivity.class, host.current.getClass());
        Map<String, String> company = host.stored("companyInfo", "id", "ci1");
        assertEquals("洛川鲜果冷链有限公司", company.get("enterpriseName"));
        assertEquals("二级", company.get("rating.label"));
        // No region was picked during the edit, so area.remarks keeps its earlier value and the
        // owner link stays ui1.
        assertEquals("陕西省延安市洛川县凤栖镇谷咀村", company.get("area.remarks"));
        assertEquals("ui1", company.get("userInfo.id"));
        assertTrue(AppHost.rows(list).contains("公司名称：洛川鲜果冷链有限公司"));
    }

    @Test
    public void storageCompanySeesTheColdStorageMapAndOneStoragesDetails() throws Exception {
        // Seeded with coordinates before login so it appears on the map page together with the
        // existing facilities.
        host.add("storageInfo", "name", "旧县镇果库", "userInfo.id", "ui2", "companyInfo.id", "ci2", "longitude", "109.3901", "latitude", "35.7203");
        host.login("wangwu", "123456");
        host.tapTile(6, 800);
        // For the storage company account, tile 6 opens a menu; 查看信息 opens the map screen.
        assertEquals(PlatMapActivity.class, host.choose("查看信息", 1500).getClass());
        assertTrue(host.texts().contains("冷库平台"));
        ShadowWebView web = shadowOf((android.webkit.WebView) host.current.findViewById(R.id.webView));
        // The map is a server page loaded into a WebView, not drawn by the app itself.
        assertEquals(host.server.baseUrl() + "/apple_bigdata/f/gxtapp/showStorageMapAndroid", web.getLastLoadedUrl());
        // The page that the map's WebView loads, with the session cookie it sends.
        String html = AppHost.fetch(web.getLastLoadedUrl(), "cookie", web.getLastAdditionalHttpHeaders().get("cookie"));
        // The page is passed as the assertion message, so a failure prints the HTML that was
        // fetched.
        assertTrue(html, html.contains("data-id=\"si1\" data-lng=\"109.4321\" data-lat=\"35.7612\">谷咀一号冷库<"));
        assertTrue(html.contains(">东关气调库<"));
        assertTrue(html.contains("data-lng=\"109.3901\" data-lat=\"35.7203\">旧县镇果库<"));

        // Nothing in the app opens the details; started as the manifest declares it, for the storage si1.
        host.current.startActivity(new Intent().setClassName(host.current, PlatDetailsActivity.class.getName()).putExtra("platId", "si1"));
        // settle returns the screen in front, which must be the details screen started just above.
        assertEquals(PlatDetailsActivity.class, host.settle(1000).getClass());
        List<String> texts = host.texts();
        // The gathered texts are the failure message. The screen's lines join labels with values
        // taken from si1's company, owner and region.
        assertTrue(texts.toString(), texts.contains("所属公司：洛川鲜果冷藏有限公司"));
        assertTrue(texts.contains("果库类型：冷库"));
        assertTrue(texts.contains("果库容量：5000吨"));
        assertTrue(texts.contains("联系人：刘冷库"));
        assertTrue(texts.contains("联系电话：13900000021"));
        assertTrue(texts.contains("所在城市：谷咀村"));
        assertTrue(texts.contains("详细地址：谷咀村北口"));
    }

    @Test
    public void storageCompanyListsItsOwnFacilitiesAndMayNotDeleteThem() {
        // A user ui6 is seeded with two facilities owned by it, and this account's facility list
        // shows only those two.
        host.add("userInfo", "id", "ui6", "name", "王五", "mobile", "13800000006", "area.id", "61062902", "createBy.id", "6");
        host.add("storageInfo", "name", "旧县一号库", "userInfo.id", "ui6", "capacity", "900", "acreage", "300");
        host.add("storageInfo", "name", "旧县二号库", "userInfo.id", "ui6", "capacity", "600", "acreage", "200");
        host.login("wangwu", "123456");
        host.tapTile(6, 800);
        // For this account, tile 6 leads through 基础信息 to a second menu, and 仓储信息 in it opens the
        // facility list.
        host.choose("基础信息", 1500);
        assertEquals(StorageMessageActivity.class, host.choose("仓储信息", 1500).getClass());
        ListViewUtils list = host.current.findViewById(R.id.lv_listview);
        List<String> rows = AppHost.rows(list);
        assertEquals(2, list.getCount());
        assertTrue(rows.contains("旧县一号库"));
        assertTrue(rows.contains("果库容量：600吨"));
        assertFalse(rows.contains("谷咀一号冷库"));
        // The add button is hidden for this role.
        assertFalse(host.current.findViewById(R.id.btn_add).isShown());
        host.type(R.id.et_search, "二号");
        host.settle(1000);
        assertEquals(1, list.getCount());

        host.tapRow(list, "旧县二号库", 1500);
        host.choose("删除仓储信息", 1500);
        // Deleting is refused with a permission toast, and no confirm dialog appears.
        assertEquals("系统检测到您没有删除权限，请联系管理平台认证您的信息!", ShadowToast.getTextOfLatestToast());
        // The server's storageInfo count stays at four, showing that no record was removed.
        assertEquals(4, host.server.stored("storageInfo").size());
    }
}
