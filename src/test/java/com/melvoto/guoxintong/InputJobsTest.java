/*
 * Tests the 投入信息 screens of the grower 王二, reached through the collection hub either by the
 * collector or by 王二 himself. Labour and purchase records are written straight into the host's
 * server store with a computed total. They are then read back as list rows, filtered by year,
 * type, kind and name. Edits, deletes and additions made through the app are checked against the
 * store. Tab 0 of InvestmentActivity lists labour and tabs 1 to 4 list purchases, one kind each;
 * the product catalogue opens from a purchase tab's add button.
 */
package com.melvoto.guoxintong;

import android.view.View;
import android.webkit.WebView;

import com.melvoto.baselibrary.utils.DateUtils;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddFertilActivity;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddGardenActivity;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddItemFertilActivity;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.EditGardenActivity;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.FertilizerListActivity;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.InvestmentActivity;
import com.melvoto.guoxintong.application.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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

/** 信息采集 (jobs.md A8): 投入信息, a grower's orchard labour and input purchases, and the product catalogue. */
@RunWith(RobolectricTestRunner.class)
public class InputJobsTest extends CollectionSteps {

    /**
     * The current year as a four-digit string, read when the test instance is built; lastYear is
     * one less, so tests can tell this year's records from another year's.
     */
    private final String thisYear = DateUtils.getTimes("yyyy");
    private final String lastYear = String.valueOf(Integer.parseInt(thisYear) - 1);

    /** A labour record of 王二's, stored now. */
    private String labour(String type, String quantity, String unitPrice, String year) {
        Map<String, String> record = new HashMap<>();
        record.put("userInfo.id", "ui11");
        record.put("type.value", type);
        record.put("quantity", quantity);
        record.put("unitPrice", unitPrice);
        // The total is quantity times unit price in whole yuan, e.g. 6 × 90 = 540, shown as
        // 费用：540元; the key is spelled amout, as labour records use it.
        record.put("amout", String.valueOf(Integer.parseInt(quantity) * Integer.parseInt(unitPrice)));
        record.put("year", year);
        // Returns the id the server gave the new record, which tests use to look it up later or to
        // check that it was deleted.
        return host.server.add("employment", record);
    }

    /** A purchase of 王二's of a catalogue product, stored now. */
    private String purchase(String product, String quantity, String unitPrice, String year) {
        Map<String, String> record = new HashMap<>();
        record.put("userInfo.id", "ui11");
        record.put("inputInfo.id", product);
        record.put("quantity", quantity);
        record.put("unitPrice", unitPrice);
        // Purchases keep their total under amount, e.g. 12 × 150 = 1800, shown as 总计：1800元.
        record.put("amount", String.valueOf(Integer.parseInt(quantity) * Integer.parseInt(unitPrice)));
        // remarks holds the quantity used; here it equals the quantity bought, and the edit form
        // shows it back as the use.
        record.put("remarks", quantity);
        record.put("year", year);
        return host.server.add("inputBuy", record);
    }

    /** Opens 王二's 投入信息 from his hub, as the collector or as himself, and returns the page of the given tab. */
    private View openTab(int tab, boolean collector) {
        // The collector logs in, opens the collection list and taps its row 1 to reach 王二's hub;
        // the grower logs in as wanger and reaches his own hub directly.
        if (collector) {
            loginCollector();
            openCollection();
            row(host.current.getWindow().getDecorView(), 1);
        } else {
            host.login("wanger", "123456");
            openCollection();
        }
        // iv_tr on the hub opens InvestmentActivity, whose fragment list holds labour at index 0
        // and the four purchase kinds at 1 to 4.
        assertEquals(InvestmentActivity.class, host.tap(R.id.iv_tr, 1000).getClass());
        return ((InvestmentActivity) host.current).fragments.get(tab).getView();
    }

    /** 果园用工: this year's labour first, then another year's, then one type of it */
    @Test
    public void labourIsListedByYearAndType() {
        // 6 × 90 = 540 this year and 3 × 110 = 330 last year, so the first list, which shows this
        // year, has 540 and not 330.
        labour("临时工", "6", "90", thisYear);
        labour("长期工", "3", "110", lastYear);
        View page = openTab(0, true);
        List<String> rows = rows(page);
        assertTrue(rows.contains("用工类型：临时工"));
        assertTrue(rows.contains("费用：540元"));
        assertFalse(rows.contains("费用：330元"));
        pick(page, R.id.ll_year, lastYear);
        assertTrue(rows(page).contains("费用：330元"));
        assertFalse(rows(page).contains("费用：540元"));
        // Narrowing to 临时工 while lastYear is still chosen must drop the 330 row, a 长期工 record;
        // after ll_flush this year's 540 row is listed again.
        pick(page, R.id.ll_type, "临时工");
        assertEquals("临时工", text(page, R.id.tv_type));
        assertFalse(rows(page).contains("费用：330元"));
        tap(page, R.id.ll_flush);
        assertTrue(rows(page).contains("费用：540元"));
    }

    /**
     * 添加: the labour of a chosen year is entered in the server's batch web form, with the login cookie; the page lists
     * that year's labour, and a record saved through its form shows in the list
     */
    @Test
    public void collectorBatchEntersLabourForAYear() throws IOException {
        labour("长期工", "3", "110", lastYear);
        labour("临时工", "6", "90", thisYear);
        View page = openTab(0, true);
        tap(page, R.id.btn_add);
        // Picking lastYear in the add dialog must load the web form for that year and 王二's
        // userInfo.id ui11.
        assertEquals(AddGardenActivity.class, host.choose(lastYear, 1000).getClass());
        ShadowWebView web = shadowOf((WebView) host.current.findViewById(R.id.webView));
        assertEquals(host.server.baseUrl() + "/apple_bigdata/f/gxtapp/batchFormA?userInfo.id=ui11&year=" + lastYear, web.getLastLoadedUrl());
        String cookie = ((MyApplication) host.current.getApplication()).getAccessToken();
        // The form request carries the app's access token as its cookie header; fetching the same
        // URL with it must return a page with last year's 长期工 row but not this year's 临时工 one.
        assertEquals(cookie, web.getLastAdditionalHttpHeaders().get("cookie"));
        String form = AppHost.fetch(web.getLastLoadedUrl(), "cookie", cookie);
        assertTrue(form, form.contains("王二") && form.contains("<td>长期工</td><td>3</td>") && !form.contains("<td>临时工</td><td>6</td>"));
        // Submits the form as the page would, adding 4 × 80 = 320 for last year; after going back,
        // last year's list holds both 330 and 320.
        host.submit(form, cookie, "type.value", "临时工", "quantity", "4", "unitPrice", "80", "amout", "320");
        host.tap(R.id.iv_back, 1000);
        pick(page, R.id.ll_year, lastYear);
        assertTrue(rows(page).containsAll(Arrays.asList("费用：330元", "费用：320元")));
    }

    /** 修改 a labour record: its form opens filled in; the new count and wage are saved with their total */
    @Test
    public void collectorEditsALabourRecord() {
        String id = labour("临时工", "6", "90", thisYear);
        View page = openTab(0, true);
        row(page, 0);
        assertEquals(EditGardenActivity.class, host.choose("修改", 1000).getClass());
        assertEquals("临时工", host.text(R.id.tv_jobtype));
        assertEquals("6", host.text(R.id.et_num));
        // An empty worker count is refused with a toast before anything is saved.
        host.type(R.id.et_num, "");
        host.tap(R.id.tv_right, 1000);
        assertEquals("用工人数不能为空!", ShadowToast.getTextOfLatestToast());
        // Only the count and the type change; the unit price stays 90, so the saved total is 4 ×
        // 90 = 360, stored and shown as the decimal string 360.0.
        host.type(R.id.et_num, "4");
        pick(host.current.getWindow().getDecorView(), R.id.rl_jobtype, "长期工");
        host.tap(R.id.tv_right, 1000);
        assertEquals(InvestmentActivity.class, host.current.getClass());
        Map<String, String> record = host.stored("employment", "id", id);
        assertEquals("长期工", record.get("type.value"));
        assertEquals("4", record.get("quantity"));
        assertEquals("360.0", record.get("amout"));
        assertTrue(rows(page).contains("费用：360.0元"));
    }

    /** 删除 a labour record: refused to the grower, done for the collector */
    @Test
    public void onlyTheCollectorDeletesALabourRecord() {
        String id = labour("临时工", "6", "90", thisYear);
        View page = openTab(0, false);
        // For the grower the add button is hidden, and the delete option answers with a
        // no-permission toast instead of a confirmation.
        assertFalse(page.findViewById(R.id.btn_add).isShown());
        row(page, 0);
        host.choose("删除", 1000);
        assertEquals("系统检测到您没有删除权限，请联系管理平台认证您的信息!", ShadowToast.getTextOfLatestToast());

        // The collector's delete needs the confirm step before the record leaves the store.
        page = openTab(0, true);
        row(page, 0);
        host.choose("删除", 1000);
        host.confirm(1000);
        assertNull(host.stored("employment", "id", id));
    }

    /** 肥料/农药/机械/辅助投入: each tab lists its own kind of purchases of the chosen year, searched by product name */
    @Test
    public void purchasesAreListedByKindYearAndName() {
        // Totals: ii1 12 × 150 = 1800 and last year's ii2 30 × 55 = 1650 on tab 1, ii3 4 × 35 =
        // 140 on tab 2, ii4 1 × 2800 = 2800 on tab 3 and ii5 900 × 1 = 900 on tab 4.
        purchase("ii1", "12", "150", thisYear);
        purchase("ii2", "30", "55", lastYear);
        purchase("ii3", "4", "35", thisYear);
        purchase("ii4", "1", "2800", thisYear);
        purchase("ii5", "900", "1", thisYear);
        View page = openTab(1, true);
        assertTrue(rows(page).contains("总计：1800元"));
        assertFalse(rows(page).contains("总计：1650元"));
        // 140 is of tab 2's kind, so it must not show on tab 1 even though it is from this year.
        assertFalse(rows(page).contains("总计：140元"));
        pick(page, R.id.tv_varity, lastYear);
        assertTrue(rows(page).contains("总计：1650元"));
        assertFalse(rows(page).contains("总计：1800元"));
        // The 复合 search must hide last year's 1650 row; after iv_delete clears it, this year's
        // 1800 row is listed again.
        type(page, R.id.et_search, "复合");
        host.settle(500);
        assertFalse(rows(page).contains("总计：1650元"));
        tap(page, R.id.iv_delete);
        assertTrue(rows(page).contains("总计：1800元"));
        InvestmentActivity investment = (InvestmentActivity) host.current;
        assertTrue(rows(investment.fragments.get(2).getView()).contains("总计：140元"));
        assertTrue(rows(investment.fragments.get(3).getView()).contains("总计：2800元"));
        assertTrue(rows(investment.fragments.get(4).getView()).contains("总计：900元"));
        // Each later tab holds only its own kind, so tab 4 shows 900 but not tab 1's 1800.
        assertFalse(rows(investment.fragments.get(4).getView()).contains("总计：1800元"));
    }

    /** 添加: a purchase is recorded by picking a product from the fertiliser catalogue */
    @Test
    public void collectorRecordsAPurchaseFromTheCatalogue() {
        View page = openTab(1, true);
        assertEquals(FertilizerListActivity.class, tap(page, R.id.btn_add).getClass());
        View catalogue = host.current.getWindow().getDecorView();
        List<String> products = rows(catalogue);
        assertTrue(products.contains("生物有机肥"));
        assertTrue(products.contains("硫酸钾复合肥"));
        assertFalse(products.contains("甲基硫菌灵"));
        // rows gives the catalogue as a flat list of texts, and dividing the product's position by
        // 3 gives its row, which assumes three texts per row.
        assertEquals(AddItemFertilActivity.class, row(catalogue, products.indexOf("硫酸钾复合肥") / 3).getClass());
        // Saving the empty form is refused with a toast about the missing quantity.
        host.tap(R.id.tv_right, 1000);
        assertEquals("购买量不能为空!", ShadowToast.getTextOfLatestToast());
        // 8 bought at 145 gives 1160.0, the value the saved record is then found by; the use of 6
        // is stored as remarks, and inputInfo.id ii1 identifies the catalogue entry picked.
        host.type(R.id.et_num, "8");
        host.type(R.id.et_price, "145");
        host.type(R.id.et_synum, "6");
        pick(host.current.getWindow().getDecorView(), R.id.rl_year, thisYear);
        assertEquals(FertilizerListActivity.class, host.tap(R.id.tv_right, 1000).getClass());
        Map<String, String> bought = host.stored("inputBuy", "amount", "1160.0");
        assertEquals("ii1", bought.get("inputInfo.id"));
        assertEquals("ui11", bought.get("userInfo.id"));
        assertEquals("6", bought.get("remarks"));
        assertEquals(thisYear, bought.get("year"));
        // Closing the catalogue returns to InvestmentActivity, whose purchase tab must already
        // list the new 1160.0 total.
        host.current.finish();
        assertEquals(InvestmentActivity.class, host.settle(1000).getClass());
        assertTrue(rows(page).contains("总计：1160.0元"));
    }

    /** 修改 a purchase: its form opens filled in, its use too; a use larger than the purchase is refused, then the change is saved */
    @Test
    public void collectorEditsAPurchase() {
        String id = purchase("ii3", "4", "35", thisYear);
        View page = openTab(2, true);
        row(page, 0);
        assertEquals(AddItemFertilActivity.class, host.choose("修改", 1000).getClass());
        assertEquals("4", host.text(R.id.et_num));
        // The form shows the stored remarks as the use, 4, equal to the quantity bought.
        assertEquals("4", host.text(R.id.et_synum));
        host.type(R.id.et_synum, "5");
        host.tap(R.id.tv_right, 1000);
        // A use of 5 over a purchase of 4 is refused; raising the purchase to 6 lets the save
        // through with 6 × 35 = 210.0 and remarks 5.
        assertEquals("使用量不能大于购买量!", ShadowToast.getTextOfLatestToast());
        host.type(R.id.et_num, "6");
        host.tap(R.id.tv_right, 1000);
        assertEquals(InvestmentActivity.class, host.current.getClass());
        Map<String, String> bought = host.stored("inputBuy", "id", id);
        assertEquals("6", bought.get("quantity"));
        assertEquals("5", bought.get("remarks"));
        assertEquals("210.0", bought.get("amount"));
        assertEquals("ii3", bought.get("inputInfo.id"));
        assertTrue(rows(page).contains("总计：210.0元"));
    }

    /** 删除 a purchase on each of the four tabs through a/inputBuy/delete: refused to the grower, done for the collector */
    @Test
    public void onlyTheCollectorDeletesPurchases() {
        // products[i] belongs to tab i + 1, so ids[tab - 1] is the record in that tab's first row.
        String[] products = {"ii1", "ii3", "ii4", "ii5"};
        String[] ids = new String[4];
        for (int i = 0; i < 4; i++) {
            ids[i] = purchase(products[i], "2", "10", thisYear);
        }
        View page = openTab(1, false);
        // As the grower, the delete option only raises the no-permission toast.
        row(page, 0);
        host.choose("删除", 1000);
        assertEquals("系统检测到您没有删除权限，请联系管理平台认证您的信息!", ShadowToast.getTextOfLatestToast());

        // The return value is not needed, because the loop reads each tab's page from the activity
        // itself.
        openTab(1, true);
        for (int tab = 1; tab <= 4; tab++) {
            page = ((InvestmentActivity) host.current).fragments.get(tab).getView();
            row(page, 0);
            host.choose("删除", 1000);
            host.confirm(1000);
            assertNull(host.stored("inputBuy", "id", ids[tab - 1]));
        }
        // All four records made here are gone, so the five inputBuy records left in the store were
        // not created by this test.
        assertEquals(5, host.server.stored("inputBuy").size());
    }

    /** 投入品: the catalogue of one kind, searched by name and filtered by category */
    @Test
    public void catalogueIsSearchedByCategory() {
        View page = openTab(1, true);
        tap(page, R.id.btn_add);
        View catalogue = host.current.getWindow().getDecorView();
        // The 有机肥 category keeps 生物有机肥 and drops 硫酸钾复合肥; iv_delete clears the filter before the
        // name search, which after 1500 ms shows the 复合 product and not the 有机肥 one.
        pick(catalogue, R.id.tv_varity, "有机肥");
        assertTrue(rows(catalogue).contains("生物有机肥"));
        assertFalse(rows(catalogue).contains("硫酸钾复合肥"));
        host.tap(R.id.iv_delete, 1000);
        host.type(R.id.et_search, "复合");
        host.settle(1500);
        assertTrue(rows(catalogue).contains("硫酸钾复合肥"));
        assertFalse(rows(catalogue).contains("生物有机肥"));
    }

    /** 添加 to the catalogue: a new product of the tab's kind, with its category; it is then listed */
    @Test
    public void collectorAddsAProductToTheCatalogue() {
        View page = openTab(2, true);
        tap(page, R.id.btn_add);
        View catalogue = host.current.getWindow().getDecorView();
        // The catalogue's own add button opens AddFertilActivity, and a name alone is refused
        // until a maker is given.
        assertEquals(AddFertilActivity.class, host.tap(R.id.btn_add, 1000).getClass());
        host.type(R.id.et_name, "吡虫啉");
        host.tap(R.id.tv_right, 1000);
        assertEquals("生产厂商不能为空!", ShadowToast.getTextOfLatestToast());
        host.type(R.id.et_company, "延安农药厂");
        pick(host.current.getWindow().getDecorView(), R.id.rl_type, "杀虫剂");
        assertEquals(FertilizerListActivity.class, host.tap(R.id.tv_right, 1000).getClass());
        // Added from tab 2, the product is saved with inputType pesticide_type, the picked
        // category and unit 瓶, though the test typed no unit, and it appears in the catalogue page
        // kept from before the form opened.
        Map<String, String> product = host.stored("inputInfo", "productName", "吡虫啉");
        assertEquals("pesticide_type", product.get("inputType"));
        assertEquals("杀虫剂", product.get("type.value"));
        assertEquals("瓶", product.get("unit"));
        assertTrue(rows(catalogue).contains("吡虫啉"));
    }
}
