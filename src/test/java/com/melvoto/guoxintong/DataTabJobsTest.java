/*
 * Opens the data tab as a browsing user and follows its tiles to web pages, checking that each
 * WebView was loaded with the session token as its cookie header. page() is the shared check: it
 * reads the current screen's WebView and the application's access token, asserts they match, and
 * returns the shadow for URL asserts. The seedling test also fetches the loaded page from the fake
 * server to find the chosen company in the body.
 */
package com.melvoto.guoxintong;

import android.webkit.WebView;
import android.widget.ListView;

import com.melvoto.guoxintong.activity.firsttabactivity.CompanyListActivity;
import com.melvoto.guoxintong.activity.firsttabactivity.GyActivity;
import com.melvoto.guoxintong.activity.firsttabactivity.MxActivity;
import com.melvoto.guoxintong.activity.firsttabactivity.SeedDetailsActivity;
import com.melvoto.guoxintong.application.MyApplication;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The data tab (jobs.md A4): seedling companies and a company's page, the fruit-tourism page, the model page. */
@RunWith(RobolectricTestRunner.class)
public class DataTabJobsTest {

    private AppHost host;

    @Before
    public void setUp() {
        // Every test starts on the data tab, so each one only taps its own tile.
        host = new AppHost();
        host.login("zhangsan", "123456");
        host.tap(R.id.rb_data, 300);
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** The current screen's WebView, after checking it was given the login cookie. */
    private ShadowWebView page() {
        ShadowWebView web = shadowOf((WebView) host.current.findViewById(R.id.webView));
        String cookie = ((MyApplication) host.current.getApplication()).getAccessToken();
        // A null token could match a missing header, so it is asserted non-null first.
        assertNotNull(cookie);
        assertEquals(cookie, web.getLastAdditionalHttpHeaders().get("cookie"));
        return web;
    }

    /** 苗木企业：列表来自苗木服务端存的企业，点一家打开它的详情网页 */
    @Test
    public void seedlingCompaniesAndOneCompanyPage() throws IOException {
        assertEquals(CompanyListActivity.class, host.tap(R.id.iv_company, 1000).getClass());
        assertTrue(host.texts().contains("苗木企业"));
        assertTrue(host.texts().contains("洛川苗木繁育中心"));
        assertTrue(host.texts().contains("延安果树苗木公司"));

        ListView list = host.current.findViewById(R.id.lv_listview);
        // Position 1 is the second company, whose page is requested with userInfo.id=c2.
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertEquals(SeedDetailsActivity.class, host.settle(500).getClass());
        assertTrue(host.texts().contains("企业详情"));
        assertEquals(host.server.baseUrl() + "/seedling_bigdata/f/app/company/getById?userInfo.id=c2", page().getLastLoadedUrl());
        // Reading the URL hits the fake server, so the body shows the page is served for that
        // company.
        try (InputStream in = new URL(page().getLastLoadedUrl()).openStream()) {   // 苗木服务端按企业存的记录回答
            String answer = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(answer, answer.contains("延安果树苗木公司"));
        }
    }

    /** 果游路线：网页 */
    @Test
    public void fruitTourismPage() {
        assertEquals(GyActivity.class, host.tap(R.id.iv_gy, 500).getClass());
        assertTrue(host.texts().contains("果游路线"));
        assertEquals("http://www.orchard.example:8080/farmer/appledata/fruitravel1.html", page().getLastLoadedUrl());
    }

    /** 模型应用：网页 */
    @Test
    public void modelPage() {
        assertEquals(MxActivity.class, host.tap(R.id.iv_mx, 500).getClass());
        assertTrue(host.texts().contains("模型应用"));
        assertEquals("http://www.orchard-data.example:8080/farmer/appledata/recruitanduse1.html", page().getLastLoadedUrl());
    }
}
