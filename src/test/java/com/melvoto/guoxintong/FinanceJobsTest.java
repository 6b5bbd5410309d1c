/*
 * Covers the inclusive-finance entry points. The first is a financial-profile page loaded in a
 * WebView for growers. The second is an application form reached through FinanceActivity; once
 * saved, the same phone number goes straight to a waiting screen. Each test gets a new AppHost,
 * and tap and find locate a view by its exact visible text when the test has no view id to use.
 */
package com.melvoto.guoxintong;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.melvoto.guoxintong.activity.firstactivity.MainActivity;
import com.melvoto.guoxintong.activity.firsttabactivity.DataCollectActivity;
import com.melvoto.guoxintong.activity.firsttabactivity.FinanceActivity;
import com.melvoto.guoxintong.activity.firsttabactivity.FinanceModelActivity;
import com.melvoto.guoxintong.activity.firsttabactivity.WaiteActivity;
import com.melvoto.guoxintong.application.MyApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 普惠金融（jobs.md A20）：金融画像网页；申请普惠金融（填报信息后等待审核，同一手机号再来直接等待审核） */
@RunWith(RobolectricTestRunner.class)
public class FinanceJobsTest {

    private AppHost host;

    @Before
    public void setUp() {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** Taps the view that shows the given text. */
    private void tap(String text) {
        // Starts from the decor view so any text in the current window can be tapped, including
        // views without ids. If no view matches, find returns null and performClick throws
        // NullPointerException.
        find(host.current.getWindow().getDecorView(), text).performClick();
    }

    /**
     * Depth-first, pre-order search: a TextView whose text equals the target is returned before
     * its children are checked. The first match in child order wins, so a duplicate text resolves
     * to the one earliest in the tree; null means no match.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        // The instanceof test in the loop condition makes the loop run zero times for leaf views.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** 种植户点“普惠金融”：金融画像网页在本机服务端，带着用户信息 id，页面是他的信息和申请；别的角色被告知没有权限 */
    @Test
    public void growerSeesTheFinancialProfilePage() throws IOException {
        Map<String, String> info = new HashMap<>();
        info.put("createBy.id", "4");
        info.put("name", "张三");
        info.put("mobile", "13912345678");
        // The userInfo id created here is the id that the profile page and the application's role
        // are expected to carry.
        String infoId = host.server.add("userInfo", info);
        // The financial record shares only the phone number with the userInfo record above.
        host.add("financialData", "cONTACTPHONE", "13912345678", "pLANTCROP", "苹果", "lANDAREA", "12");
        host.login("lisi", "123456");
        // The first account is refused with a no-permission toast and stays on MainActivity.
        assertEquals(MainActivity.class, host.tap(R.id.ll_phjr, 500).getClass());
        assertEquals("系统检测到您没有权限，请联系管理平台认证您的信息!", ShadowToast.getTextOfLatestToast());

        host.login("zhangsan", "123456");
        assertEquals(FinanceModelActivity.class, host.tap(R.id.ll_phjr, 500).getClass());
        assertTrue(host.texts().contains("金融画像"));
        WebView web = host.current.findViewById(R.id.webView);
        // The page URL is the host server's base plus /#/. The userInfo id is sent as an extra
        // HTTP header named id and is also stored as the application's role.
        assertEquals(host.server.baseUrl() + "/#/", shadowOf(web).getLastLoadedUrl());
        assertEquals(infoId, ((MyApplication) host.current.getApplication()).getRole());
        assertEquals(infoId, shadowOf(web).getLastAdditionalHttpHeaders().get("id"));
        // Fetches the page again with the same id header to check that the server puts that user's
        // name, crop and land area into the page, the last two as table cells.
        String page = AppHost.fetch(shadowOf(web).getLastLoadedUrl(), "id", infoId);
        assertTrue(page, page.contains("张三") && page.contains("<td>苹果</td>") && page.contains("<td>12</td>"));
    }

    /**
     * 申请普惠金融（没有页面打开 FinanceActivity，按清单声明的类名启动，带上首页启动页面时放的手机号）：
     * 未申请过的手机号去填报，省到县逐级选，保存后等待审核；漏填身份证时提示；同一手机号再来直接等待审核
     */
    @Test
    public void collectorAppliesForInclusiveFinance() {
        assertEquals(MainActivity.class, host.login("caiji", "caiji123", "13800000003").getClass());
        // The intent is kept so the second visit below repeats it exactly, with the same
        // mobilephone extra.
        Intent finance = new Intent().setClassName(host.current, FinanceActivity.class.getName()).putExtra("mobilephone", "13912345678");
        host.current.startActivity(finance);
        assertEquals(FinanceActivity.class, host.settle(500).getClass());
        assertTrue(host.texts().contains("普惠金融"));
        tap("立即开通");
        assertEquals(DataCollectActivity.class, host.settle(1000).getClass());

        // Region picks stop at county here, and the area.id asserted below, 610629, is what that
        // county-level pick stores.
        host.pick(R.id.rl_provience, "陕西省", 300);
        host.pick(R.id.rl_city, "延安市", 300);
        host.pick(R.id.rl_county, "洛川县", 300);
        assertEquals("洛川县", ((TextView) host.current.findViewById(R.id.tv_county)).getText().toString());
        host.type(R.id.et_name, "赵果农");
        // Saving with a name but no ID card number is refused with a toast before anything is
        // stored.
        host.current.findViewById(R.id.tv_right).performClick();
        assertEquals("请输入个人身份证号!", ShadowToast.getTextOfLatestToast());

        host.type(R.id.et_idcard, "610629198001011234");
        host.type(R.id.et_phonenumber, "13912345678");
        host.type(R.id.et_zzdl, "水果");
        host.type(R.id.et_zzzw, "苹果");
        host.type(R.id.et_tdlx, "旱地");
        host.type(R.id.et_area, "12");
        host.type(R.id.et_address, "凤栖镇谷咀村南塬");
        assertEquals(WaiteActivity.class, host.tap(R.id.tv_right, 1000).getClass());
        assertTrue(host.texts().contains("等待审核"));
        // Mixed-case keys such as nAME and cONTACTPHONE are the exact field names the saved record
        // uses.
        Map<String, String> saved = host.server.stored("financialData").get(0);
        assertEquals("赵果农", saved.get("nAME"));
        assertEquals("13912345678", saved.get("cONTACTPHONE"));
        assertEquals("610629", saved.get("area.id"));
        assertEquals("12", saved.get("lANDAREA"));

        // Same intent and same phone: 立即开通 now goes straight to the waiting screen, and there is
        // still one financialData record, so nothing new is stored.
        host.current.startActivity(finance);
        assertEquals(FinanceActivity.class, host.settle(500).getClass());
        tap("立即开通");
        assertEquals(WaiteActivity.class, host.settle(1000).getClass());
        assertEquals(1, host.server.stored("financialData").size());
    }
}
