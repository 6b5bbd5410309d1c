/*
 * Follows the expert directory and the technician pages through the home tiles: browsing and
 * calling an expert, the technician map, and a technician creating or editing their own profile.
 * For the browsing account, tile 8 opens the map. For the technician account it shows a menu whose
 * item 0 leads to the add form when nothing is seeded, and to the edit form when a record for user
 * 9 is. menu() clicks a dialog item through Robolectric's shadow. technicians() reads the store
 * those forms save to.
 */
package com.melvoto.guoxintong;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.melvoto.guoxintong.activity.expertlistactivity.ExpertDetailActivity;
import com.melvoto.guoxintong.activity.expertlistactivity.ExpertListActivity;
import com.melvoto.guoxintong.activity.firstactivity.MainActivity;
import com.melvoto.guoxintong.activity.firsttabactivity.AddTepersonActivity;
import com.melvoto.guoxintong.activity.firsttabactivity.EditTepersonActivity;
import com.melvoto.guoxintong.activity.firsttabactivity.TepersonActivity;
import com.melvoto.guoxintong.application.MyApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 专家集与技术能人（jobs.md A15）：专家列表、专家简介和拨打电话、技术能人地图、添加和修改我的技术能人信息 */
@RunWith(RobolectricTestRunner.class)
public class ExpertJobsTest {

    private AppHost host;

    @Before
    public void setUp() {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    private Activity menu(int item) {
        // This clicks an item on whichever dialog was shown last, so the tile must have opened one
        // just before.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        return host.settle(1000);
    }

    private List<Map<String, String>> technicians() {
        return host.server.stored("technology");
    }

    /** 专家集：列表来自库里的专家；点一位看简介，点电话确认后拨号 */
    @Test
    public void browsesExpertsAndCallsOne() {
        host.login("zhangsan", "123456");
        assertEquals(ExpertListActivity.class, host.tapTile(7, 800).getClass());
        GridView grid = host.current.findViewById(R.id.gv_gridview);
        List<String> names = new ArrayList<>();
        // Names come from the adapter for every position, so experts outside the laid-out grid are
        // counted too.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            names.add(((TextView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.tv_name)).getText().toString());
        }
        assertTrue(names.toString(), names.containsAll(Arrays.asList("陈教授", "刘老师")));
        assertTrue(host.texts().contains("擅长领域：病虫害防治"));

        int row = names.indexOf("刘老师");
        grid.performItemClick(grid.getChildAt(row), row, row);
        assertEquals(ExpertDetailActivity.class, host.settle(1000).getClass());
        assertTrue(host.texts().contains("刘老师"));
        assertTrue(host.texts().contains("擅长领域：病虫害防治"));
        assertTrue(host.texts().contains("个人荣誉：植保能手"));
        assertTrue(host.texts().contains("liu@example.com"));

        // The call only starts after confirming. host.outside collects the intents leaving the
        // app, and the last one must be a tel: URI with the expert's number.
        host.tap(R.id.tv_phone, 300);
        host.confirm(500);
        Intent call = host.outside.get(host.outside.size() - 1);
        assertEquals("tel:13900000012", call.getData().toString());
    }

    /** 技术能人地图：网页带着登录的 cookie */
    @Test
    public void technicianMap() {
        host.login("zhangsan", "123456");
        assertEquals(TepersonActivity.class, host.tapTile(8, 800).getClass());
        WebView web = host.current.findViewById(R.id.webView);
        assertEquals(host.server.baseUrl() + "/apple_bigdata/f/gxtapp/technologyMapAndroid", shadowOf(web).getLastLoadedUrl());
        assertEquals(((MyApplication) host.current.getApplication()).getAccessToken(), shadowOf(web).getLastAdditionalHttpHeaders().get("cookie"));
    }

    /** 添加我的技术能人信息：逐级选地区，选性别和问题类型，保存后库里有这条（坐标是定位的经纬度）；漏选性别时提示 */
    @Test
    public void technicianAddsMyProfile() {
        host.login("zhouba", "123456");
        host.tapTile(8, 800);
        // No technology record exists for this account, so menu item 0 opens the add form.
        assertEquals(AddTepersonActivity.class, menu(0).getClass());
        host.pick(R.id.rl_provience, "陕西省", 300);
        host.pick(R.id.rl_city, "延安市", 300);
        host.pick(R.id.rl_county, "洛川县", 300);
        host.pick(R.id.rl_town, "凤栖镇", 300);
        host.pick(R.id.rl_village, "城关村", 300);
        assertEquals("洛川县", host.text(R.id.tv_county));
        assertEquals("凤栖镇", host.text(R.id.tv_town));
        assertEquals("城关村", host.text(R.id.tv_village));
        host.type(R.id.et_name, "周八");
        host.type(R.id.et_age, "45");
        // Clicked without settling, since the refusal toast appears at once. The sex check fires
        // even though the type is also still empty.
        host.current.findViewById(R.id.tv_right).performClick();
        assertEquals("请先选择性别!", ShadowToast.getTextOfLatestToast());

        host.pick(R.id.rl_sex, "男", 300);
        assertEquals("男", host.text(R.id.tv_sex));
        // Picking a sex must not reset the typed name.
        assertEquals("周八", ((EditText) host.current.findViewById(R.id.et_name)).getText().toString());
        host.pick(R.id.rl_type, "施肥", 300);
        assertEquals("施肥", host.text(R.id.tv_type));
        host.type(R.id.et_phonenumber, "13800000009");
        host.type(R.id.et_skill, "果园施肥");
        assertEquals(MainActivity.class, host.tap(R.id.tv_right, 1000).getClass());
        Map<String, String> saved = technicians().get(0);
        assertEquals("周八", saved.get("name"));
        assertEquals("男", saved.get("sex"));
        assertEquals("施肥", saved.get("questionType"));
        assertEquals("6106290102", saved.get("area.id"));
        // user.id 9 is the logged-in account. The coordinates are typed nowhere, so the form
        // supplies them on save.
        assertEquals("9", saved.get("user.id"));
        assertEquals("120.8497,37.3354", saved.get("coordinates"));
    }

    /** 修改我的技术能人信息：表里是存的值，改后保存到同一条记录，坐标是定位的经纬度 */
    @Test
    public void technicianEditsMyProfile() {
        Map<String, String> record = new HashMap<>();
        // The record is owned by user 9, the account logged in below, so menu item 0 opens the
        // edit form on it.
        record.put("createBy.id", "9");
        record.put("user.id", "9");
        record.put("name", "周八");
        record.put("sex", "男");
        record.put("age", "45");
        record.put("questionType", "施肥");
        record.put("mobile", "13800000009");
        record.put("field", "果园施肥");
        record.put("area.id", "6106290101");
        String id = host.server.add("technology", record);
        host.login("zhouba", "123456");
        host.tapTile(8, 800);
        assertEquals(EditTepersonActivity.class, menu(0).getClass());
        // Area 6106290101 renders as 谷咀村.
        assertEquals("谷咀村", host.text(R.id.tv_village));
        assertEquals("施肥", host.text(R.id.tv_type));
        assertEquals("果园施肥", ((EditText) host.current.findViewById(R.id.et_skill)).getText().toString());

        host.type(R.id.et_skill, "");
        host.current.findViewById(R.id.tv_right).performClick();
        // An emptied skill field is refused.
        assertEquals("擅长领域不能为空!", ShadowToast.getTextOfLatestToast());
        host.type(R.id.et_skill, "病虫害防治");
        host.type(R.id.et_age, "46");
        assertEquals(MainActivity.class, host.tap(R.id.tv_right, 1000).getClass());
        assertEquals(1, technicians().size());
        Map<String, String> saved = technicians().get(0);
        // One record with the seed's id, so the save updated it.
        assertEquals(id, saved.get("id"));
        assertEquals("病虫害防治", saved.get("field"));
        assertEquals("46", saved.get("age"));
        assertEquals("6106290101", saved.get("area.id"));
        // The seed had no coordinates, so this value comes from the edit save.
        assertEquals("120.8497,37.3354", saved.get("coordinates"));
    }
}
