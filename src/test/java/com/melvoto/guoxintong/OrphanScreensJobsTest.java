/*
 * Drives two screens that the app never opens itself, by starting them through intents built from
 * their class names on an AppHost that is made before each test and stopped after it. open starts
 * an intent from the current screen and returns what host.settle gives back, which the tests
 * compare against the expected screen class. navigate builds on open to reach the navigation
 * screen and hands back the shadow of its WebView, so the tests can read the URL and the headers
 * that were loaded. One test checks that the session cookie goes only to the app server; the other
 * checks that the user list loads in pages of ten.
 */
package com.melvoto.guoxintong;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ListView;

import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.activity.firsttabactivity.NavigateActivity;
import com.melvoto.guoxintong.activity.firsttabactivity.PeopleActivity;
import com.melvoto.guoxintong.application.MyApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Screens that nothing in the app opens (jobs.md A23): the host starts them by their class names. */
@RunWith(RobolectricTestRunner.class)
public class OrphanScreensJobsTest {

    /**
     * Made before and stopped after each test, so no test sees another test's host.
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

    private Activity open(Intent intent) {
        // Starts from whatever screen is current, so there must be one in front; the class name in
        // the intent picks the target.
        host.current.startActivity(intent);
        return host.settle(1000);
    }

    private ShadowWebView navigate(String uri) {
        // The address to load goes in the "uri" extra; checking the class first makes a wrong
        // screen fail here rather than later at findViewById.
        assertEquals(NavigateActivity.class, open(new Intent().setClassName(host.current, NavigateActivity.class.getName()).putExtra("uri", uri)).getClass());
        return shadowOf((WebView) host.current.findViewById(R.id.webView));
    }

    @Test
    public void opensANavigationPageWithTheSessionOnlyForTheAppServer() {
        host.login("zhangsan", "123456");
        String cookie = ((MyApplication) host.current.getApplication()).getAccessToken();
        // The session is held as a ready-made cookie string, and that exact string is what the
        // WebView header is compared against below.
        assertTrue(cookie.startsWith("JSESSIONID="));
        ShadowWebView page = navigate(host.server.baseUrl() + "/apple_bigdata/f/gxtapp/map.html");
        assertTrue(host.texts().contains("导航"));
        assertEquals(host.server.baseUrl() + "/apple_bigdata/f/gxtapp/map.html", page.getLastLoadedUrl());
        // The page is on the app server, so the load must carry the session as its cookie header.
        assertEquals(cookie, page.getLastAdditionalHttpHeaders().get("cookie"));
        // Leaves the navigation screen before it is opened a second time for an outside address.
        host.tap(R.id.iv_back, 500);
        page = navigate("https://map.example.org/route");
        assertEquals("https://map.example.org/route", page.getLastLoadedUrl());
        // An outside address gets no cookie header at all, not even an empty one.
        assertFalse(page.getLastAdditionalHttpHeaders().containsKey("cookie"));
    }

    @Test
    public void listsRegisteredUsersPageByPage() {
        // Twenty users make exactly two pages of ten; only user 20 is online, and the dates rise
        // with i, so user 20 is the newest.
        for (int i = 1; i <= 20; i++) {
            Map<String, String> user = new LinkedHashMap<>();
            user.put("loginName", "user" + i);
            user.put("name", "果农" + i);
            user.put("address", "栖霞市" + i + "号");
            user.put("status", i == 20 ? "在线" : "离线");
            user.put("createDate", String.format("2026-11-%02d 08:00:00", i));
            host.server.add("users", user);
        }
        host.login("zhangsan", "123456");
        assertEquals(PeopleActivity.class, open(new Intent().setClassName(host.current, PeopleActivity.class.getName())).getClass());
        ListViewUtils list = host.current.findViewById(R.id.lv_listview);
        // Only the first page is loaded at the start.
        assertEquals(10, list.getAdapter().getCount());
        List<String> rows = AppHost.rows(list);
        // Each user takes three rows: the name shown masked, the address and the status; the
        // newest user comes first, so these rows belong to user 20.
        assertEquals("果**", rows.get(0));
        assertEquals("栖霞市20号", rows.get(1));
        assertEquals("在线", rows.get(2));
        // Selecting the last row and then reporting the idle scroll state mimics a user reaching
        // the bottom, which must load page two; the settle in between lets the selection take
        // effect first.
        list.setSelection(list.getCount() - 1);
        host.settle(300);
        list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        host.settle(1000);
        // the second page holds the 11th to 20th newest, each once: the last is the first user added, of 栖霞市1号
        assertEquals(20, list.getAdapter().getCount());
        rows = AppHost.rows((ListView) list);
        assertEquals(Arrays.asList("果**", "栖霞市1号", "离线"), rows.subList(rows.size() - 3, rows.size()));
    }
}
