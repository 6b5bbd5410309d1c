/*
 * Covers goods and stock in the storage platform's report screen against the in-process server.
 * openStockTab() logs in as the collector, opens a named storage owner's report screen and selects
 * its third tab, reading the activity's public tabLayout, fragments and listView fields directly.
 * From the storage list, each goods row opens a menu of edit, delete, stock in, stock out and
 * history, and each save returns to the same goods list, which refreshes. The last test seeds its
 * own owner, storage, goods and presale record, to check what a storage company sees and that it
 * may not delete goods.
 */
package com.melvoto.guoxintong;

import android.widget.ListView;
import android.widget.TextView;

import com.melvoto.guoxintong.activity.storageplatformactivity.AddStoreActivity;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditStoreActivity;
import com.melvoto.guoxintong.activity.storageplatformactivity.HistoryActivity;
import com.melvoto.guoxintong.activity.storageplatformactivity.InPutActivity;
import com.melvoto.guoxintong.activity.storageplatformactivity.OutPutActivity;
import com.melvoto.guoxintong.activity.storageplatformactivity.ReportMessageActivity;
import com.melvoto.guoxintong.activity.storageplatformactivity.StoreListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import app.purchase.SellFragment;
import app.purchase.StoreFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The storage platform's goods and stock (冷库平台 › 上报信息 › 出入库, jobs.md A12). */
@RunWith(RobolectricTestRunner.class)
public class StockJobsTest {

    /**
     * Created anew before each test and stopped after it, so stock changes from one test do not
     * reach another.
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

    /** As the collector, opens 刘冷库's 上报信息 and its 出入库 tab, and returns the list of storages there. */
    private ListView openStockTab() {
        // Tile 6 opens the owner list, and 上报信息 is chosen from the menu that appears after tapping
        // the row. Index 2 must be the StoreFragment, or the cast fails.
        host.login("caiji", "caiji123", "13800000003");
        host.tapTile(6, 800);
        host.tapRow((ListView) host.current.findViewById(R.id.lv_listview), "刘冷库", 1500);
        assertEquals(ReportMessageActivity.class, host.choose("上报信息", 1500).getClass());
        ReportMessageActivity report = (ReportMessageActivity) host.current;
        report.tabLayout.getTabAt(2).select();
        // The wait after selecting the tab lets the fragment load its list before it is read.
        host.settle(500);
        return ((StoreFragment) report.fragments.get(2)).listView;
    }

    @Test
    public void collectorSeesStockPerStorageAndAddsEditsAndDeletesGoods() {
        ListView storages = openStockTab();
        // This owner has one storage, holding 120 tonnes in total.
        assertEquals(1, storages.getCount());
        assertTrue(AppHost.rows(storages).contains("库存量：120吨"));
        assertEquals(StoreListActivity.class, host.tapRow(storages, "谷咀一号冷库", 1500).getClass());
        ListView goods = host.current.findViewById(R.id.lv_listview);
        // The message prints the rows, so a failure shows what the list held.
        assertEquals(AppHost.rows(goods).toString(), 1, goods.getCount());
        assertTrue(AppHost.rows(goods).contains("洛川红富士"));

        // An empty submit is refused, and the toast names the missing goods name.
        host.tap(R.id.btn_add, 1500);
        assertEquals(AddStoreActivity.class, host.current.getClass());
        host.tap(R.id.tv_right, 1500);
        assertEquals("商品名称不能为空!", ShadowToast.getTextOfLatestToast());
        host.type(R.id.et_name, "洛川嘎啦");
        // Each row opens a choice list, and the chosen text is stored as that field's value.
        host.tap(R.id.rl_specs, 1500);
        host.choose("75#以上", 1500);
        host.tap(R.id.rl_bagg, 1500);
        host.choose("不套袋", 1500);
        host.tap(R.id.rl_type, 1500);
        host.choose("盒装", 1500);
        host.type(R.id.et_specs, "5kg/盒");
        host.tap(R.id.tv_right, 1500);
        assertEquals(StoreListActivity.class, host.current.getClass());
        // The goods reference from before still counts 2, so returning refreshed the same list
        // rather than opening a new page.
        assertEquals(2, goods.getCount());
        Map<String, String> saved = host.stored("itemInfo", "name", "洛川嘎啦");
        // The new goods record belongs to the storage tapped earlier.
        assertEquals("si1", saved.get("storageInfo.id"));
        assertEquals("75#以上", saved.get("itemSpec.value"));
        assertEquals("不套袋", saved.get("bagging.value"));
        assertEquals("盒装", saved.get("pack.value"));

        host.tapRow(goods, "洛川嘎啦", 1500);
        assertEquals(EditStoreActivity.class, host.choose("修改", 1500).getClass());
        host.type(R.id.et_name, "洛川嘎啦果");
        host.tap(R.id.tv_right, 1500);
        assertEquals(StoreListActivity.class, host.current.getClass());
        assertTrue(AppHost.rows(goods).contains("洛川嘎啦果"));
        // The lookup is by the saved id, so this confirms an update of the same record, not a new
        // one.
        assertEquals("洛川嘎啦果", host.stored("itemInfo", "id", saved.get("id")).get("name"));

        host.tapRow(goods, "洛川嘎啦果", 1500);
        host.choose("删除", 1500);
        // Deletion only happens after the confirm step. The record is then gone and the list is
        // back to one row.
        host.confirm(1500);
        assertNull(host.stored("itemInfo", "id", saved.get("id")));
        assertEquals(1, goods.getCount());
    }

    /**
     * Stock moves are traced with numbers: 120 + 30 gives 150 after stock in, 151 out is refused
     * because it exceeds 150, and 50 out leaves 100.
     */
    @Test
    public void collectorBooksStockInAndOutAndSeesTheHistory() {
        ListView storages = openStockTab();
        host.tapRow(storages, "谷咀一号冷库", 1500);
        ListView goods = host.current.findViewById(R.id.lv_listview);

        host.tapRow(goods, "洛川红富士", 1500);
        assertEquals(InPutActivity.class, host.choose("入库操作", 1500).getClass());
        host.tap(R.id.tv_right, 1500);
        // Submitting with no amount is refused before anything changes.
        assertEquals("入库数量不能为空!", ShadowToast.getTextOfLatestToast());
        host.type(R.id.et_num, "30");
        host.tap(R.id.tv_right, 1500);
        assertEquals(StoreListActivity.class, host.current.getClass());
        assertTrue(AppHost.rows(goods).contains("库存量：150吨"));
        assertEquals("150", host.stored("itemInfo", "id", "it1").get("num"));

        host.tapRow(goods, "洛川红富士", 1500);
        assertEquals(OutPutActivity.class, host.choose("出库操作", 1500).getClass());
        // The stock-out form shows the current stock, 150, that the amount is checked against.
        assertEquals("150", ((TextView) host.current.findViewById(R.id.tv_znum)).getText().toString());
        host.type(R.id.et_num, "151");
        host.tap(R.id.tv_right, 1500);
        assertEquals("出库数量不能大于当前库存!", ShadowToast.getTextOfLatestToast());
        host.type(R.id.et_num, "50");
        host.tap(R.id.tv_right, 1500);
        assertEquals(StoreListActivity.class, host.current.getClass());
        assertTrue(AppHost.rows(goods).contains("库存量：100吨"));
        assertEquals("100", host.stored("itemInfo", "id", "it1").get("num"));

        host.tapRow(goods, "洛川红富士", 1500);
        assertEquals(HistoryActivity.class, host.choose("查看历史", 1500).getClass());
        List<String> history = AppHost.rows((ListView) host.current.findViewById(R.id.lv_listview));
        // The history holds one entry per move, with its type and amount. The list is printed if
        // it fails.
        assertTrue(history.toString(), history.contains("入库（苹果）"));
        assertTrue(history.contains("操作数量：30"));
        assertTrue(history.contains("出库（苹果）"));
        assertTrue(history.contains("操作数量：50"));
    }

    @Test
    public void storageCompanySeesItsReportsAndMayNotDeleteGoods() {
        // Seeds a storage company owned by the wangwu login, with one storage, one goods record of
        // 40 and one presale price record. host.add takes key/value pairs and returns the new id.
        host.add("userInfo", "id", "ui6", "name", "王五", "area.id", "61062902", "createBy.id", "6");
        String storage = host.add("storageInfo", "name", "旧县一号库", "userInfo.id", "ui6", "capacity", "900");
        host.add("itemInfo", "storageInfo.id", storage, "name", "旧县红富士", "num", "40", "itemType.value", "苹果",
                "itemSpec.value", "80#以上", "bagging.value", "套袋", "pack.value", "箱装");
        host.add("fruitPriceDetail", "type", "sPredict", "userInfo.id", "ui6", "storageInfo.id", storage, "variety.value", "红富士",
                "spec.value", "85mm", "storeType.value", "冷库", "minPrice", "5.5", "saleQuantity", "1000");

        host.login("wangwu", "123456");
        host.tapTile(6, 800);
        // For this user, tile 6 gives a menu, where 基础信息 and then 上报信息 open the report screen.
        host.choose("基础信息", 1500);
        assertEquals(ReportMessageActivity.class, host.choose("上报信息", 1500).getClass());
        ReportMessageActivity report = (ReportMessageActivity) host.current;
        // Tab 0 is the presale fragment. Its row joins storage name, variety, spec and store type
        // with slashes.
        ListView presale = ((SellFragment) report.fragments.get(0)).listView;
        assertEquals(1, presale.getCount());
        assertTrue(AppHost.rows(presale).contains("旧县一号库/红富士/85mm/冷库"));
        report.tabLayout.getTabAt(2).select();
        host.settle(500);
        ListView storages = ((StoreFragment) report.fragments.get(2)).listView;
        assertEquals(1, storages.getCount());
        assertTrue(AppHost.rows(storages).contains("库存量：40吨"));

        host.tapRow(storages, "旧县一号库", 1500);
        ListView goods = host.current.findViewById(R.id.lv_listview);
        // The add button is hidden for this user.
        assertFalse(host.current.findViewById(R.id.btn_add).isShown());
        host.tapRow(goods, "旧县红富士", 1500);
        host.choose("删除", 1500);
        // Choosing delete is refused with a permission toast, and the goods count stays at 1.
        assertEquals("系统检测到您没有删除权限，请联系管理平台认证您的信息!", ShadowToast.getTextOfLatestToast());
        assertEquals(1, goods.getCount());
    }
}
