/*
 * Tests of the two price tabs on the 上报信息 screen, presale and sale, both driven as the collector
 * on the 刘冷库 row. openReport opens the screen on a chosen tab, and each test takes the fragment at
 * the same index. Each test combines the four dropdown filters down to one row, then resets with
 * ll_flush. It then adds a price through its add screen, edits it, and deletes it. After each step
 * it checks the fragment's list count and the fruitPriceDetail record on the server. Presale
 * prices are stored with type sPredict and sale prices with sActual.
 */
package com.melvoto.guoxintong;

import android.widget.ListView;
import android.widget.TextView;

import com.melvoto.guoxintong.activity.storageplatformactivity.AddAdvanceActivity;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddSellActivity;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditAdvanceActivity;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditSellActivity;
import com.melvoto.guoxintong.activity.storageplatformactivity.ReportMessageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import app.purchase.PriceDetailFragment;
import app.purchase.SellFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The storage platform's presale and sale prices (冷库平台 › 上报信息 › 预售价格 / 销售价格, jobs.md A12). */
@RunWith(RobolectricTestRunner.class)
public class StoragePriceJobsTest {

    /**
     * Reused by openReport and clickIn; host.current is the screen in front.
     */
    private AppHost host;

    @Before
    public void setUp() {
        // A fresh host before every test.
        host = new AppHost();
    }

    @After
    public void tearDown() {
        // Stopped after every test, including failed ones.
        host.stop();
    }

    /** As the collector, opens 刘冷库's 上报信息 on the given tab. */
    private ReportMessageActivity openReport(int tab) {
        host.login("caiji", "caiji123", "13800000003");
        host.tapTile(6, 800);
        host.tapRow((ListView) host.current.findViewById(R.id.lv_listview), "刘冷库", 1500);
        assertEquals(ReportMessageActivity.class, host.choose("上报信息", 1500).getClass());
        ReportMessageActivity report = (ReportMessageActivity) host.current;
        // Reads the screen's tabLayout field directly, so the test does not depend on the tab
        // views' layout.
        report.tabLayout.getTabAt(tab).select();
        host.settle(500);
        return report;
    }

    private void clickIn(android.view.View page, int id) {
        // The filter and add views sit inside the fragment's view, so they are looked up there
        // instead of through host.current.
        page.findViewById(id).performClick();
        host.settle(1500);
    }

    @Test
    public void collectorFiltersAddsEditsAndDeletesPresalePrices() {
        // The fragment index matches the tab index; for presale, the list is the fragment's
        // listView field.
        SellFragment presale = (SellFragment) openReport(0).fragments.get(0);
        ListView list = presale.listView;
        assertEquals(2, list.getCount());
        clickIn(presale.getView(), R.id.ll_variety);
        host.choose("红富士", 1500);
        clickIn(presale.getView(), R.id.ll_specs);
        host.choose("80mm", 1500);
        clickIn(presale.getView(), R.id.ll_bagg);
        host.choose("套袋", 1500);
        clickIn(presale.getView(), R.id.ll_storage);
        host.choose("冷库", 1500);
        // All four filters together leave one row.
        assertEquals(1, list.getCount());
        assertTrue(AppHost.rows(list).contains("谷咀一号冷库/红富士/80mm/冷库"));
        // ll_flush clears the filters, and the list returns to the full two rows.
        clickIn(presale.getView(), R.id.ll_flush);
        assertEquals(2, list.getCount());

        clickIn(presale.getView(), R.id.btn_add);
        assertEquals(AddAdvanceActivity.class, host.current.getClass());
        // Saving the add form empty fails first on the facility name.
        host.tap(R.id.tv_right, 1500);
        assertEquals("仓储名称不能为空!", ShadowToast.getTextOfLatestToast());
        host.tap(R.id.rl_storages, 1500);
        host.choose("谷咀一号冷库", 1500);
        host.tap(R.id.rl_varity, 1500);
        host.choose("嘎啦", 1500);
        host.tap(R.id.rl_specs, 1500);
        host.choose("70mm", 1500);
        host.tap(R.id.rl_bagg, 1500);
        host.choose("套袋", 1500);
        host.tap(R.id.rl_storage, 1500);
        host.choose("气调库", 1500);
        host.type(R.id.et_money, "3.6");
        host.type(R.id.et_num, "5000");
        host.type(R.id.et_name, "刘冷库");
        host.type(R.id.et_phonenumber, "13900000021");
        host.tap(R.id.tv_right, 1500);
        assertEquals(ReportMessageActivity.class, host.current.getClass());
        // Back on the report screen, the same list fetched earlier now has three rows.
        assertEquals(3, list.getCount());
        assertTrue(AppHost.rows(list).contains("谷咀一号冷库/嘎啦/70mm/气调库"));
        // Found by the price just typed, which no other record on the server has.
        Map<String, String> saved = host.stored("fruitPriceDetail", "minPrice", "3.6");
        assertEquals("sPredict", saved.get("type"));
        assertEquals("si1", saved.get("storageInfo.id"));
        // The price is stored under the facility and its owner ui1, as taken from the chosen
        // facility.
        assertEquals("ui1", saved.get("userInfo.id"));
        assertEquals("嘎啦", saved.get("variety.value"));

        host.tapRow(list, "谷咀一号冷库/嘎啦/70mm/气调库", 1500);
        assertEquals(EditAdvanceActivity.class, host.choose("修改预售", 1500).getClass());
        host.type(R.id.et_money, "3.9");
        host.tap(R.id.tv_right, 1500);
        assertEquals(ReportMessageActivity.class, host.current.getClass());
        // The row shows the edited price with the label 销售价格, even on the presale tab.
        assertTrue(AppHost.rows(list).contains("销售价格：3.9元/斤"));
        assertEquals("3.9", host.stored("fruitPriceDetail", "id", saved.get("id")).get("minPrice"));

        host.tapRow(list, "谷咀一号冷库/嘎啦/70mm/气调库", 1500);
        host.choose("删除预售", 1500);
        // The delete only runs after confirm; after it, the record is gone and the list is back to
        // two rows.
        host.confirm(1500);
        assertNull(host.stored("fruitPriceDetail", "id", saved.get("id")));
        assertEquals(2, list.getCount());
    }

    @Test
    public void collectorFiltersAddsEditsAndDeletesSalePrices() {
        // The sale fragment has no list field used here, so the list is looked up by id in its
        // view.
        PriceDetailFragment sales = (PriceDetailFragment) openReport(1).fragments.get(1);
        ListView list = sales.getView().findViewById(R.id.lv_listview);
        assertEquals(2, list.getCount());
        clickIn(sales.getView(), R.id.ll_variety);
        host.choose("嘎啦", 1500);
        clickIn(sales.getView(), R.id.ll_specs);
        host.choose("70mm", 1500);
        clickIn(sales.getView(), R.id.ll_bagg);
        host.choose("不套袋", 1500);
        clickIn(sales.getView(), R.id.ll_storage);
        host.choose("气调库", 1500);
        assertEquals(1, list.getCount());
        assertTrue(AppHost.rows(list).contains("谷咀一号冷库/嘎啦/70mm/气调库"));
        clickIn(sales.getView(), R.id.ll_flush);
        assertEquals(2, list.getCount());

        clickIn(sales.getView(), R.id.btn_add);
        assertEquals(AddSellActivity.class, host.current.getClass());
        host.tap(R.id.tv_right, 1500);
        assertEquals("仓储名称不能为空!", ShadowToast.getTextOfLatestToast());
        host.tap(R.id.rl_storages, 1500);
        host.choose("谷咀一号冷库", 1500);
        host.tap(R.id.rl_varity, 1500);
        host.choose("秦冠", 1500);
        host.tap(R.id.rl_specs, 1500);
        host.choose("75mm", 1500);
        host.tap(R.id.rl_bagg, 1500);
        host.choose("套袋", 1500);
        host.tap(R.id.rl_storage, 1500);
        host.choose("窑洞", 1500);
        // Unlike presale, a sale also needs a sale province and a sale target.
        host.tap(R.id.rl_provience, 1500);
        host.choose("陕西省", 1500);
        host.tap(R.id.rl_target, 1500);
        host.choose("个人", 1500);
        host.type(R.id.et_money, "2.4");
        host.type(R.id.et_num, "3000");
        host.tap(R.id.tv_right, 1500);
        assertEquals(ReportMessageActivity.class, host.current.getClass());
        assertEquals(3, list.getCount());
        assertTrue(AppHost.rows(list).contains("谷咀一号冷库/秦冠/75mm/窑洞"));
        Map<String, String> saved = host.stored("fruitPriceDetail", "minPrice", "2.4");
        assertEquals("sActual", saved.get("type"));
        // Choosing 陕西省 stores salePlace.id "61", and saleObj keeps the chosen label.
        assertEquals("61", saved.get("salePlace.id"));
        assertEquals("个人", saved.get("saleObj.value"));

        host.tapRow(list, "谷咀一号冷库/秦冠/75mm/窑洞", 1500);
        assertEquals(EditSellActivity.class, host.choose("修改销售", 1500).getClass());
        // The edit screen restores the saved province in tv_province.
        assertEquals("陕西省", ((TextView) host.current.findViewById(R.id.tv_province)).getText().toString());
        host.type(R.id.et_money, "2.6");
        host.tap(R.id.rl_provience, 1500);
        host.choose("山东省", 1500);
        host.tap(R.id.tv_right, 1500);
        assertEquals(ReportMessageActivity.class, host.current.getClass());
        assertTrue(AppHost.rows(list).contains("销售价格：2.6元/斤"));
        Map<String, String> edited = host.stored("fruitPriceDetail", "id", saved.get("id"));
        assertEquals("2.6", edited.get("minPrice"));
        // Changing the province to 山东省 stores salePlace.id "37" on the same record.
        assertEquals("37", edited.get("salePlace.id"));

        host.tapRow(list, "谷咀一号冷库/秦冠/75mm/窑洞", 1500);
        host.choose("删除销售", 1500);
        host.confirm(1500);
        assertNull(host.stored("fruitPriceDetail", "id", saved.get("id")));
        assertEquals(2, list.getCount());
    }
}
