/*
 * Covers the collector's grower list, adding a grower, and each grower's hub, all driven through
 * the app against the host's stub server. Each test logs in as a collector or a grower and opens
 * the collection screen through CollectionSteps. It then taps, types and picks through the screens
 * and checks the toasts, the rows shown and the records the server stored. Records are seeded
 * either with host.server.add before the screen loads or with host.add. Tests that reach a later
 * screen first go through the list row or the hub icon that leads to it, because each screen
 * depends on the one before it.
 */
package com.melvoto.guoxintong;

import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;

import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddCarMessageActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddGrowersBaseMessageActivity;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.CarMessageActivity;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.EditCarMessageActivity;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddGrowersMessageActivity;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddMessageActivity;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.EditInformateActivity;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.GrowersActivity;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.SaleMessageActivity;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.adminactivity.AdminEditActivity;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.adminactivity.AdminListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 信息采集 (jobs.md A8): the collector's list of growers, a new grower's entry, and each one's hub. */
@RunWith(RobolectricTestRunner.class)
public class GrowerJobsTest extends CollectionSteps {

    /** 果农列表: the growers stored, searched by name, filtered by region level by level, and paged */
    @Test
    public void collectorListsGrowersWithSearchRegionAndPaging() {
        // Nine extra growers, each with its own phone, ID number and day, all in the same area, so
        // the list fills more than one page.
        for (int i = 1; i <= 9; i++) {
            Map<String, String> user = new HashMap<>();
            user.put("type", "farmer");
            user.put("name", "赵农" + i);
            user.put("mobile", "1390000000" + i);
            user.put("idCard", "61062919800101000" + i);
            user.put("area.id", "6106290101");
            Map<String, String> farmer = new HashMap<>();
            // The farmer record points at the userInfo record by the id that add returns, which is
            // how the list joins a grower to his name and number.
            farmer.put("userInfo.id", host.server.add("userInfo", user));
            farmer.put("createDate", "2026-08-0" + i + " 08:00:00");
            host.server.add("farmerInfo", farmer);
        }
        loginCollector();
        // A collector lands on the admin list, not on a grower's own hub.
        assertEquals(AdminListActivity.class, openCollection().getClass());
        View screen = host.current.getWindow().getDecorView();
        List<String> rows = rows(screen);
        // Each grower shows as three rows (name, phone, ID), so 30 rows is a first page of 10
        // growers.
        assertEquals(30, rows.size());
        // Phone and ID numbers are masked in the list.
        assertEquals(Arrays.asList("李大", "电话：138****0012", "身份证号：610629********3456"), rows.subList(0, 3));
        host.scrollToEnd(screen.findViewById(R.id.lv_listview));
        // Scrolling to the end loads the next page: 33 rows is 11 growers, the nine added here
        // plus the two already stored.
        assertEquals(33, rows(screen).size());

        host.type(R.id.et_search, "王");
        // Settling lets the search take effect before the rows are read; clearing the text and
        // settling again restores the full list for the region filter.
        host.settle(1500);
        assertEquals(Arrays.asList("王二", "电话：138****0040", "身份证号：610629********1234"), rows(screen));
        host.type(R.id.et_search, "");
        host.settle(1500);

        host.tap(R.id.ll_city, 1000);
        // City is refused until a province is chosen, so each level needs the one above it.
        assertEquals("请先选择省份!", ShadowToast.getTextOfLatestToast());
        host.tap(R.id.ll_province, 1000);
        host.choose("陕西省", 1000);
        host.tap(R.id.ll_city, 1000);
        host.choose("延安市", 1000);
        host.tap(R.id.ll_country, 1000);
        host.choose("洛川县", 1000);
        host.tap(R.id.ll_town, 1000);
        host.choose("旧县镇", 1000);
        // Narrowed to 旧县镇, only 李大 remains of the 11 growers.
        assertEquals(Arrays.asList("李大", "电话：138****0012", "身份证号：610629********3456"), rows(screen));
    }

    /** 添加: a new grower's base information with its region, then the grower information with a certificate photo */
    @Test
    public void collectorAddsAGrowerWithBaseAndGrowerInformation() {
        loginCollector();
        openCollection();
        // The add button opens the base-information form, the first of two steps.
        assertEquals(AddGrowersBaseMessageActivity.class, host.tap(R.id.btn_add, 1000).getClass());
        View form = host.current.getWindow().getDecorView();
        pick(form, R.id.rl_provience, "陕西省");
        pick(form, R.id.rl_city, "延安市");
        host.type(R.id.et_name, "孙小满");
        host.tap(R.id.tv_right, 1000);
        // Saving with only province and city picked is refused for the county, before the other
        // fields are checked.
        assertEquals("请先选择区县!", ShadowToast.getTextOfLatestToast());
        pick(form, R.id.rl_county, "洛川县");
        pick(form, R.id.rl_town, "凤栖镇");
        pick(form, R.id.rl_village, "城关村");
        pick(form, R.id.rl_sex, "女");
        host.type(R.id.et_idcard, "610629199003034567");
        host.type(R.id.et_address, "城关村五组");
        host.type(R.id.et_phonenumber, "13912340000");
        // A complete base form saves and moves on to the grower-information form.
        assertEquals(AddGrowersMessageActivity.class, host.tap(R.id.tv_right, 1000).getClass());
        Map<String, String> user = host.stored("userInfo", "name", "孙小满");
        // The stored area is the one from the full chain of picks down to the village.
        assertEquals("6106290102", user.get("area.id"));
        assertEquals("farmer", user.get("type"));
        assertEquals("女", user.get("sex"));

        host.tap(R.id.tv_right, 1000);
        // The second form's first required field is the monthly family cost.
        assertEquals("家庭月均费用不能为空!", ShadowToast.getTextOfLatestToast());
        host.type(R.id.et_money, "2000");
        host.type(R.id.et_ggarea, "6");
        host.type(R.id.et_zzarea, "1");
        pick(host.current.getWindow().getDecorView(), R.id.rl_nybx, "有");
        host.type(R.id.et_bxmoney, "500");
        host.tap(R.id.iv_tdqqz, 1000);
        pickPhoto();
        // After a photo is picked, the placeholder text over the certificate image is hidden.
        assertEquals(View.INVISIBLE, host.current.findViewById(R.id.tv_tdqqz).getVisibility());
        // Picking the photo alone stores no farmer record; only the save below creates it.
        assertNull(host.stored("farmerInfo", "userInfo.id", user.get("id")));
        host.tap(R.id.tv_right, 1000);
        Map<String, String> farmer = host.stored("farmerInfo", "userInfo.id", user.get("id"));
        // The form fields map to server keys: et_money to monthCost, the insurance choice to
        // aInsuranceo and its amount to aInsurance.
        assertEquals("2000", farmer.get("monthCost"));
        assertEquals("有", farmer.get("aInsuranceo"));
        assertEquals("500", farmer.get("aInsurance"));
        // The certificate photo is uploaded first and stored as a server file path.
        assertTrue(farmer.get("tdPhoto").startsWith("/apple_bigdata/userfiles/"));
        // After saving, the screen shows the family-population and plot tiles.
        assertTrue(host.texts().containsAll(Arrays.asList("家庭人口", "地块信息")));
    }

    /** A grower's own hub asks for what is missing: base information first, then the grower information */
    @Test
    public void growerHubPromptsForTheMissingParts() {
        // zhangsan has no records yet, so every hub entry that needs them is refused or
        // redirected.
        host.login("zhangsan", "123456");
        assertEquals(GrowersActivity.class, openCollection().getClass());
        host.tap(R.id.iv_sale, 1000);
        // Sales needs base information first.
        assertEquals("请先填写基本信息!", ShadowToast.getTextOfLatestToast());
        assertEquals(AddMessageActivity.class, host.tap(R.id.iv_base, 1000).getClass());
        host.tap(R.id.iv_homeandmassif, 1000);
        // The family and plot entry needs both base and grower information.
        assertEquals("请先填写基础信息/果农信息!", ShadowToast.getTextOfLatestToast());
        assertEquals(AddGrowersBaseMessageActivity.class, host.tap(R.id.iv_baseandgn, 1000).getClass());
        // Opened from the hub this way, the base form shows no save button in its title bar.
        assertFalse(host.current.findViewById(R.id.tv_right).isShown());

        Map<String, String> user = new HashMap<>();
        user.put("type", "farmer");
        user.put("name", "张三");
        user.put("area.id", "6106290101");
        user.put("createBy.id", "4");
        // A user record is added directly on the server, so on return the hub finds base
        // information but still no grower information.
        host.server.add("userInfo", user);
        host.current.finish();
        host.settle(500);
        host.current.finish();
        // Two finishes close both forms and return to the hub, which reloads and now sees the new
        // user record.
        assertEquals(GrowersActivity.class, host.settle(1000).getClass());
        host.tap(R.id.iv_car, 1000);
        // The vehicle entry now asks for grower information in a dialog, and confirming it opens
        // that form.
        assertEquals("果农信息尚未填写，请前往完善!", prompt());
        assertEquals(AddGrowersMessageActivity.class, host.confirm(1000).getClass());
    }

    /** A grower with records opens his 基本信息 read-only, with the ID number masked */
    @Test
    public void growerViewsHisInformation() {
        host.login("wanger", "123456");
        openCollection();
        // With records stored, the base entry opens the edit screen, whose first fragment holds
        // the base information.
        assertEquals(EditInformateActivity.class, host.tap(R.id.iv_base, 1000).getClass());
        View page = ((EditInformateActivity) host.current).fragments.get(0).getView();
        assertEquals("陕西省", text(page, R.id.tv_provience));
        assertEquals("城关村", text(page, R.id.tv_village));
        // The grower sees his own ID number masked, while the collector sees it in full.
        assertEquals("610629********1234", text(page, R.id.et_idcard));
        assertFalse(page.findViewById(R.id.bt_save).isShown());
    }

    /** Opens 王二's hub from the list and his 基本信息; returns the page of the given tab. */
    private View openInformation(int tab) {
        // Row 1 of the collector's list is 王二, and tapping it opens his hub in the admin edit
        // screen.
        loginCollector();
        openCollection();
        assertEquals(AdminEditActivity.class, row(host.current.getWindow().getDecorView(), 1).getClass());
        assertEquals(EditInformateActivity.class, host.tap(R.id.iv_base, 1000).getClass());
        // Tab 0 is 基础信息 and tab 1 is 果农信息.
        return ((EditInformateActivity) host.current).fragments.get(tab).getView();
    }

    /** 基础信息: the grower's base information shows, moves to another county (the county picker keeps its id), and saves */
    @Test
    public void collectorEditsBaseInformation() {
        View page = openInformation(0);
        assertEquals("城关村", text(page, R.id.tv_village));
        assertEquals("王二", text(page, R.id.et_name));
        assertEquals("610629198001011234", text(page, R.id.et_idcard));
        // Picking the city again clears the county below it, so the save below is refused for the
        // county before the emptied name is checked.
        pick(page, R.id.rl_city, "延安市");
        type(page, R.id.et_name, "");
        tap(page, R.id.bt_save);
        assertEquals("请先选择区县!", ShadowToast.getTextOfLatestToast());
        pick(page, R.id.rl_county, "安塞区");
        pick(page, R.id.rl_town, "真武洞街道");
        pick(page, R.id.rl_village, "沿河湾村");
        tap(page, R.id.bt_save);
        // With the region complete, the name is the next check.
        assertEquals("请输入个人姓名!", ShadowToast.getTextOfLatestToast());
        type(page, R.id.et_name, "王二娃");
        tap(page, R.id.bt_save);
        assertEquals("数据保存成功!", ShadowToast.getTextOfLatestToast());
        Map<String, String> user = host.stored("userInfo", "id", "ui11");
        assertEquals("王二娃", user.get("name"));
        // The saved area.id changes to the one for the new county's village chain, so the record
        // follows the new picks.
        assertEquals("6106030101", user.get("area.id"));
    }

    /** 果农信息: the stored grower information shows; a cost and a certificate photo change and are saved */
    @Test
    public void collectorEditsGrowerInformation() {
        View page = openInformation(1);
        // The form opens with the stored monthly cost of 1500 and the insurance choice.
        assertEquals("1500", text(page, R.id.et_money));
        assertEquals("有", text(page, R.id.tv_nybx));
        type(page, R.id.et_money, "");
        tap(page, R.id.bt_save);
        assertEquals("家庭月均费用不能为空!", ShadowToast.getTextOfLatestToast());
        type(page, R.id.et_money, "1800");
        tap(page, R.id.iv_lqz);
        pickPhoto();
        tap(page, R.id.bt_save);
        assertEquals("数据保存成功!", ShadowToast.getTextOfLatestToast());
        Map<String, String> farmer = host.stored("farmerInfo", "id", "fi11");
        assertEquals("1800", farmer.get("monthCost"));
        // Saving updates the existing record fi11 and keeps its link to ui11.
        assertEquals("ui11", farmer.get("userInfo.id"));
        assertTrue(farmer.get("lPhoto").startsWith("/apple_bigdata/userfiles/"));
    }

    /** As the collector, opens 王二's 车辆信息 from his hub. */
    private View openVehicles() {
        loginCollector();
        openCollection();
        // Row 1 is 王二, so the vehicles opened are his.
        row(host.current.getWindow().getDecorView(), 1);
        assertEquals(CarMessageActivity.class, host.tap(R.id.iv_car, 1000).getClass());
        return host.current.getWindow().getDecorView();
    }

    /** 车辆信息: the stored vehicles, searched by plate number or brand */
    @Test
    public void vehiclesAreListedAndSearched() {
        Map<String, String> car = new HashMap<>();
        car.put("userInfo.id", "ui11");
        car.put("plateNum", "陕J88888");
        car.put("brand", "东风");
        host.server.add("carInfo", car);
        View screen = openVehicles();
        // The car added here lists before the stored 五菱, and each car shows as a brand row and a
        // plate row.
        assertEquals(Arrays.asList("汽车品牌：东风", "车牌号：陕J88888", "汽车品牌：五菱", "车牌号：陕J12345"), rows(screen));
        // A plate fragment matches 陕J12345 only.
        host.type(R.id.et_search, "J12");
        host.settle(1500);
        assertEquals(Arrays.asList("汽车品牌：五菱", "车牌号：陕J12345"), rows(screen));
        // A brand matches too.
        host.type(R.id.et_search, "东风");
        host.settle(1500);
        assertEquals(Arrays.asList("汽车品牌：东风", "车牌号：陕J88888"), rows(screen));
        // The delete icon clears the search, bringing back both cars (4 rows).
        host.tap(R.id.iv_delete, 1000);
        host.settle(1500);
        assertEquals(4, rows(screen).size());
    }

    /** 添加 a vehicle with its photo, dates, kinds from the dictionaries and the insurance types ticked */
    @Test
    public void collectorAddsAVehicleWithAPhoto() {
        View screen = openVehicles();
        assertEquals(AddCarMessageActivity.class, host.tap(R.id.btn_add, 1000).getClass());
        View form = host.current.getWindow().getDecorView();
        host.type(R.id.et_carno, "陕J66666");
        host.type(R.id.et_carname, "解放");
        host.type(R.id.et_carmodel, "J6");
        host.type(R.id.et_name, "王二");
        host.tap(R.id.rl_year, 1000);
        // The purchase date is chosen as 2022, 3, 7 and stored below as 2022-03-07, so the month
        // here counts from 1.
        chooseDate(2022, 3, 7);
        pick(form, R.id.rl_pfl, "2.0L");
        host.tap(R.id.tv_right, 1000);
        // With the displacement picked but no fuel type, saving is refused for the fuel type.
        assertEquals("燃料种类不能为空!", ShadowToast.getTextOfLatestToast());
        pick(form, R.id.rl_rltype, "柴油");
        pick(form, R.id.rl_color, "蓝色");
        host.type(R.id.et_companyname, "平安");
        host.type(R.id.et_money, "3200");
        ((CheckBox) host.current.findViewById(R.id.cb_jqx)).setChecked(true);
        ((CheckBox) host.current.findViewById(R.id.cb_csx)).setChecked(true);
        pick(form, R.id.rl_claim, "否");
        host.tap(R.id.iv_car, 1000);
        // The camera icon opens a chooser, and the picked image goes up as the vehicle photo.
        host.pickInChooser("content://media/external/images/media/" + host.outside.size(), new byte[]{1, 2, 3});
        // While the photo goes up, backing out leaves the upload box, so nothing is saved without it.
        Dialog upload = ShadowDialog.getLatestDialog();
        // Pressing back on the upload dialog leaves it showing.
        upload.onBackPressed();
        assertTrue(upload.isShowing());
        host.settle(1500);
        // Once the upload has settled, saving returns to the vehicle list.
        host.tap(R.id.tv_right, 1000);
        assertEquals(CarMessageActivity.class, host.current.getClass());
        Map<String, String> car = host.stored("carInfo", "plateNum", "陕J66666");
        assertEquals("ui11", car.get("userInfo.id"));
        assertEquals("2022-03-07", car.get("purchaseDate"));
        assertEquals("柴油", car.get("fuelType"));
        // Ticked insurance types are stored by name, joined by commas in the order of the boxes.
        assertEquals("交强险,车上人员责任险", car.get("insuranceType"));
        assertTrue(car.get("photo").startsWith("/apple_bigdata/userfiles/"));
        // The list passed in earlier shows the new car after returning, so the list reloads.
        assertTrue(rows(screen).contains("车牌号：陕J66666"));
    }

    /** 修改 a vehicle: its form opens with the stored values; a change is saved to it */
    @Test
    public void collectorEditsAVehicle() {
        View screen = openVehicles();
        // Tapping a row opens a menu of actions rather than a screen.
        row(screen, 0);
        assertEquals(EditCarMessageActivity.class, host.choose("修改", 1000).getClass());
        assertEquals("陕J12345", host.text(R.id.et_carno));
        assertEquals("五菱", host.text(R.id.et_carname));
        // The edit form opens with the stored values, including the ticked compulsory insurance.
        assertTrue(((CheckBox) host.current.findViewById(R.id.cb_jqx)).isChecked());
        host.type(R.id.et_carmodel, "");
        host.tap(R.id.tv_right, 1000);
        // An emptied model number is refused.
        assertEquals("车辆型号不能为空!", ShadowToast.getTextOfLatestToast());
        host.type(R.id.et_carmodel, "宏光");
        host.type(R.id.et_money, "2000");
        host.tap(R.id.tv_right, 1000);
        assertEquals(CarMessageActivity.class, host.current.getClass());
        Map<String, String> car = host.stored("carInfo", "plateNum", "陕J12345");
        assertEquals("宏光", car.get("modelNum"));
        assertEquals("2000", car.get("charge"));
        // Saving updates the same record rather than adding one, so only one car is stored.
        assertEquals(1, host.server.stored("carInfo").size());
    }

    /** 删除 a vehicle: refused to the grower, done for the collector */
    @Test
    public void onlyTheCollectorDeletesAVehicle() {
        host.login("wanger", "123456");
        openCollection();
        host.tap(R.id.iv_car, 1000);
        row(host.current.getWindow().getDecorView(), 0);
        host.choose("删除", 1000);
        // The grower reaches his own vehicles but is refused the delete with a permission toast,
        // and nothing is removed.
        assertEquals("系统检测到您没有删除权限，请联系管理平台认证您的信息!", ShadowToast.getTextOfLatestToast());

        View screen = openVehicles();
        row(screen, 0);
        host.choose("删除", 1000);
        // The collector's delete asks for confirmation, and confirming removes the only stored
        // car.
        host.confirm(1000);
        assertTrue(host.server.stored("carInfo").isEmpty());
    }

    /**
     * The sales form's web page for the collector and, read-only (auth=query), for the grower; both with the login cookie.
     * The page lists the grower's sales; the collector's has a form that saves one more.
     */
    @Test
    public void salesFormOpensForTheCollectorAndReadOnlyForTheGrower() throws IOException {
        // One stored sale for ui11, which the page below must list.
        host.add("farmerSale", "userInfo.id", "ui11", "year", "2025", "variety", "红富士", "quantity", "5000");
        loginCollector();
        openCollection();
        row(host.current.getWindow().getDecorView(), 1);
        assertEquals(SaleMessageActivity.class, host.tap(R.id.iv_sale, 1000).getClass());
        assertTrue(host.texts().contains("销售信息"));
        // The sales screen loads a server web page for the grower, identified by userInfo.id; the
        // collector's URL carries no auth parameter.
        String form = host.server.baseUrl() + "/apple_bigdata/f/gxtapp/saleFormA?type=farmer&userInfo.name=farmer&op=android&userInfo.id=ui11";
        ShadowWebView page = shadowOf((WebView) host.current.findViewById(R.id.webView));
        assertEquals(form, page.getLastLoadedUrl());
        String cookie = ((MyApplication) host.current.getApplication()).getAccessToken();
        // The access token is sent as the cookie header, which the server page needs.
        assertEquals(cookie, page.getLastAdditionalHttpHeaders().get("cookie"));
        String html = AppHost.fetch(form, "cookie", cookie);
        // Fetched with the same cookie, the page shows the grower's name and the stored sale as a
        // table row.
        assertTrue(html, html.contains("王二") && html.contains("<td>红富士</td><td>5000</td>"));
        // Submitting the page's form with a new sale stores it for ui11, and the page then lists
        // it.
        host.submit(html, cookie, "year", "2026", "variety", "嘎啦", "quantity", "1200");
        assertTrue(AppHost.fetch(form, "cookie", cookie).contains("<td>嘎啦</td><td>1200</td>"));
        assertEquals("ui11", host.stored("farmerSale", "variety", "嘎啦").get("userInfo.id"));

        host.login("wanger", "123456");
        openCollection();
        host.tap(R.id.iv_sale, 1000);
        page = shadowOf((WebView) host.current.findViewById(R.id.webView));
        // The grower's own URL is the same plus auth=query.
        assertEquals(form + "&auth=query", page.getLastLoadedUrl());
        assertEquals(((MyApplication) host.current.getApplication()).getAccessToken(), page.getLastAdditionalHttpHeaders().get("cookie"));
        html = AppHost.fetch(form + "&auth=query", "cookie", ((MyApplication) host.current.getApplication()).getAccessToken());
        // His page still lists the sales but has no form.
        assertTrue(html.contains("嘎啦") && !html.contains("<form"));
    }
}
