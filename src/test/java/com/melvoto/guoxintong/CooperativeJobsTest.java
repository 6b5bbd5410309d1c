package com.melvoto.guoxintong;

import android.app.Activity;
import android.app.AlertDialog;
import android.support.v4.app.FragmentActivity;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.melvoto.baselibrary.view.MyGridView;
import com.melvoto.dialoglibrary.dialog.NiftyDialogBuilder;
import com.melvoto.guoxintong.activity.coperativactivity.LormeviaActivity;
import com.melvoto.guoxintong.activity.coperativactivity.LormeviaListActivity;
import com.melvoto.guoxintong.activity.firstactivity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.form.MainTabFragment;
import app.fragment.HomeFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Cooperatives (jobs.md A11): the lists, registering, editing, deleting, certifications and sales records. */
@RunWith(RobolectricTestRunner.class)
public class CooperativeJobsTest {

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
        HomeFragment home = (HomeFragment) ((FragmentActivity) host.current).getSupportFragmentManager().findFragmentById(R.id.layout_content);
        MyGridView grid = ((MainTabFragment) home.fragments.get(0)).gridView;
        grid.performItemClick(grid.getChildAt(3), 3, 3);
        return host.settle(1500);
    }

    /** Logs in as the collector (an administrator who passes the SMS step). */
    private void loginCollector() {
        host.login("caiji", "caiji123");
        type(R.id.et_phonenumber, "13800000003");
        click(R.id.login_request_code_btn);
        type(R.id.et_verifynum, host.server.lastSmsCode("13800000003"));
        assertEquals(MainActivity.class, click(R.id.btn_vefifyLogin).getClass());
    }

    private Activity pick(int item) {
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        return host.settle(1500);
    }

    private Activity confirm() {
        ((NiftyDialogBuilder) ShadowDialog.getLatestDialog()).button2.performClick();
        return host.settle(1500);
    }

    private Activity click(int id) {
        host.current.findViewById(id).performClick();
        return host.settle(1500);
    }

    private void type(int id, String text) {
        ((EditText) host.current.findViewById(id)).setText(text);
    }

    private void check(int id) {
        host.current.<CheckBox>findViewById(id).setChecked(true);
    }

    private String text(int id) {
        return host.current.<TextView>findViewById(id).getText().toString();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private List<String> rows() {
        return AppHost.rows((ListView) host.current.findViewById(R.id.lv_listview));
    }

    private Activity tapRow(ListView list, int row) {
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        return host.settle(1500);
    }

    private Map<String, String> record(String... fields) {
        Map<String, String> record = new HashMap<>();
        for (int i = 0; i < fields.length; i += 2) {
            record.put(fields[i], fields[i + 1]);
        }
        return record;
    }

    /** A cooperative: its owner's base info, its company info and its profile; answers the owner's userInfo id. */
    private String cooperative(String name, String area, String owner) {
        String userInfo = host.server.add("userInfo", record("name", "社长" + name.charAt(0), "mobile", "13900000021", "area.id", area,
                "sex", "男", "idCard", "610629197001011234", "address", "凤栖镇", "qqNum", "", "weixinNum", "", "createBy.id", owner));
        String company = host.server.add("companyInfo", record("userInfo.id", userInfo, "enterpriseName", name, "abbreviation", name.substring(0, 2),
                "area.id", area, "address", "凤栖镇", "rating.label", "一级", "legalPerson", "社长", "phone", "13900000021",
                "registeredCapital", "100", "companyType", "cooperate", "createBy.id", owner));
        host.server.add("cooperate", record("userInfo.id", userInfo, "companyInfo.id", company, "area.id", area, "memberNum", "120",
                "memberShip", "80", "isChosen", "是", "isTwoBonus", "否", "ownBaseArea", "300", "totalArea", "1500",
                "selfRatingGrade.value", "一级", "varietyClassify.value", "苹果", "serviceClassify.value", "信息服务", "createBy.id", owner));
        return userInfo;
    }

    @Test
    public void browseCooperativesWithNameSearchAndRegionFilter() {
        cooperative("洛川苹果专业合作社", "61062901", "1");
        cooperative("凤栖果业合作社", "6106290101", "1");
        cooperative("雁塔果品合作社", "610113", "1");
        host.login("zhangsan", "123456");
        assertEquals(LormeviaActivity.class, openCooperatives().getClass());
        assertEquals(15, rows().size());
        assertTrue(rows().containsAll(Arrays.asList("洛川苹果专业合作社", "户数：120 户", "自有基地面积：300 亩", "社员总面积：1500 亩",
                "地址：陕西省延安市洛川县凤栖镇")));

        type(R.id.et_search, "果业");
        host.settle(1500);
        assertEquals("凤栖果业合作社", rows().get(0));
        assertEquals(5, rows().size());

        click(R.id.iv_delete);
        click(R.id.ll_town);
        assertEquals("请先选择区县!", toast());
        click(R.id.ll_province);
        pick(0);
        click(R.id.ll_city);
        pick(1);
        assertEquals(Arrays.asList("雁塔果品合作社", "户数：120 户", "自有基地面积：300 亩", "社员总面积：1500 亩", "地址：陕西省西安市雁塔区"), rows());
        click(R.id.ll_city);
        pick(0);
        click(R.id.ll_country);
        pick(0);
        click(R.id.ll_town);
        pick(0);
        click(R.id.ll_village);
        pick(0);
        assertEquals("凤栖果业合作社", rows().get(0));
        assertEquals(5, rows().size());
    }

    @Test
    public void administratorListsCooperativesWithFilters() {
        cooperative("洛川苹果专业合作社", "61062901", "1");
        cooperative("雁塔果品合作社", "610113", "1");
        host.login("shenhe", "shenhe123");
        assertEquals(LormeviaListActivity.class, openCooperatives().getClass());
        assertEquals(10, rows().size());
        type(R.id.et_search, "雁塔");
        host.settle(1500);
        assertEquals("雁塔果品合作社", rows().get(0));
        assertEquals(5, rows().size());
        click(R.id.iv_delete);
        click(R.id.ll_province);
        pick(0);
        click(R.id.ll_city);
        pick(0);
        assertEquals("洛川苹果专业合作社", rows().get(0));
        assertEquals(5, rows().size());
    }
}
