/*
 * Robolectric tests that drive the agent screens through AppHost as a user would. Each test seeds
 * the test server's stores (userInfo, agentInfo, agentDetail) with host.add, then logs in and
 * opens the agents tile from the home grid. It then taps, types and picks from list dialogs. The
 * assertions check the screen that results, toasts and prompts, the visible row texts, and the
 * records the server stored. Every test gets a fresh host in setUp, and tearDown closes the
 * screens and the server, so no records or activities carry over.
 */
package com.melvoto.guoxintong;

import android.app.Activity;
import android.content.Intent;
import android.widget.AbsListView;
import android.widget.ListView;

import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.dialoglibrary.dialog.NiftyDialogBuilder;
import com.melvoto.guoxintong.activity.agentactivity.AddAgentMessageActivity;
import com.melvoto.guoxintong.activity.agentactivity.AddPracticeActivity;
import com.melvoto.guoxintong.activity.agentactivity.AddDataMessageActivity;
import com.melvoto.guoxintong.activity.agentactivity.AgentActivity;
import com.melvoto.guoxintong.activity.agentactivity.DataMessageActivity;
import com.melvoto.guoxintong.activity.agentactivity.EditDataMessageActivity;
import com.melvoto.guoxintong.activity.agentactivity.EditAgentMessageActivity;
import com.melvoto.guoxintong.activity.agentactivity.EditPracticeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Agents (jobs.md A10): the list, calling, registering, editing, and the purchase and sale records. */
@RunWith(RobolectricTestRunner.class)
public class AgentJobsTest {

    private AppHost host;

    @Before
    public void setUp() {
        // A new host starts a new server on a free port and points gxt.server at it, so each test
        // begins with only the seed data.
        host = new AppHost();
    }

    @After
    public void tearDown() {
        // Finishes and destroys every open activity, top first, then stops the server.
        host.stop();
    }

    /** Taps the home grid's 经纪人 icon. */
    private Activity openAgents() {
        // Index 2 is the third icon of the grid; 1500 ms gives the screen time to start and load
        // its first page.
        return host.tapTile(2, 1500);
    }

    private static String toast() {
        // Only the latest toast is returned, so a check after a step that shows no toast would see
        // an older one.
        return ShadowToast.getTextOfLatestToast();
    }

    /** The store's last record: the one the job saved, after the seed records. */
    private Map<String, String> last(String store) {
        // The record a save adds or updates is expected at the end of the list; an empty store
        // fails here, since get(-1) throws IndexOutOfBoundsException.
        List<Map<String, String>> records = host.server.stored(store);
        return records.get(records.size() - 1);
    }

    /** An agent: the base info (userInfo) and the practice info (agentInfo) that points at it. */
    private String agent(String name, String mobile, String area) {
        // Returns the id the server assigns. The agentInfo record below refers to it through
        // "userInfo.id", which is how a practice record is linked to its base record.
        String userInfo = host.add("userInfo", "name", name, "mobile", mobile, "area.id", area, "type", "agent",
                "sex", "男", "idCard", "610629199001011234", "address", "凤栖镇", "qqNum", "123456", "weixinNum", "wx" + mobile);
        host.add("agentInfo", "userInfo.id", userInfo, "serviceType", "市场代销,散果收购", "serviceExp", "5", "driveAge", "3",
                "drivingLicenseType.label", "C1", "remark", "诚信经营");
        return userInfo;
    }

    @Test
    public void browseAgentsWithSearchRegionAndPaging() {
        // Mobiles run from "13900000011" (i = 1) to "13900000021" (i = 11), all in one area, so
        // together with the agent below there are 12, more than one page.
        for (int i = 1; i <= 11; i++) {
            agent("经纪人" + i, "139000000" + (10 + i), "61062901");
        }
        agent("西安老王", "13900000099", "610113");
        host.login("shenhe", "shenhe123");
        assertEquals(AgentActivity.class, openAgents().getClass());
        // The first page holds 10 of the 12 agents.
        assertEquals(10, host.current.<ListView>findViewById(R.id.lv_listview).getAdapter().getCount());
        // The agent added last is on the first page, and "经纪人1", added first, only shows once the
        // second page has loaded.
        assertTrue(host.rows().contains("西安老王"));
        // Phone numbers are masked in the middle: 13900000099 shows as 139****0099.
        assertTrue(host.rows().contains("电话：139****0099"));

        ListViewUtils list = host.current.findViewById(R.id.lv_listview);
        // Scrolling to the last row and then reporting an idle scroll state is what makes the list
        // ask for the next page.
        list.setSelection(list.getCount() - 1);
        host.settle(300);
        list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        host.settle(1500);
        // 10 from the first page plus the 2 left.
        assertEquals(12, list.getAdapter().getCount());
        assertTrue(host.rows().contains("经纪人1"));

        // Typing alone triggers the search; no button is pressed.
        host.type(R.id.et_search, "老王");
        host.settle(1500);
        // A row shows three texts: the name, the masked phone and the area's name.
        assertEquals(Arrays.asList("西安老王", "电话：139****0099", "雁塔区"), host.rows());

        // Clearing the search brings the full list back before the region filters are tried.
        host.tap(R.id.iv_delete, 1500);
        host.tap(R.id.ll_city, 1500);
        // A city can't be picked before a province.
        assertEquals("请先选择省份!", toast());
        host.tap(R.id.ll_province, 1500);
        host.choose(0, 1500);
        // Picking a province reloads from the first page, so again 10 rows.
        assertEquals(10, list.getAdapter().getCount());
        host.tap(R.id.ll_city, 1500);
        // The second city holds only the one agent seeded in the other area.
        host.choose(1, 1500);
        assertEquals(Arrays.asList("西安老王", "电话：139****0099", "雁塔区"), host.rows());
        host.tap(R.id.ll_city, 1500);
        host.choose(0, 1500);
        // Narrowing by county and then town under the first city leaves out that agent, while the
        // 11 others still fill a page of 10.
        host.tap(R.id.ll_country, 1500);
        host.choose(0, 1500);
        host.tap(R.id.ll_town, 1500);
        host.choose(0, 1500);
        assertEquals(10, list.getAdapter().getCount());
        assertTrue(!host.rows().contains("西安老王"));
    }

    @Test
    public void anAgentWithoutBaseInfoIsAskedForItWhenScrolling() {
        agent("经纪人甲", "13900000011", "61062901");
        host.login("lisi", "123456");
        openAgents();
        // For this account the add button is hidden. The prompt below comes only when the list is
        // scrolled to load the next page.
        assertEquals(android.view.View.GONE, host.current.findViewById(R.id.btn_add).getVisibility());
        ListViewUtils list = host.current.findViewById(R.id.lv_listview);
        list.setSelection(list.getCount() - 1);
        host.settle(300);
        list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        host.settle(1500);
        NiftyDialogBuilder dialog = (NiftyDialogBuilder) ShadowDialog.getLatestDialog();
        assertEquals("基本信息尚未填写，请前往完善!", dialog.messageView.getText().toString());
        // button2 is the confirming button, the same one AppHost.confirm presses, and it leads to
        // the base-info form.
        dialog.button2.performClick();
        assertEquals(AddAgentMessageActivity.class, host.settle(1500).getClass());
    }

    @Test
    public void callAnAgent() {
        agent("经纪人甲", "13900000011", "61062901");
        host.login("shenhe", "shenhe123");
        openAgents();
        ListView list = host.current.findViewById(R.id.lv_listview);
        // A fresh row view is built through the adapter; the click handler is on the phone text,
        // not on the row.
        list.getAdapter().getView(0, null, list).findViewById(R.id.tv_phone).performClick();
        host.settle(500);
        NiftyDialogBuilder dialog = (NiftyDialogBuilder) ShadowDialog.getLatestDialog();
        assertEquals("确定要拨打此联系方式吗？", dialog.messageView.getText().toString());
        dialog.button2.performClick();
        host.settle(500);
        // The dial intent has no component, so settle records it in host.outside instead of
        // starting it. It carries the unmasked number.
        Intent call = host.outside.get(host.outside.size() - 1);
        assertEquals("tel:13900000011", call.getDataString());
    }

    @Test
    public void registerAsAnAgentBaseThenPracticeInfo() {
        host.login("jingji", "123456");
        openAgents();
        // The button reads 添加 while this account has no agent record and 更多 after registering.
        assertEquals("添加", host.text(R.id.btn_add));
        assertEquals(AddAgentMessageActivity.class, host.tap(R.id.btn_add, 1500).getClass());
        // tv_right is the save action. Saving with nothing filled in stops at the first missing
        // field, the province.
        host.tap(R.id.tv_right, 1500);
        assertEquals("请先选择省份!", toast());
        host.tap(R.id.rl_provience, 1500);
        host.choose(0, 1500);
        host.tap(R.id.rl_city, 1500);
        host.choose(0, 1500);
        host.tap(R.id.rl_county, 1500);
        host.choose(0, 1500);
        host.tap(R.id.rl_town, 1500);
        host.choose(0, 1500);
        host.tap(R.id.rl_village, 1500);
        host.choose(0, 1500);
        host.type(R.id.et_name, "钱经纪");
        host.tap(R.id.rl_sex, 1500);
        host.choose(0, 1500);
        host.type(R.id.et_idcard, "610629198805061234");
        host.type(R.id.et_address, "凤栖镇谷咀村");
        host.type(R.id.et_phonenumber, "13800000141");
        host.type(R.id.et_qq, "88888");
        host.type(R.id.et_wechat, "qianjj");
        // Saving the base info goes straight on to the practice form.
        assertEquals(AddPracticeActivity.class, host.tap(R.id.tv_right, 1500).getClass());
        Map<String, String> base = last("userInfo");
        assertEquals("钱经纪", base.get("name"));
        // The stored area is the village, the last of the five levels picked.
        assertEquals("6106290101", base.get("area.id"));
        assertEquals("agent", base.get("type"));
        // The creator id stored here is the same value ownAgent seeds, which is how later tests
        // make records this account's own.
        assertEquals("141", base.get("createBy.id"));

        host.tap(R.id.tv_right, 1500);
        // The practice form checks the years of experience first.
        assertEquals("请输入从业经验!", toast());
        host.type(R.id.et_year, "6");
        // The two checked boxes are stored as one comma-joined serviceType.
        host.current.<android.widget.CheckBox>findViewById(R.id.cb_daixiao).setChecked(true);
        host.current.<android.widget.CheckBox>findViewById(R.id.cb_purchase).setChecked(true);
        host.tap(R.id.rl_type, 1500);
        // Entry 2 of the license dialog is stored as "C1".
        host.choose(2, 1500);
        host.type(R.id.et_jialing, "4");
        host.type(R.id.et_content, "常年收购");
        assertEquals(AgentActivity.class, host.tap(R.id.tv_right, 1500).getClass());
        // No agentInfo was seeded, so the record just saved is the first.
        Map<String, String> practice = host.server.stored("agentInfo").get(0);
        assertEquals(base.get("id"), practice.get("userInfo.id"));
        assertEquals("市场代销,散果收购", practice.get("serviceType"));
        assertEquals("C1", practice.get("drivingLicenseType.label"));
        assertEquals("6", practice.get("serviceExp"));
        // After both saves the list returns and shows the new agent with the village name as its
        // area.
        assertEquals(Arrays.asList("钱经纪", "电话：138****0141", "谷咀村"), host.rows());
        assertEquals("更多", host.text(R.id.btn_add));
    }

    /** The agent's own record, created by the agent. */
    private String ownAgent() {
        // createBy.id "141" matches the value the registration test saw stored for this account,
        // so after logging in with it these records count as its own.
        String userInfo = host.add("userInfo", "name", "钱经纪", "mobile", "13800000141", "area.id", "6106290101",
                "type", "agent", "sex", "男", "idCard", "610629198805061234", "address", "谷咀村", "qqNum", "88888",
                "weixinNum", "qianjj", "createBy.id", "141");
        host.add("agentInfo", "userInfo.id", userInfo, "serviceType", "市场代销", "serviceExp", "5", "driveAge", "3",
                "drivingLicenseType.label", "B2", "remark", "诚信经营", "createBy.id", "141");
        return userInfo;
    }

    @Test
    public void editTheAgentsBaseInfo() {
        String id = ownAgent();
        host.login("jingji", "123456");
        openAgents();
        host.tap(R.id.btn_add, 1500);
        // In the 更多 dialog, entry 0 opens the base-info editor, entry 1 the practice editor and
        // entry 2 the data screen.
        assertEquals(EditAgentMessageActivity.class, host.choose(0, 1500).getClass());
        assertEquals("谷咀村", host.text(R.id.tv_village));
        assertEquals("610629198805061234", host.text(R.id.et_idcard));
        // Blanking the name makes the save stop with the name toast, and the screen stays open.
        host.type(R.id.et_name, "");
        host.tap(R.id.tv_right, 1500);
        assertEquals("请输入个人姓名!", toast());
        host.type(R.id.et_name, "钱大经纪");
        host.tap(R.id.rl_village, 1500);
        // Picking the second village changes the stored area.id to that village's id.
        host.choose(1, 1500);
        host.type(R.id.et_address, "城关村一组");
        assertEquals(AgentActivity.class, host.tap(R.id.tv_right, 1500).getClass());
        Map<String, String> saved = last("userInfo");
        // The save updates the existing record: the id stays the one ownAgent got.
        assertEquals(id, saved.get("id"));
        assertEquals("钱大经纪", saved.get("name"));
        assertEquals("6106290102", saved.get("area.id"));
        assertEquals("城关村一组", saved.get("address"));
        assertEquals(Arrays.asList("钱大经纪", "电话：138****0141", "城关村"), host.rows());
    }

    @Test
    public void editTheAgentsPracticeInfo() {
        ownAgent();
        host.login("jingji", "123456");
        openAgents();
        host.tap(R.id.btn_add, 1500);
        assertEquals(EditPracticeActivity.class, host.choose(1, 1500).getClass());
        assertEquals("5", host.text(R.id.et_year));
        assertEquals("B2", host.text(R.id.tv_type));
        // The form opens filled from the stored record, so the seeded service type is already
        // checked.
        assertTrue(host.current.<android.widget.CheckBox>findViewById(R.id.cb_daixiao).isChecked());
        host.type(R.id.et_year, "");
        host.tap(R.id.tv_right, 1500);
        assertEquals("请输入从业经验!", toast());
        host.type(R.id.et_year, "8");
        // Checking a third box adds 信息服务 to the stored serviceType after the one already checked.
        host.current.<android.widget.CheckBox>findViewById(R.id.cb_serve).setChecked(true);
        host.tap(R.id.rl_type, 1500);
        host.choose(0, 1500);
        assertEquals(AgentActivity.class, host.tap(R.id.tv_right, 1500).getClass());
        Map<String, String> saved = host.server.stored("agentInfo").get(0);
        // Still one record, so the edit replaced it and did not add a second.
        assertEquals(1, host.server.stored("agentInfo").size());
        assertEquals("8", saved.get("serviceExp"));
        assertEquals("市场代销,信息服务", saved.get("serviceType"));
        assertEquals("A2", saved.get("drivingLicenseType.label"));
    }

    /** A purchase or sale record of an agent. */
    private void detail(String userInfo, String type, String variety, String price, String amount) {
        // Only type, variety, price and amount vary. Kind, spec, store type and area are fixed, so
        // the row texts differ only in those four.
        host.add("agentDetail", "userInfo.id", userInfo, "type", type, "kind.value", "苹果", "variety.value", variety,
                "spec.value", "80mm", "storeType.value", "冷库", "price", price, "amount", amount, "area.id", "61062901");
    }

    /** The list of the data screen's tab (0 收购数据, 1 销售数据), shown. */
    private ListView tab(int tab) {
        // The cast fails unless the data screen is on top, so callers must have opened it first.
        DataMessageActivity data = (DataMessageActivity) host.current;
        // Switching the pager page and then settling gives the fragment time to load its list.
        // Fragment index and page index are the same.
        data.viewPager.setCurrentItem(tab);
        host.settle(500);
        return data.fragments.get(tab).getView().findViewById(R.id.lv_listview);
    }

    private Activity tapRow(ListView list, int row) {
        // The row view is newly built; position and id are both passed as row.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        return host.settle(1500);
    }

    @Test
    public void viewAnAgentsPurchaseAndSaleRecords() {
        String id = agent("经纪人甲", "13900000011", "61062901");
        detail(id, "purchase", "红富士", "3.5", "20000");
        detail(id, "purchase", "秦冠", "2.0", "5000");
        detail(id, "sale", "嘎啦", "4.2", "8000");
        detail(agent("经纪人乙", "13900000012", "61062901"), "sale", "秦冠", "1.8", "300");
        host.login("zhangsan", "123456");
        openAgents();
        // Row 1 is the agent added first, the one with three records. The other agent's sale must
        // not appear in either tab.
        assertEquals(DataMessageActivity.class, tapRow(host.current.findViewById(R.id.lv_listview), 1).getClass());
        // Purchases come newest first: the record added second (秦冠) is listed above 红富士. Each row
        // shows kind/variety/spec/store, then the price per 斤 and the total.
        assertEquals(Arrays.asList("苹果/秦冠/80mm/冷库", "收购价格：2.0元/斤", "收购总量：5000斤",
                "苹果/红富士/80mm/冷库", "收购价格：3.5元/斤", "收购总量：20000斤"), AppHost.rows(tab(0)));
        assertEquals(Arrays.asList("苹果/嘎啦/80mm/冷库", "销售价格：4.2元/斤", "销售总量：8000斤"), AppHost.rows(tab(1)));
        DataMessageActivity data = (DataMessageActivity) host.current;
        // Viewing another agent's data hides the add button on the sale tab.
        assertEquals(android.view.View.INVISIBLE, data.fragments.get(1).getView().findViewById(R.id.btn_send).getVisibility());
    }

    /** As the agent: 更多 → 数据信息. */
    private String openOwnData() {
        String id = ownAgent();
        host.login("jingji", "123456");
        openAgents();
        host.tap(R.id.btn_add, 1500);
        // Entry 2 of the 更多 dialog opens this account's own data screen.
        assertEquals(DataMessageActivity.class, host.choose(2, 1500).getClass());
        return id;
    }

    /** Fills the record form: kind, variety, spec, storage, province, city, county, price, amount. */
    private void fillRecord(int variety, String price, String amount) {
        // Only three area levels are picked (province, city, county), so the stored area.id is the
        // county's, shorter than the seeded one. Variety entry 0 is 红富士 and entry 2 is 嘎啦; spec
        // entry 1 is 80mm.
        host.tap(R.id.rl_zltype, 1500);
        host.choose(0, 1500);
        host.tap(R.id.rl_kind, 1500);
        host.choose(variety, 1500);
        host.tap(R.id.rl_guige, 1500);
        host.choose(1, 1500);
        host.tap(R.id.rl_save, 1500);
        host.choose(0, 1500);
        host.tap(R.id.rl_provience, 1500);
        host.choose(0, 1500);
        host.tap(R.id.rl_city, 1500);
        host.choose(0, 1500);
        host.tap(R.id.rl_county, 1500);
        host.choose(0, 1500);
        host.type(R.id.et_money, price);
        host.type(R.id.et_num, amount);
    }

    @Test
    public void addAPurchaseAndASaleRecord() {
        String id = openOwnData();
        DataMessageActivity data = (DataMessageActivity) host.current;
        // The purchase tab's add button opens the form, and the record type follows the tab it was
        // opened from.
        data.fragments.get(0).getView().findViewById(R.id.btn_send).performClick();
        assertEquals(AddDataMessageActivity.class, host.settle(1500).getClass());
        host.tap(R.id.tv_right, 1500);
        // An empty form stops first at the fruit kind.
        assertEquals("请选择水果种类!", toast());
        fillRecord(0, "3.6", "12000");
        assertEquals(DataMessageActivity.class, host.tap(R.id.tv_right, 1500).getClass());
        Map<String, String> purchase = host.server.stored("agentDetail").get(0);
        assertEquals(id, purchase.get("userInfo.id"));
        assertEquals("purchase", purchase.get("type"));
        assertEquals("红富士", purchase.get("variety.value"));
        assertEquals("80mm", purchase.get("spec.value"));
        assertEquals("610629", purchase.get("area.id"));
        assertEquals(Arrays.asList("苹果/红富士/80mm/冷库", "收购价格：3.6元/斤", "收购总量：12000斤"), AppHost.rows(tab(0)));

        // The page must be switched before that tab's button is pressed.
        tab(1);
        data.fragments.get(1).getView().findViewById(R.id.btn_send).performClick();
        assertEquals(AddDataMessageActivity.class, host.settle(1500).getClass());
        fillRecord(2, "4.8", "600");
        assertEquals(DataMessageActivity.class, host.tap(R.id.tv_right, 1500).getClass());
        Map<String, String> sale = host.server.stored("agentDetail").get(1);
        assertEquals("sale", sale.get("type"));
        assertEquals("嘎啦", sale.get("variety.value"));
        assertEquals(Arrays.asList("苹果/嘎啦/80mm/冷库", "销售价格：4.8元/斤", "销售总量：600斤"), AppHost.rows(tab(1)));
        // The purchase tab still shows three texts, its one row, so the sale was not added there.
        assertEquals(3, AppHost.rows(tab(0)).size());
    }

    @Test
    public void editAPurchaseAndASaleRecord() {
        String id = ownAgent();
        detail(id, "purchase", "红富士", "3.5", "20000");
        detail(id, "sale", "嘎啦", "4.2", "8000");
        host.login("jingji", "123456");
        openAgents();
        host.tap(R.id.btn_add, 1500);
        host.choose(2, 1500);
        assertEquals(EditDataMessageActivity.class, tapRow(tab(0), 0).getClass());
        assertEquals("红富士", host.text(R.id.tv_kind));
        // The editor opens filled from the record, including the town derived from the seeded
        // area.
        assertEquals("凤栖镇", host.text(R.id.tv_town));
        host.type(R.id.et_num, "");
        host.tap(R.id.tv_right, 1500);
        assertEquals("请输入产品总量!", toast());
        host.type(R.id.et_num, "18000");
        host.tap(R.id.rl_zltype, 1500);
        host.choose(0, 1500);
        // Picking the kind type again clears the variety, so it must be picked anew.
        assertEquals("", host.text(R.id.tv_kind));
        host.tap(R.id.rl_kind, 1500);
        host.choose(1, 1500);
        assertEquals("秦冠", host.text(R.id.tv_kind));
        host.tap(R.id.rl_guige, 1500);
        host.choose(0, 1500);
        assertEquals("70mm", host.text(R.id.tv_guige));
        assertEquals(DataMessageActivity.class, host.tap(R.id.tv_right, 1500).getClass());
        Map<String, String> purchase = host.server.stored("agentDetail").get(0);
        assertEquals("秦冠", purchase.get("variety.value"));
        assertEquals("70mm", purchase.get("spec.value"));
        assertEquals("18000", purchase.get("amount"));
        // The area was not picked again, so the seeded area.id is kept.
        assertEquals("61062901", purchase.get("area.id"));
        assertEquals(Arrays.asList("苹果/秦冠/70mm/冷库", "收购价格：3.5元/斤", "收购总量：18000斤"), AppHost.rows(tab(0)));

        assertEquals(EditDataMessageActivity.class, tapRow(tab(1), 0).getClass());
        host.type(R.id.et_money, "4.6");
        host.tap(R.id.rl_kind, 1500);
        host.choose(1, 1500);
        host.tap(R.id.rl_guige, 1500);
        host.choose(1, 1500);
        assertEquals(DataMessageActivity.class, host.tap(R.id.tv_right, 1500).getClass());
        // Only the price was typed; the amount 8000 is kept, as the sale row below shows.
        assertEquals("4.6", host.server.stored("agentDetail").get(1).get("price"));
        assertEquals(Arrays.asList("苹果/秦冠/80mm/冷库", "销售价格：4.6元/斤", "销售总量：8000斤"), AppHost.rows(tab(1)));
    }
}
