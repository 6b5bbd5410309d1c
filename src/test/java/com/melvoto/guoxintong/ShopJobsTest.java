/*
 * Exercises the fruit-shop screens against the in-process server, seeding shop records with shop()
 * and reading them back with stored(id). Tapping main-screen tile 5 opens a different screen
 * depending on who logs in. zhangsan gets the shop map web page, shenhe gets the paged, searchable
 * shop list, caiji gets the list with an add button, and sunqi gets a menu that opens his own
 * shop's edit form. The detail page is started directly by class name, to check which addresses it
 * loads into its WebView.
 */
package com.melvoto.guoxintong;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ListView;

import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.activity.firstactivity.MainActivity;
import com.melvoto.guoxintong.activity.firsttabactivity.FruitMapActivity;
import com.melvoto.guoxintong.activity.firsttabactivity.ShopDetailsActivity;
import com.melvoto.guoxintong.activity.fruitshopactivity.AddShopActivity;
import com.melvoto.guoxintong.activity.fruitshopactivity.EditShopActivity;
import com.melvoto.guoxintong.activity.fruitshopactivity.SelviMexActivity;
import com.melvoto.guoxintong.application.MyApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 水果店铺（jobs.md A14）：店铺地图、管理员的店铺列表、添加店铺（带照片）、修改店铺、店铺详情页 */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {

    /**
     * Created anew before each test and stopped after it, so the seeded shops and login do not
     * leak between tests.
     */
    private AppHost host;

    @Before
    public void setUp() {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /**
     * Which activity or dialog this yields depends on the logged-in user's role, so each test
     * checks what it got.
     */
    private Activity tapShops() {
        return host.tapTile(5, 1000);
    }

    /**
     * Seeds one shop with fixed contact and capital fields. The address and owner name are derived
     * from name, e.g. 洛川果品店 gives 洛川果品店路1号 and 店主洛川果品店. The area id, creation date and creator id
     * come from the caller. It returns the id the server assigned, which stored(id) looks up
     * later.
     */
    private String shop(String name, String area, String date, String owner) {
        Map<String, String> record = new HashMap<>();
        record.put("shopName", name);
        record.put("detailAddress", name + "路1号");
        record.put("acreage", "80");
        record.put("linkNum", "13911113333");
        record.put("legalName", "店主" + name);
        record.put("legalPhone", "13911114444");
        record.put("registeredCapital", "50");
        record.put("registrationDate", "2020-05-01");
        record.put("address.id", area);
        record.put("createDate", date);
        record.put("createBy.id", owner);
        return host.server.add("selviMex", record);
    }

    /**
     * Linear search of the stored shops by id, returning null when none has it.
     */
    private Map<String, String> stored(String id) {
        for (Map<String, String> record : host.server.stored("selviMex")) {
            if (id.equals(record.get("id"))) {
                return record;
            }
        }
        return null;
    }

    /** The body the server answers for a page the app loads, fetched with the page's headers. */
    /** 店铺地图：网页从本机服务端取，带登录 cookie，回答里是库里的店铺 */
    @Test
    public void fruitShopMap() throws IOException {
        shop("洛川果品店", "610629", "2026-09-01 08:00:00", "8");
        host.login("zhangsan", "123456");
        assertEquals(FruitMapActivity.class, tapShops().getClass());
        WebView web = host.current.findViewById(R.id.webView);
        String url = shadowOf(web).getLastLoadedUrl();
        // The map page comes from the server's base URL plus a fixed path, not from app assets.
        assertEquals(host.server.baseUrl() + "/apple_bigdata/f/gxtapp/selviMexAndroid", url);
        String cookie = shadowOf(web).getLastAdditionalHttpHeaders().get("cookie");
        // The cookie header the WebView sends is the access token the application holds after
        // login.
        assertEquals(((MyApplication) host.current.getApplication()).getAccessToken(), cookie);
        // Fetching the same URL with that cookie returns a page that contains the seeded shop.
        assertTrue(AppHost.fetch(url, "cookie", cookie).contains("洛川果品店"));
    }

    /** 管理员的店铺列表：每页 10 条、滑到底取下一页，按名称搜索，按地区过滤 */
    @Test
    public void administratorListsShopsWithSearchRegionAndPaging() {
        // Eleven shops dated the 1st to the 11th, plus a newer one in another area, make twelve in
        // all.
        for (int i = 1; i <= 11; i++) {
            shop("洛川果品" + i, "610629", String.format("2026-09-%02d 08:00:00", i), "8");
        }
        shop("小寨鲜果", "610113", "2026-10-01 08:00:00", "8");
        host.login("shenhe", "shenhe123");
        assertEquals(SelviMexActivity.class, tapShops().getClass());
        ListViewUtils list = host.current.findViewById(R.id.lv_listview);
        // Only the first page of 10 loads. The newest shop is on it, so the oldest, 洛川果品1, is
        // still absent.
        assertEquals(10, list.getAdapter().getCount());
        assertTrue(host.rows().contains("小寨鲜果"));

        // Selecting the last row and then reporting an idle scroll state makes the list request
        // the next page. 10 + 2 gives the 12 rows checked below.
        list.setSelection(list.getCount() - 1);
        host.settle(300);
        list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        host.settle(1000);
        assertEquals(12, list.getAdapter().getCount());
        assertTrue(host.rows().contains("洛川果品1"));

        // The wait lets the filtered request finish. Only the one shop whose name contains 小寨
        // remains.
        host.type(R.id.et_search, "小寨");
        host.settle(1500);
        assertTrue(host.rows().contains("小寨鲜果"));
        assertEquals(1, list.getAdapter().getCount());

        // The search is cleared first, so the region filter below applies to all shops.
        host.type(R.id.et_search, "");
        host.settle(1500);
        // The city row refuses to open until a province is chosen, which the toast confirms.
        host.current.findViewById(R.id.ll_city).performClick();
        assertEquals("请先选择省份!", ShadowToast.getTextOfLatestToast());
        host.pick(R.id.ll_province, "陕西省", 1500);
        host.pick(R.id.ll_city, "延安市", 1500);
        // Filtering to the city drops the shop seeded with area 610113 and keeps those seeded with
        // 610629.
        assertFalse(host.rows().contains("小寨鲜果"));
        assertTrue(host.rows().contains("洛川果品11"));
    }

    /** 管理员（采集员）添加店铺：选地区、填表、注册日期、选照片；照片先上传，店铺连同照片路径存进库；漏填名称时提示 */
    @Test
    public void collectorAddsAShopWithAPhoto() {
        // The collector login returns MainActivity. The shop list is empty for this test, so the
        // saved shop is later read with get(0).
        assertEquals(MainActivity.class, host.login("caiji", "caiji123", "13800000003").getClass());
        tapShops();
        assertEquals(AddShopActivity.class, host.tap(R.id.btn_add, 1000).getClass());
        host.pick(R.id.rl_provience, "陕西省", 1500);
        host.pick(R.id.rl_city, "延安市", 1500);
        host.pick(R.id.rl_county, "洛川县", 1500);
        assertEquals("洛川县", host.text(R.id.tv_county));
        // Submitting with only a region chosen is refused, and the toast names the missing shop
        // name.
        host.current.findViewById(R.id.tv_right).performClick();
        assertEquals("店铺名称不能为空!", ShadowToast.getTextOfLatestToast());

        host.type(R.id.et_shopname, "凤栖果品店");
        host.type(R.id.et_address, "凤栖镇中街8号");
        host.type(R.id.et_area, "120");
        host.type(R.id.et_phone, "13912340001");
        host.type(R.id.et_name, "王店主");
        host.type(R.id.et_phonenumber, "13912340002");
        host.type(R.id.et_money, "30");
        // rl_start opens a date dialog. Its positive button accepts the shown date, so tv_start is
        // no longer empty.
        host.tap(R.id.rl_start, 300);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        host.settle(300);
        assertFalse(host.text(R.id.tv_start).isEmpty());

        // Kept in a local, so later clicks reach this form whatever host.current points to after
        // the image chooser.
        Activity form = host.current;
        form.findViewById(R.id.iv_upImage).performClick();
        host.settle(500);
        // Answers the chooser with a content URI and three bytes of image data. The form's message
        // view is then hidden.
        host.pickInChooser("content://media/external/images/media/9", new byte[]{1, 2, 3});
        assertEquals(AddShopActivity.class, host.settle(800).getClass());
        assertFalse(form.findViewById(R.id.tv_message).isShown());

        form.findViewById(R.id.tv_right).performClick();
        assertEquals(SelviMexActivity.class, host.settle(2000).getClass());
        Map<String, String> saved = host.server.stored("selviMex").get(0);
        assertEquals("凤栖果品店", saved.get("shopName"));
        assertEquals("610629", saved.get("address.id"));
        assertEquals("王店主", saved.get("legalName"));
        // The saved photo path lies under the server's upload folder and equals the path of the
        // first upload record. So the photo was uploaded before the shop was saved.
        assertTrue(saved.get("shopPhoto"), saved.get("shopPhoto").startsWith("/apple_bigdata/userfiles/"));
        assertEquals(saved.get("shopPhoto"), host.server.stored("uploads").get(0).get("path"));
        assertTrue(host.rows().contains("凤栖果品店"));
    }

    /** 专卖店修改自己的店铺：首页菜单“基础信息”打开修改页，表里是存的值，保存到同一条；漏填名称时提示 */
    @Test
    public void shopOwnerEditsMyShop() {
        // Seeded with a village-level area id, so the edit form can show a village name.
        String id = shop("孙七果品", "6101130101", "2026-09-01 08:00:00", "8");
        host.login("sunqi", "123456");
        tapShops();
        // For this user, tile 5 opens a menu dialog, and item 0 leads to the edit form.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals(EditShopActivity.class, host.settle(1500).getClass());
        assertEquals("孙七果品", host.text(R.id.et_shopname));
        assertEquals("吉祥村", host.text(R.id.tv_village));

        // Clearing the name and saving is refused. The later valid save then proves that edits go
        // through.
        host.type(R.id.et_shopname, "");
        host.current.findViewById(R.id.tv_right).performClick();
        assertEquals("店铺名称不能为空!", ShadowToast.getTextOfLatestToast());
        host.type(R.id.et_shopname, "孙七鲜果坊");
        host.type(R.id.et_area, "95");
        // Saving from this menu path returns to MainActivity.
        assertEquals(MainActivity.class, host.tap(R.id.tv_right, 1500).getClass());
        // Still one record, so the edit updated the seeded shop in place rather than adding one.
        assertEquals(1, host.server.stored("selviMex").size());
        assertEquals("孙七鲜果坊", stored(id).get("shopName"));
        assertEquals("95", stored(id).get("acreage"));
        assertEquals("6101130101", stored(id).get("address.id"));
        // The area id is kept, and address.remarks holds the full province-to-village path for
        // that id.
        assertEquals("陕西省西安市雁塔区小寨路街道吉祥村", stored(id).get("address.remarks"));
    }

    /** 管理员修改任一店铺：在列表里点它，改后保存，列表显示新名称 */
    @Test
    public void administratorEditsAnyShop() {
        // Seeded with an area id one level shorter than a village's, so the form fills down to the
        // town row.
        String id = shop("旧县果行", "61062902", "2026-09-01 08:00:00", "8");
        host.login("shenhe", "shenhe123");
        tapShops();
        ListView list = host.current.findViewById(R.id.lv_listview);
        // Clicks the first row of the administrator's list, which is the only shop seeded here.
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertEquals(EditShopActivity.class, host.settle(1500).getClass());
        assertEquals("旧县果行", host.text(R.id.et_shopname));
        assertEquals("旧县镇", host.text(R.id.tv_town));
        host.type(R.id.et_shopname, "旧县鲜果行");
        // Saving from the list path returns to SelviMexActivity, and the list shows the new name.
        assertEquals(SelviMexActivity.class, host.tap(R.id.tv_right, 1500).getClass());
        assertEquals("旧县鲜果行", stored(id).get("shopName"));
        assertTrue(host.rows().contains("旧县鲜果行"));
    }

    /** 店铺详情页（没有页面打开它，按清单声明的类名启动）：从本机服务端取这家店；不是本服务端的地址不打开 */
    @Test
    public void shopDetailPage() throws IOException {
        String id = shop("城关果品", "6106290102", "2026-09-01 08:00:00", "8");
        host.login("zhangsan", "123456");
        // The parameter is a path relative to the server. The loaded URL below is the server's
        // base URL followed by it.
        host.current.startActivity(new Intent().setClassName(host.current, ShopDetailsActivity.class.getName())
                .putExtra("parameter", "/apple_bigdata/a/gxtapp/selviMex/selviMexData?id=" + id));
        assertEquals(ShopDetailsActivity.class, host.settle(500).getClass());
        assertTrue(host.texts().contains("详情"));
        WebView web = host.current.findViewById(R.id.webView);
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals(host.server.baseUrl() + "/apple_bigdata/a/gxtapp/selviMex/selviMexData?id=" + id, url);
        // The page fetched with the WebView's cookie contains the seeded shop's name.
        assertTrue(AppHost.fetch(url, "cookie", shadowOf(web).getLastAdditionalHttpHeaders().get("cookie")).contains("城关果品"));

        // A parameter that is not a server path is not loaded.
        host.current.startActivity(new Intent().setClassName(host.current, ShopDetailsActivity.class.getName())
                .putExtra("parameter", "@elsewhere.example/page"));
        host.settle(500);
        // The second start has its own WebView, so a null last-loaded URL shows this page loaded
        // nothing.
        assertNull(shadowOf((WebView) host.current.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
