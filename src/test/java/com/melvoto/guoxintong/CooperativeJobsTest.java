/*
 * Drives the cooperative screens end to end under Robolectric through an AppHost, which logs users
 * in, taps tiles, picks from dialogs and exposes a fake server whose stores are read back to check
 * what a screen saved. The cooperative helper seeds three linked records: an owner userInfo, a
 * companyInfo pointing at it, and a cooperate record pointing at both. Tests usually seed first,
 * then log in, then open the home tile. What the tile opens depends on the account: a browsing
 * list, an administrator list with a row menu, a menu for the account's own cooperative, or the
 * first registration form when the account has none. openSaleList carries a test on to the
 * certification and sales tabs, whose fragments are read straight from the activity's pager.
 */
package com.melvoto.guoxintong;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.NumberPicker;
import android.widget.CheckBox;
import android.widget.ListView;

import com.melvoto.guoxintong.activity.coperativactivity.AddCoprateActivity;
import com.melvoto.guoxintong.activity.coperativactivity.AddIdentifyActivity;
import com.melvoto.guoxintong.activity.coperativactivity.AddSelledActivity;
import com.melvoto.guoxintong.activity.coperativactivity.LormeviaActivity;
import com.melvoto.guoxintong.activity.coperativactivity.LormeviaListActivity;
import com.melvoto.guoxintong.activity.agentactivity.EditAgentMessageActivity;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddBaseMessageActivity;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddCompanyMessageActivity;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditCompanyMessageActivity;
import com.melvoto.ipickerlibrary.activity.IPickerActivity;
import com.melvoto.guoxintong.activity.coperativactivity.SaleListActivity;
import com.melvoto.guoxintong.activity.firstactivity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.cooperate.list.IdentifyFragment;
import app.cooperate.list.SupplyFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Cooperatives (jobs.md A11): the lists, registering, editing, deleting, certifications and sales records. */
@RunWith(RobolectricTestRunner.class)
public class CooperativeJobsTest {

    /**
     * Each test gets a new host from setUp, and tearDown stops it. Store indexes the tests read,
     * such as the first cooperate record, assume nothing is left over from an earlier test.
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

    /** Taps the home grid's 合作社 icon. */
    private Activity openCooperatives() {
        // Tile index 3. Which activity it lands on depends on the logged-in account, as the class
        // asserts in each test show.
        return host.tapTile(3, 1500);
    }

    /** Logs in as the collector (an administrator who passes the SMS step). */
    private void loginCollector() {
        host.login("caiji", "caiji123");
        // The SMS step must end on MainActivity, or the taps that follow would land on the wrong
        // screen.
        assertEquals(MainActivity.class, host.passSmsStep("13800000003", 1500).getClass());
    }

    private void check(int id) {
        // This only ever checks a box. The profile test relies on boxes already set from the
        // stored record staying checked, so a prefilled 苹果 plus a newly checked 梨 saves as 苹果,梨.
        host.current.<CheckBox>findViewById(id).setChecked(true);
    }

    private static String toast() {
        // Only the latest toast is returned, so each validation assert must come right after the
        // tap that raised it.
        return ShadowToast.getTextOfLatestToast();
    }

    /** The store's last record: the one the job saved, after the seed records. */
    private Map<String, String> last(String store) {
        // New saves append to the store and edits replace in place. The last entry is therefore
        // the new record, or the edited seed when it was the last one added. An empty store would
        // make get(-1) throw.
        List<Map<String, String>> records = host.server.stored(store);
        return records.get(records.size() - 1);
    }

    private Activity tapRow(ListView list, int row) {
        // The row view is built from the adapter rather than taken from a laid-out child, so this
        // does not depend on the row being on screen. Position and id are both the row index.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        // The click opens a menu dialog; callers follow with host.choose to pick its item.
        return host.settle(1500);
    }

    /** A cooperative: its owner's base info, its company info and its profile; answers the owner's userInfo id. */
    private String cooperative(String name, String area, String owner) {
        // The owner's name is 社长 plus the cooperative's first character, so 洛川苹果专业合作社 gives 社长洛,
        // which editTheOwnersBaseInfo reads back.
        String userInfo = host.add("userInfo", "name", "社长" + name.charAt(0), "mobile", "13900000021", "area.id", area,
                "sex", "男", "idCard", "610629197001011234", "address", "凤栖镇", "qqNum", "", "weixinNum", "", "createBy.id", owner);
        // abbreviation is the first two characters of the name. The area and creator are repeated
        // from the base record.
        String company = host.add("companyInfo", "userInfo.id", userInfo, "enterpriseName", name, "abbreviation", name.substring(0, 2),
                "area.id", area, "address", "凤栖镇", "rating.label", "一级", "legalPerson", "社长", "phone", "13900000021",
                "registeredCapital", "100", "companyType", "cooperate", "createBy.id", owner);
        // These values are what the list rows render: memberNum 120, ownBaseArea 300 and totalArea
        // 1500 appear as 户数：120 户, 自有基地面积：300 亩 and 社员总面积：1500 亩.
        host.add("cooperate", "userInfo.id", userInfo, "companyInfo.id", company, "area.id", area, "memberNum", "120",
                "memberShip", "80", "isChosen", "是", "isTwoBonus", "否", "ownBaseArea", "300", "totalArea", "1500",
                "selfRatingGrade.value", "一级", "varietyClassify.value", "苹果", "serviceClassify.value", "信息服务", "createBy.id", owner);
        // The userInfo id is returned so edit tests can check that the saved owner record is the
        // same one.
        return userInfo;
    }

    @Test
    public void browseCooperativesWithNameSearchAndRegionFilter() {
        // Three cooperatives at three different area ids, which the region filter below tells
        // apart.
        cooperative("洛川苹果专业合作社", "61062901", "1");
        cooperative("凤栖果业合作社", "6106290101", "1");
        cooperative("雁塔果品合作社", "610113", "1");
        host.login("zhangsan", "123456");
        assertEquals(LormeviaActivity.class, openCooperatives().getClass());
        // Each cooperative shows five text rows, so three cooperatives give 15. containsAll avoids
        // depending on list order.
        assertEquals(15, host.rows().size());
        assertTrue(host.rows().containsAll(Arrays.asList("洛川苹果专业合作社", "户数：120 户", "自有基地面积：300 亩", "社员总面积：1500 亩",
                "地址：陕西省延安市洛川县凤栖镇")));

        host.type(R.id.et_search, "果业");
        // settle lets the filtered reload finish before the rows are read.
        host.settle(1500);
        assertEquals("凤栖果业合作社", host.rows().get(0));
        // Five rows means exactly one match.
        assertEquals(5, host.rows().size());

        // iv_delete has to clear the 果业 search. Otherwise the region result below could not list
        // 雁塔果品合作社, which that search excludes.
        host.tap(R.id.iv_delete, 1500);
        host.tap(R.id.ll_town, 1500);
        // The town picker refuses to open before a county is chosen.
        assertEquals("请先选择区县!", toast());
        host.tap(R.id.ll_province, 1500);
        host.choose(0, 1500);
        host.tap(R.id.ll_city, 1500);
        host.choose(1, 1500);
        // Province 0 and city 1 (西安市) leave only the cooperative at area 610113. Its address line
        // ends at 雁塔区.
        assertEquals(Arrays.asList("雁塔果品合作社", "户数：120 户", "自有基地面积：300 亩", "社员总面积：1500 亩", "地址：陕西省西安市雁塔区"), host.rows());
        // The city goes back to choice 0, then county, town and village are each set to choice 0,
        // narrowing the filter to a single village.
        host.tap(R.id.ll_city, 1500);
        host.choose(0, 1500);
        host.tap(R.id.ll_country, 1500);
        host.choose(0, 1500);
        host.tap(R.id.ll_town, 1500);
        host.choose(0, 1500);
        host.tap(R.id.ll_village, 1500);
        host.choose(0, 1500);
        // Only the cooperative seeded at 6106290101 falls in that village. The one at 61062901
        // drops out, leaving five rows.
        assertEquals("凤栖果业合作社", host.rows().get(0));
        assertEquals(5, host.rows().size());
    }

    @Test
    public void administratorListsCooperativesWithFilters() {
        cooperative("洛川苹果专业合作社", "61062901", "1");
        cooperative("雁塔果品合作社", "610113", "1");
        host.login("shenhe", "shenhe123");
        assertEquals(LormeviaListActivity.class, openCooperatives().getClass());
        // Two seeded cooperatives at five rows each give 10.
        assertEquals(10, host.rows().size());
        host.type(R.id.et_search, "雁塔");
        host.settle(1500);
        assertEquals("雁塔果品合作社", host.rows().get(0));
        // 雁塔 matches one cooperative.
        assertEquals(5, host.rows().size());
        host.tap(R.id.iv_delete, 1500);
        host.tap(R.id.ll_province, 1500);
        host.choose(0, 1500);
        host.tap(R.id.ll_city, 1500);
        host.choose(0, 1500);
        // After clearing the search, province 0 and city 0 keep the 洛川 cooperative and drop the
        // one at 610113.
        assertEquals("洛川苹果专业合作社", host.rows().get(0));
        assertEquals(5, host.rows().size());
    }

    /** Picks a date in the date dialog that the row opens. */
    private void pickDate(int row, int year, int month, int day) {
        host.tap(row, 1500);
        // The row opens a dialog with three NumberPickers whose values are set directly. The month
        // is the calendar month, so (2024, 5, 20) saves as 2024-05-20.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((NumberPicker) dialog.findViewById(R.id.np1)).setValue(year);
        ((NumberPicker) dialog.findViewById(R.id.np2)).setValue(month);
        ((NumberPicker) dialog.findViewById(R.id.np3)).setValue(day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // settle lets the dialog close before the next tap.
        host.settle(500);
    }

    /**
     * The collector of the cooperative 郑合作 (hezuo): 合作社 → 修改合作社 → 保存 → the certification and sales tabs.
     * Answers the cooperative's id.
     */
    private String openSaleList() {
        // Owner 142 ties the seed to the hezuo account: the registration test shows hezuo's saves
        // stamped createBy.id 142. That is why hezuo's tile opens a menu for this cooperative.
        String owner = cooperative("洛川苹果专业合作社", "61062901", "142");
        // get(0) is the seeded cooperative, since the store starts empty. Its id links the
        // certification and sales records below.
        String coprate = host.server.stored("cooperate").get(0).get("id");
        host.add("CompanyCertification", "company.id", coprate, "type", "绿色食品", "certificateDate", "2025-03-01",
                "validity", "2028-03-01");
        // Two sales are seeded, 线上 first and 线下 second, at a county code and a city code. The list
        // shows them newest first.
        host.add("CooperationSale", "cooperate.id", coprate, "type", "线上", "variety", "苹果", "quantity", "120",
                "area.id", "610629");
        host.add("CooperationSale", "cooperate.id", coprate, "type", "线下", "variety", "梨", "quantity", "45",
                "area.id", "6101");
        host.login("hezuo", "123456");
        openCooperatives();
        // Menu item 2 opens the profile form. Saving it unchanged through tv_right moves on to the
        // tabs.
        assertEquals(AddCoprateActivity.class, host.choose(2, 1500).getClass());
        assertEquals(SaleListActivity.class, host.tap(R.id.tv_right, 1500).getClass());
        // Saving the untouched profile must keep the owner link.
        assertEquals(owner, host.server.stored("cooperate").get(0).get("userInfo.id"));
        return coprate;
    }

    private IdentifyFragment certifications() {
        SaleListActivity list = (SaleListActivity) host.current;
        // Selecting the page and settling lets the fragment load its list. Index 0 of fragments is
        // the certification tab.
        list.viewPager.setCurrentItem(0);
        host.settle(500);
        return (IdentifyFragment) list.fragments.get(0);
    }

    private SupplyFragment sales() {
        SaleListActivity list = (SaleListActivity) host.current;
        // Index 1 of fragments is the sales tab.
        list.viewPager.setCurrentItem(1);
        host.settle(500);
        return (SupplyFragment) list.fragments.get(1);
    }

    @Test
    public void listTheCertifications() {
        openSaleList();
        // Each certification shows three rows: type, 认证日期 and 有效日期.
        assertEquals(Arrays.asList("绿色食品", "认证日期：2025-03-01", "有效日期：2028-03-01"), AppHost.rows(certifications().listView));
    }

    @Test
    public void addACertification() {
        String coprate = openSaleList();
        certifications().sendButton.performClick();
        assertEquals(AddIdentifyActivity.class, host.settle(1500).getClass());
        host.tap(R.id.tv_right, 1500);
        // Saving with no type is refused first.
        assertEquals("认证类型不能为空!", toast());
        host.tap(R.id.rl_type, 1500);
        // Type choice 1 is 有机产品.
        host.choose(1, 1500);
        pickDate(R.id.rl_start, 2024, 5, 20);
        pickDate(R.id.rl_end, 2027, 5, 19);
        assertEquals(SaleListActivity.class, host.tap(R.id.tv_right, 1500).getClass());
        // The new record is appended after the seed, at index 1, and linked to the cooperative
        // through company.id.
        Map<String, String> saved = host.server.stored("CompanyCertification").get(1);
        assertEquals(coprate, saved.get("company.id"));
        assertEquals("有机产品", saved.get("type"));
        assertEquals("2024-05-20", saved.get("certificateDate"));
        assertEquals("2027-05-19", saved.get("validity"));
        // The new certification is listed above the seed.
        assertEquals(Arrays.asList("有机产品", "认证日期：2024-05-20", "有效日期：2027-05-19",
                "绿色食品", "认证日期：2025-03-01", "有效日期：2028-03-01"), AppHost.rows(certifications().listView));
    }

    @Test
    public void editACertification() {
        openSaleList();
        // Tapping a row opens a menu: item 0 edits and item 1 deletes.
        tapRow(certifications().listView, 0);
        assertEquals(AddIdentifyActivity.class, host.choose(0, 1500).getClass());
        assertEquals("绿色食品", host.text(R.id.tv_type));
        host.tap(R.id.rl_type, 1500);
        // Type choice 2 is 地理标志.
        host.choose(2, 1500);
        pickDate(R.id.rl_end, 2029, 12, 31);
        assertEquals(SaleListActivity.class, host.tap(R.id.tv_right, 1500).getClass());
        // The store still holds one record, so the edit replaced the seed rather than adding one.
        assertEquals(1, host.server.stored("CompanyCertification").size());
        Map<String, String> saved = host.server.stored("CompanyCertification").get(0);
        assertEquals("地理标志", saved.get("type"));
        assertEquals("2029-12-31", saved.get("validity"));
        assertEquals(Arrays.asList("地理标志", "认证日期：2025-03-01", "有效日期：2029-12-31"), AppHost.rows(certifications().listView));
        certifications().sendButton.performClick();
        assertEquals(AddIdentifyActivity.class, host.settle(1500).getClass());
        // The add form opened after an edit starts empty, so no edited value carries into it.
        assertEquals("", host.text(R.id.tv_type));
    }

    @Test
    public void deleteACertification() {
        openSaleList();
        IdentifyFragment certifications = certifications();
        tapRow(certifications.listView, 0);
        host.choose(1, 1500);
        // Delete needs confirming.
        host.confirm(1500);
        // Both the store and the list fetched before the delete end up empty, so the fragment
        // refreshes its own list.
        assertTrue(host.server.stored("CompanyCertification").isEmpty());
        assertTrue(AppHost.rows(certifications.listView).isEmpty());
    }

    @Test
    public void listTheSalesRecordsByType() {
        openSaleList();
        SupplyFragment sales = sales();
        // Newest first: the 线下 sale seeded second leads. Area 6101 renders as 陕西省西安市 and 610629 as
        // 陕西省延安市洛川县.
        assertEquals(Arrays.asList("销售地区：陕西省西安市", "线下", "销售量：45 吨", "销售地区：陕西省延安市洛川县", "线上", "销售量：120 吨"),
                AppHost.rows(sales.listView));
        // The type filter is a picker opened from searchEdit.
        sales.searchEdit.performClick();
        host.settle(1000);
        host.choose(0, 1500);
        // Choice 0 writes 线上 into the field and keeps only that sale.
        assertEquals("线上", sales.searchEdit.getText().toString());
        assertEquals(Arrays.asList("销售地区：陕西省延安市洛川县", "线上", "销售量：120 吨"), AppHost.rows(sales.listView));
    }

    @Test
    public void addASalesRecord() {
        String coprate = openSaleList();
        sales().sendButton.performClick();
        assertEquals(AddSelledActivity.class, host.settle(1500).getClass());
        // The quantity field starts empty.
        assertEquals("", host.text(R.id.et_xsl));
        host.tap(R.id.tv_right, 1500);
        // With nothing picked, the save is refused on the province first.
        assertEquals("请先选择省份!", toast());
        host.tap(R.id.rl_provience, 1500);
        host.choose(0, 1500);
        host.tap(R.id.rl_city, 1500);
        host.choose(0, 1500);
        host.tap(R.id.rl_county, 1500);
        host.choose(0, 1500);
        host.tap(R.id.rl_town, 1500);
        // Town choice 1 saves area 61062902, shown as 旧县镇.
        host.choose(1, 1500);
        host.tap(R.id.rl_type, 1500);
        host.choose(0, 1500);
        host.tap(R.id.rl_varity, 1500);
        // Variety choice 2 is 猕猴桃.
        host.choose(2, 1500);
        host.type(R.id.et_xsl, "60");
        assertEquals(SaleListActivity.class, host.tap(R.id.tv_right, 1500).getClass());
        // The new sale is appended after the two seeds, at index 2.
        Map<String, String> saved = host.server.stored("CooperationSale").get(2);
        assertEquals(coprate, saved.get("cooperate.id"));
        assertEquals("61062902", saved.get("area.id"));
        assertEquals("线上", saved.get("type"));
        assertEquals("猕猴桃", saved.get("variety"));
        assertEquals("60", saved.get("quantity"));
        // subList(0, 3) takes the new sale's three rows, which come first.
        assertEquals(Arrays.asList("销售地区：陕西省延安市洛川县旧县镇", "线上", "销售量：60 吨"), AppHost.rows(sales().listView).subList(0, 3));
    }

    @Test
    public void editASalesRecord() {
        openSaleList();
        SupplyFragment sales = sales();
        // Row 1 is the older 线上 sale, store index 0, because the list is newest first. The form
        // shows its county and quantity 120.
        tapRow(sales.listView, 1);
        assertEquals(AddSelledActivity.class, host.choose(0, 1500).getClass());
        assertEquals("洛川县", host.text(R.id.tv_county));
        assertEquals("120", host.text(R.id.et_xsl));
        host.type(R.id.et_xsl, "");
        host.tap(R.id.tv_right, 1500);
        // An emptied quantity is refused on save.
        assertEquals("销售量不能为空!", toast());
        host.type(R.id.et_xsl, "150");
        host.tap(R.id.rl_town, 1500);
        // Town choice 0 saves area 61062901, listed as 凤栖镇.
        host.choose(0, 1500);
        assertEquals(SaleListActivity.class, host.tap(R.id.tv_right, 1500).getClass());
        // Still two records, so the edit replaced index 0.
        assertEquals(2, host.server.stored("CooperationSale").size());
        Map<String, String> saved = host.server.stored("CooperationSale").get(0);
        assertEquals("150", saved.get("quantity"));
        assertEquals("61062901", saved.get("area.id"));
        assertTrue(AppHost.rows(sales().listView).containsAll(Arrays.asList("销售地区：陕西省延安市洛川县凤栖镇", "销售量：150 吨")));
        sales().sendButton.performClick();
        assertEquals(AddSelledActivity.class, host.settle(1500).getClass());
        // After an edit, the add form's county, type and quantity all start empty.
        assertEquals(Arrays.asList("", "", ""), Arrays.asList(host.text(R.id.tv_county), host.text(R.id.tv_type), host.text(R.id.et_xsl)));
    }

    @Test
    public void deleteASalesRecordAsTheCollector() {
        openSaleList();
        SupplyFragment sales = sales();
        // Row 0 is the newest sale, 线下. Deleting it leaves only 线上.
        tapRow(sales.listView, 0);
        host.choose(1, 1500);
        host.confirm(1500);
        assertEquals(1, host.server.stored("CooperationSale").size());
        assertEquals("线上", host.server.stored("CooperationSale").get(0).get("type"));
        assertEquals(Arrays.asList("销售地区：陕西省延安市洛川县", "线上", "销售量：120 吨"), AppHost.rows(sales.listView));
    }

    @Test
    public void registerACooperativeBaseCompanyThenProfile() {
        host.login("hezuo", "123456");
        // With no cooperative of its own, hezuo's tile opens the first of three forms: base info,
        // company, then profile.
        assertEquals(AddBaseMessageActivity.class, openCooperatives().getClass());
        host.tap(R.id.rl_provience, 1500);
        host.choose(0, 1500);
        host.tap(R.id.rl_city, 1500);
        host.choose(0, 1500);
        host.tap(R.id.rl_county, 1500);
        host.choose(0, 1500);
        host.tap(R.id.rl_town, 1500);
        host.choose(0, 1500);
        host.tap(R.id.rl_village, 1500);
        // Village choice 1 is 城关村, saved as area 6106290102.
        host.choose(1, 1500);
        assertEquals(Arrays.asList("陕西省", "延安市", "洛川县", "凤栖镇", "城关村"), Arrays.asList(host.text(R.id.tv_provience),
                host.text(R.id.tv_city), host.text(R.id.tv_county), host.text(R.id.tv_town), host.text(R.id.tv_village)));
        host.tap(R.id.tv_right, 1500);
        // The region is complete but the name is empty, so the save is refused.
        assertEquals("请输入个人姓名!", toast());
        host.type(R.id.et_name, "郑合作");
        host.tap(R.id.rl_sex, 1500);
        host.choose(0, 1500);
        host.type(R.id.et_idcard, "610629197507071234");
        host.type(R.id.et_address, "城关村二组");
        host.type(R.id.et_phonenumber, "13800000142");
        assertEquals(AddCompanyMessageActivity.class, host.tap(R.id.tv_right, 1500).getClass());
        Map<String, String> base = last("userInfo");
        // The base record takes the deepest area picked and is stamped with the account id 142.
        assertEquals("6106290102", base.get("area.id"));
        assertEquals("142", base.get("createBy.id"));

        host.tap(R.id.rl_provience, 1500);
        host.choose(0, 1500);
        host.tap(R.id.rl_city, 1500);
        host.choose(0, 1500);
        host.tap(R.id.rl_county, 1500);
        host.choose(0, 1500);
        // Only province, city and county are picked, so the company saves at county code 610629.
        host.tap(R.id.tv_right, 1500);
        assertEquals("企业全称不能为空!", toast());
        host.type(R.id.et_companyname, "城关果品专业合作社");
        host.type(R.id.et_address, "城关村");
        host.tap(R.id.rl_rate, 1500);
        host.choose(0, 1500);
        host.type(R.id.et_name, "郑合作");
        host.type(R.id.et_phonenumber, "13800000142");
        host.type(R.id.et_money, "200");
        assertEquals(AddCoprateActivity.class, host.tap(R.id.tv_right, 1500).getClass());
        Map<String, String> company = last("companyInfo");
        // The company links to the base record saved in the step before.
        assertEquals(base.get("id"), company.get("userInfo.id"));
        assertEquals("城关果品专业合作社", company.get("enterpriseName"));
        assertEquals("610629", company.get("area.id"));

        host.tap(R.id.tv_right, 1500);
        // The profile form checks 百强合作社 (rl_bqhzs) first.
        assertEquals("百强合作社不能为空!", toast());
        host.tap(R.id.rl_bqhzs, 1500);
        host.choose(1, 1500);
        host.tap(R.id.rl_fh, 1500);
        host.choose(0, 1500);
        host.type(R.id.et_synum, "60");
        host.type(R.id.et_jdmj, "200");
        host.type(R.id.et_zmj, "900");
        host.tap(R.id.rl_rate, 1500);
        // Rate choice 1 saves 二星.
        host.choose(1, 1500);
        check(R.id.cb_apple);
        check(R.id.cb_xxfw);
        assertEquals(SaleListActivity.class, host.tap(R.id.tv_right, 1500).getClass());
        // get(0) works because this test seeded no cooperative.
        Map<String, String> coprate = host.server.stored("cooperate").get(0);
        assertEquals(base.get("id"), coprate.get("userInfo.id"));
        assertEquals("二星", coprate.get("selfRatingGrade.value"));
        assertEquals("苹果", coprate.get("varietyClassify.value"));
        assertEquals("信息服务", coprate.get("serviceClassify.value"));
        // SaleListActivity receives the new cooperative's id as the coprateId extra.
        assertEquals(coprate.get("id"), host.current.getIntent().getStringExtra("coprateId"));

        // A browsing user then sees the new cooperative as the only list entry. It carries the
        // profile's typed values, and its address stops at the county.
        host.current.finish();
        host.settle(500);
        host.login("zhangsan", "123456");
        openCooperatives();
        assertEquals(Arrays.asList("城关果品专业合作社", "户数：60 户", "自有基地面积：200 亩", "社员总面积：900 亩", "地址：陕西省延安市洛川县"), host.rows());
    }

    /** As the collector: the administrator's list, the menu of its first row. */
    private Activity collectorMenu(int item) {
        // caiji must pass the SMS step before the tile opens the administrator list.
        loginCollector();
        assertEquals(LormeviaListActivity.class, openCooperatives().getClass());
        // The menu of row 0, as the tests use it: item 0 is the owner's base info, 2 the profile
        // and 3 delete.
        tapRow(host.current.findViewById(R.id.lv_listview), 0);
        return host.choose(item, 1500);
    }

    @Test
    public void editTheOwnersBaseInfo() {
        String owner = cooperative("洛川苹果专业合作社", "61062901", "1");
        assertEquals(EditAgentMessageActivity.class, collectorMenu(0).getClass());
        assertEquals("凤栖镇", host.text(R.id.tv_town));
        // The form is prefilled from the seed: 社长 plus the name's first character.
        assertEquals("社长洛", host.text(R.id.et_name));
        host.type(R.id.et_address, "");
        host.tap(R.id.tv_right, 1500);
        // An emptied address is refused.
        assertEquals("请输入个人详细地址!", toast());
        host.type(R.id.et_address, "谷咀村五组");
        host.type(R.id.et_name, "李社长");
        host.tap(R.id.rl_village, 1500);
        // Village choice 0 saves 6106290101.
        host.choose(0, 1500);
        assertEquals(LormeviaListActivity.class, host.tap(R.id.tv_right, 1500).getClass());
        Map<String, String> saved = last("userInfo");
        // The last userInfo carries the seed's id, so the owner was updated in place.
        assertEquals(owner, saved.get("id"));
        assertEquals("李社长", saved.get("name"));
        assertEquals("6106290101", saved.get("area.id"));
        assertEquals("谷咀村五组", saved.get("address"));
        // Saving returns to the administrator list, which still shows the cooperative.
        assertEquals("洛川苹果专业合作社", host.rows().get(0));
    }

    @Test
    public void editTheCompanyInfo() {
        cooperative("洛川苹果专业合作社", "61062901", "142");
        // The company count is kept to prove that the save updates rather than adds.
        int companies = host.server.stored("companyInfo").size();
        host.login("hezuo", "123456");
        openCooperatives();
        // Item 1 of hezuo's tile menu opens the company edit form.
        assertEquals(EditCompanyMessageActivity.class, host.choose(1, 1500).getClass());
        assertEquals("洛川苹果专业合作社", host.text(R.id.et_companyname));
        assertEquals("凤栖镇", host.text(R.id.tv_town));
        host.type(R.id.et_companyname, "");
        host.tap(R.id.tv_right, 1500);
        assertEquals("企业全称不能为空!", toast());
        host.type(R.id.et_companyname, "洛川红苹果专业合作社");
        host.type(R.id.et_zgnum, "35");
        // Saving goes back to MainActivity.
        assertEquals(MainActivity.class, host.tap(R.id.tv_right, 1500).getClass());
        assertEquals(companies, host.server.stored("companyInfo").size());
        Map<String, String> saved = last("companyInfo");
        assertEquals("洛川红苹果专业合作社", saved.get("enterpriseName"));
        assertEquals("35", saved.get("staffNum"));
        // The region was not touched, so the area stays 61062901.
        assertEquals("61062901", saved.get("area.id"));
    }

    @Test
    public void editTheProfileAndItsLogo() {
        cooperative("洛川苹果专业合作社", "61062901", "1");
        assertEquals(AddCoprateActivity.class, collectorMenu(2).getClass());
        // The form is prefilled from the seed, with 苹果 checked from varietyClassify.
        assertEquals("300", host.text(R.id.et_jdmj));
        assertTrue(host.current.<CheckBox>findViewById(R.id.cb_apple).isChecked());
        host.type(R.id.et_zmj, "");
        host.tap(R.id.tv_right, 1500);
        assertEquals("总面积不能为空!", toast());
        host.type(R.id.et_zmj, "1800");
        check(R.id.cb_pear);

        // The image button opens the picker. Choosing a content URI with three bytes uploads it
        // and returns to the form.
        assertEquals(IPickerActivity.class, host.tap(R.id.iv_upImage, 1500).getClass());
        host.pickInChooser("content://media/external/images/media/7", new byte[]{1, 2, 3});
        assertEquals(AddCoprateActivity.class, host.settle(1500).getClass());
        // The first upload's path is the logo the saved profile must reference.
        String logo = host.server.stored("uploads").get(0).get("path");

        assertEquals(SaleListActivity.class, host.tap(R.id.tv_right, 1500).getClass());
        // One cooperate record: the profile save updated the seed.
        assertEquals(1, host.server.stored("cooperate").size());
        Map<String, String> saved = host.server.stored("cooperate").get(0);
        assertEquals("1800", saved.get("totalArea"));
        assertEquals("苹果,梨", saved.get("varietyClassify.value"));
        assertEquals(logo, saved.get("logo"));
    }

    @Test
    public void deleteACooperativeAsTheCollector() {
        cooperative("洛川苹果专业合作社", "61062901", "1");
        cooperative("雁塔果品合作社", "610113", "1");
        int owners = host.server.stored("userInfo").size();
        host.login("shenhe", "shenhe123");
        openCooperatives();
        tapRow(host.current.findViewById(R.id.lv_listview), 0);
        // shenhe reaches the menu, but delete (item 3) is refused with a permission toast.
        host.choose(3, 1500);
        assertEquals("系统检测到您没有删除权限，请联系管理平台认证您的信息!", toast());

        // The same menu item, as caiji, deletes after confirming.
        collectorMenu(3);
        host.confirm(1500);
        assertEquals(1, host.server.stored("cooperate").size());
        // Deleting the cooperative also removes one owner record.
        assertEquals(owners - 1, host.server.stored("userInfo").size());
        // The deleted first row was 雁塔果品合作社, seeded last, so 洛川苹果专业合作社 and its five rows remain.
        assertEquals("洛川苹果专业合作社", host.rows().get(0));
        assertEquals(5, host.rows().size());
    }
}
