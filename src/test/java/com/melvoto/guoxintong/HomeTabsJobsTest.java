/*
 * Covers the home screen's tabs: expert lectures, pests, weather warnings, guidance and research.
 * Each test logs in through a fresh AppHost, selects a tab in the HomeFragment and reads,
 * searches, pages or opens its list. The last two tests check that a user whose profile is
 * incomplete is sent to their role's form when paging a list.
 */
package com.melvoto.guoxintong;

import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.dialoglibrary.dialog.NiftyDialogBuilder;
import com.melvoto.guoxintong.activity.agentactivity.AddAgentMessageActivity;
import com.melvoto.guoxintong.activity.firstactivity.ConsumerActivity;
import com.melvoto.guoxintong.activity.firsttabactivity.AddTepersonActivity;
import com.melvoto.guoxintong.activity.firsttabactivity.DetailsActivity;
import com.melvoto.guoxintong.activity.firsttabactivity.PlayVideoActivity;
import com.melvoto.guoxintong.activity.fruitshopactivity.AddShopActivity;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddMessageActivity;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddBaseMessageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.fragment.BaseFragment;
import app.fragment.HomeFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The home tab's lists: expert lectures, pests, weather warnings, guidance, research (jobs.md A2, 0.1). */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsJobsTest {

    /**
     * A new host is made before each test and stopped after it, so no login or stored record
     * carries over between tests.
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

    /** Picks the home tab at the given place and returns its page. */
    private View page(int tab) {
        // The home fragment sits in the layout_content container of the current activity;
        // selecting a tab and settling lets that tab's fragment load before its view is returned.
        HomeFragment home = (HomeFragment) ((FragmentActivity) host.current).getSupportFragmentManager().findFragmentById(R.id.layout_content);
        home.tabLayout.getTabLayout().getTabAt(tab).select();
        host.settle(300);
        return ((BaseFragment) home.fragments.get(tab)).getView();
    }

    private static List<String> rows(View page) {
        return AppHost.rows((ListView) page.findViewById(R.id.lv_listview));
    }

    private void search(View page, String keyword) {
        ((EditText) page.findViewById(R.id.et_search)).setText(keyword);
        host.settle(800);
    }

    private void open(View page, int row) {
        ListView list = page.findViewById(R.id.lv_listview);
        // The row index serves as position and id, so this works only for rows currently laid out
        // as children.
        list.performItemClick(list.getChildAt(row), row, row);
        host.settle(800);
    }

    private void addNews(String type, int count) {
        for (int i = 1; i <= count; i++) {
            Map<String, String> news = new HashMap<>();
            news.put("type", type);
            news.put("title", "预警" + i);
            news.put("content", "<p>内容" + i + "</p>");
            // The day is zero-padded, so item 3 gets 2026-07-03, and each title 预警i matches its
            // day.
            news.put("createDate", String.format("2026-07-%02d 08:00:00", i));
            news.put("createBy.name", "气象局");
            host.server.add("news", news);
        }
    }

    @Test
    public void searchesExpertLecturesAndPlaysOne() {
        host.login("zhangsan", "123456");
        View page = page(1);
        // Tab 1 is the lecture list, which shows the course titles.
        assertTrue(rows(page).containsAll(Arrays.asList("苹果整形修剪", "病虫害综合防控")));
        search(page, "整形");
        assertTrue(rows(page).contains("苹果整形修剪"));
        assertFalse(rows(page).contains("病虫害综合防控"));
        open(page, 0);
        assertEquals(PlayVideoActivity.class, host.current.getClass());
        assertEquals(host.server.baseUrl() + "/apple_bigdata/userfiles/lesson1.mp4",
                ((PlayVideoActivity) host.current).videoPlayer.getCurrentUrl());
        // The lecture plays its video from the server's files path and shows its chapter text.
        assertTrue(host.texts().contains("冬季修剪要点"));
    }

    @Test
    public void pestArticlesSearchAndOpen() {
        host.login("zhangsan", "123456");
        View page = page(2);
        // Tab 2 shows a single article as a title row and a date row.
        assertEquals(Arrays.asList("苹果腐烂病的防治", "2026-09-15"), rows(page));
        search(page, "炭疽");
        // A keyword with no match empties the list.
        assertEquals(Arrays.asList(), rows(page));
        search(page, "腐烂");
        open(page, 0);
        assertEquals(DetailsActivity.class, host.current.getClass());
        assertTrue(host.texts().containsAll(Arrays.asList("文章详情", "苹果腐烂病的防治")));
        assertTrue(String.join("|", host.texts()).contains("刮治病斑，涂抹药剂。"));
    }

    @Test
    public void warningsAndResearchPageOnScrollWithoutRepeats() {
        addNews("weatherWarning", 24);
        addNews("sciencePhotoNews", 14);
        // shenhe has a complete profile, so paging is not interrupted by the profile prompt.
        host.login("shenhe", "shenhe123");
        View page = page(3);
        // Two rows per item, so 20 rows is a first page of 10 warnings.
        assertEquals(20, rows(page).size());
        host.scrollToEnd(page.findViewById(R.id.lv_listview));
        host.scrollToEnd(page.findViewById(R.id.lv_listview));
        List<String> rows = rows(page);
        // Two scrolls load pages of 10 and then 5, giving 25 items and 50 rows with none repeated.
        assertEquals(50, rows.size());
        // The last item is the oldest added warning.
        assertEquals(Arrays.asList("预警1", "2026-07-01"), rows.subList(48, 50));
        page = page(5);
        host.scrollToEnd(page.findViewById(R.id.lv_listview));
        host.scrollToEnd(page.findViewById(R.id.lv_listview));
        // The research tab has 15 items after two scrolls, so the second scroll adds nothing.
        assertEquals(15, ((ListView) page.findViewById(R.id.lv_listview)).getAdapter().getCount());
    }

    @Test
    public void guidanceAndResearchOpenAnItem() {
        host.login("zhangsan", "123456");
        open(page(4), 0);
        assertTrue(host.texts().containsAll(Arrays.asList("指导详情", "矮化密植栽培技术")));
        host.current.finish();
        host.settle(500);
        // Pulled down, the research list reloads and its header closes again.
        RefreshLayout refresh = page(5).findViewById(R.id.refreshLayout);
        // Down, a 1000-pixel drag and release pull the refresh header.
        refresh.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 0, 0));
        refresh.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10, 1000, 0));
        refresh.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 10, 1000, 0));
        host.settle(500);
        assertFalse(refresh.refreshing);
        open(page(5), 0);
        assertTrue(host.texts().containsAll(Arrays.asList("科研详情", "苹果新品种选育取得进展")));
    }

    @Test
    public void incompleteProfileIsSentToItsFormWhenPaging() {
        addNews("weatherWarning", 24);
        host.login("zhangsan", "123456");
        // The first scroll to load a second page stops zhangsan with the profile dialog.
        host.scrollToEnd(page(3).findViewById(R.id.lv_listview));
        NiftyDialogBuilder dialog = (NiftyDialogBuilder) ShadowDialog.getLatestDialog();
        assertEquals("基本信息尚未填写，请前往完善!", dialog.messageView.getText().toString());
        // button2 is the dialog's confirm action, which opens the base-information form.
        dialog.button2.performClick();
        assertEquals(AddMessageActivity.class, host.settle(800).getClass());
    }

    @Test
    public void eachRoleWithoutAProfileIsSentToItsForm() {
        // Users and forms pair by index: each user lacks the profile of their role, and paging the
        // lecture list prompts and then opens that role's form.
        String[] users = {"lisi", "wangwu", "zhaoliu", "zhouba", "sunqi", "wujiu"};
        Class<?>[] forms = {AddAgentMessageActivity.class, AddBaseMessageActivity.class, AddBaseMessageActivity.class,
                AddTepersonActivity.class, AddShopActivity.class, ConsumerActivity.class};
        for (int i = 0; i < users.length; i++) {
            host.login(users[i], "123456");
            host.scrollToEnd(page(1).findViewById(R.id.lv_listview));
            assertEquals(forms[i], host.confirm(800).getClass());
        }
    }
}
