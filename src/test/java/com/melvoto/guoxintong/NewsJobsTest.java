/*
 * Drives the home dashboard's news and service screens under Robolectric through AppHost. Screens
 * are opened by tapping views in the first page of HomeFragment's fragments (tapTile), the
 * headline marquee (openHeadline) or list rows (openRow). Tests then check texts, rows and the
 * server's stored records such as praises and comments. Some tests add records first to shape what
 * a screen loads. Area pickers are driven through spinners found by walking the dialog's views.
 */
package com.melvoto.guoxintong;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;

import com.melvoto.guoxintong.activity.firsttabactivity.ComentActivity;
import com.melvoto.guoxintong.activity.firsttabactivity.CurrencyActivity;
import com.melvoto.guoxintong.activity.firsttabactivity.DetailsActivity;
import com.melvoto.guoxintong.activity.firsttabactivity.EmergencyActivity;
import com.melvoto.guoxintong.activity.firsttabactivity.MoreNewsActivity;
import com.melvoto.guoxintong.activity.firsttabactivity.PestActivity;
import com.melvoto.guoxintong.activity.firsttabactivity.QueryPriceActivity;
import com.melvoto.guoxintong.activity.firsttabactivity.ScanActivity;
import com.melvoto.guoxintong.activity.firsttabactivity.WeatherForecastActivity;
import com.melvoto.guoxintong.activity.yantaiactivity.NewsDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.fragment.HomeFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Reading news and the home dashboard's service tiles (jobs.md A2). */
@RunWith(RobolectricTestRunner.class)
public class NewsJobsTest {

    /**
     * Fresh for each test. Login happens inside each test, since the accounts and locations
     * differ.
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

    /** Taps a view of the home dashboard and returns the screen that shows then. */
    private Activity tapTile(int id) {
        // The dashboard views live in the first page of HomeFragment's fragments, so ids are
        // looked up there rather than in the activity.
        HomeFragment home = (HomeFragment) ((FragmentActivity) host.current).getSupportFragmentManager().findFragmentById(R.id.layout_content);
        home.fragments.get(0).getView().findViewById(id).performClick();
        // Returns the screen that is current after the wait, which may be a newly opened activity.
        return host.settle(1000);
    }

    private void type(int id, String text) {
        // Each typed text gets the same 800 ms settle before rows are read.
        host.type(id, text);
        host.settle(800);
    }

    private Activity openRow(int row) {
        ListView list = host.current.findViewById(R.id.lv_listview);
        // The on-screen child at that place is passed as the clicked view, with row as both
        // position and id. getChildAt returns null if that row is not laid out.
        list.performItemClick(list.getChildAt(row), row, row);
        return host.settle(800);
    }

    /** The id of the headline that the detail screen shows. */
    private String headlineId() {
        // Finds which stored news title appears among the screen's texts and returns that record's
        // id. If several titles show, the first stored one wins.
        for (Map<String, String> news : host.server.stored("news")) {
            if (host.texts().contains(news.get("title"))) {
                return news.get("id");
            }
        }
        throw new AssertionError("no headline");
    }

    private int heart() {
        // Compares the resource id the heart drawable was created from, read through Robolectric's
        // drawable shadow, rather than comparing pixels.
        return shadowOf(((ImageView) host.current.findViewById(R.id.iv_heart)).getDrawable()).getCreatedFromResId();
    }

    private Activity openHeadline() {
        host.login("zhangsan", "123456");
        ((HomeFragment) ((FragmentActivity) host.current).getSupportFragmentManager().findFragmentById(R.id.layout_content)).marquee.performClick();
        return host.settle(800);
    }

    @Test
    public void likesAndUnlikesAnArticle() {
        assertEquals(DetailsActivity.class, openHeadline().getClass());
        // The first tap stores one praise linking the shown headline to user id 4. The second tap
        // deletes it and restores the normal icon.
        assertEquals(R.mipmap.heart_normal, heart());
        host.tap(R.id.iv_heart, 800);
        assertEquals(R.mipmap.heart_select, heart());
        assertEquals(1, host.server.stored("newsPraise").size());
        assertEquals(headlineId(), host.server.stored("newsPraise").get(0).get("newsId"));
        assertEquals("4", host.server.stored("newsPraise").get(0).get("createBy.id"));
        host.tap(R.id.iv_heart, 800);
        assertEquals(R.mipmap.heart_normal, heart());
        assertTrue(host.server.stored("newsPraise").isEmpty());
    }

    @Test
    public void readsAndPostsComments() {
        openHeadline();
        String id = headlineId();
        // The comment is added after the article opens but before the comment screen, so the
        // comment screen must load it when opened. Creator id 5 shows as the name in the first
        // row.
        Map<String, String> comment = new HashMap<>();
        comment.put("news.id", id);
        comment.put("paramContent", "价格不错");
        comment.put("commentStatus", "发布");
        comment.put("createBy.id", "5");
        host.server.add("newscomment", comment);
        assertEquals(ComentActivity.class, host.tap(R.id.tv_right, 800).getClass());
        assertTrue(host.texts().contains("全部评论（1条）"));
        assertEquals(Arrays.asList("李四", "价格不错"), host.rows().subList(0, 2));
        // Sending with an empty box adds nothing, and the store still holds only the added
        // comment.
        host.tap(R.id.btn_send, 500);
        assertEquals(1, host.server.stored("newscomment").size());
        type(R.id.et_content, "今年收成好");
        host.tap(R.id.btn_send, 1000);
        // The test takes index 1 as the new comment, after the one added at index 0.
        Map<String, String> posted = host.server.stored("newscomment").get(1);
        assertEquals(id, posted.get("news.id"));
        assertEquals("今年收成好", posted.get("paramContent"));
        assertTrue(host.texts().contains("全部评论（2条）"));
        assertTrue(host.rows().contains("今年收成好"));
    }

    @Test
    public void allNewsPageOnScroll() {
        // Adds ten headline records, numbered 1 to 10, with createDate on days 01 to 10 of one
        // month.
        for (int i = 1; i <= 10; i++) {
            Map<String, String> news = new HashMap<>();
            news.put("type", "mainPhotoNews");
            news.put("title", "新闻" + i);
            news.put("content", "<p>正文</p>");
            news.put("photo", "");
            news.put("createDate", String.format("2026-07-%02d 08:00:00", i));
            news.put("createBy.name", "系统管理员");
            host.server.add("news", news);
        }
        host.login("shenhe", "shenhe123");
        assertEquals(MoreNewsActivity.class, tapTile(R.id.ll_morenews).getClass());
        // The first load shows 10 rows.
        assertEquals(10, host.current.<ListView>findViewById(R.id.lv_listview).getAdapter().getCount());
        // Scrolling to the end takes the count from 10 to 12, and the rows then include the two
        // lowest-numbered added headlines.
        host.scrollToEnd(host.current.findViewById(R.id.lv_listview));
        List<String> rows = host.rows();
        assertTrue(rows.containsAll(Arrays.asList("新闻2", "新闻1")));
        assertEquals(12, host.current.<ListView>findViewById(R.id.lv_listview).getAdapter().getCount());
    }

    @Test
    public void emergencyNoticesOpenFromTheTicker() {
        host.login("zhangsan", "123456");
        assertEquals(EmergencyActivity.class, tapTile(R.id.tv_emergency).getClass());
        assertTrue(host.rows().contains("冰雹天气应急通知"));
        assertEquals(DetailsActivity.class, openRow(0).getClass());
        assertTrue(host.texts().containsAll(Arrays.asList("应急详情", "冰雹天气应急通知")));
    }

    @Test
    public void policyHealthAndDiseaseNewsAndOneItem() {
        host.login("zhangsan", "123456");
        int[] tiles = {R.id.ll_health, R.id.ll_disease, R.id.ll_rural};
        // The rows of shown pair with tiles by index: each holds the screen title and the first
        // row text.
        String[][] shown = {{"健康知识", "每天一个苹果"}, {"疾病预防", "秋季流感预防"}, {"三农政策", "果业保险补贴政策"}};
        for (int i = 0; i < tiles.length; i++) {
            assertEquals(CurrencyActivity.class, tapTile(tiles[i]).getClass());
            assertTrue(host.texts().contains(shown[i][0]));
            assertEquals(Arrays.asList(shown[i][1]), host.rows().subList(0, 1));
            // Back is tapped between tiles but not after the last, so openRow opens the first row
            // of the last list.
            if (i < tiles.length - 1) {
                host.tap(R.id.iv_back, 500);
            }
        }
        assertEquals(NewsDetailsActivity.class, openRow(0).getClass());
        assertTrue(host.texts().contains("果业保险补贴政策"));
        // Joining every text with | lets a substring check find the sentence even when it is part
        // of a longer text.
        assertTrue(String.join("|", host.texts()).contains("政策性保险保费补贴。"));
    }

    @Test
    public void weatherForecastForAnotherCity() {
        // Logs in with a location set to a given city and district, whose weather shows first.
        host.loginAt("延安市", "宝塔区", "zhangsan", "123456");
        assertEquals(WeatherForecastActivity.class, tapTile(R.id.ll_position).getClass());
        assertTrue(host.texts().containsAll(Arrays.asList("宝塔区", "15℃", "空气：良", "晴")));
        assertTrue(host.rows().containsAll(Arrays.asList("多云", "5℃~16℃")));
        host.tap(R.id.tv_location, 300);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // Unlike the market test, this picker also sets column 0, the province.
        choose(picker, 0, "陕西省");
        choose(picker, 1, "西安市");
        choose(picker, 2, "碑林区");
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.settle(1000);
        assertTrue(host.texts().containsAll(Arrays.asList("碑林区", "18℃", "空气：轻度污染", "小雨")));
    }

    /**
     * Unlike the market test's helper, this one does not stop at the first equal item: it selects
     * each equal item, so the last one wins. An item that is not offered leaves the spinner
     * unchanged without failing. The single wait runs at the end.
     */
    private void choose(AlertDialog picker, int column, String item) {
        List<Spinner> spinners = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), spinners);
        Spinner spinner = spinners.get(column);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (item.equals(spinner.getItemAtPosition(i))) {
                spinner.setSelection(i);
            }
        }
        host.settle(300);
    }

    private static void collect(View view, List<Spinner> spinners) {
        // A Spinner is a ViewGroup through AdapterView, so it is tested first and its children are
        // not searched.
        if (view instanceof Spinner) {
            spinners.add((Spinner) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), spinners);
            }
        }
    }

    @Test
    public void inputPricesByKeyword() {
        host.login("zhangsan", "123456");
        assertEquals(QueryPriceActivity.class, tapTile(R.id.ll_price).getClass());
        // The first rows are what the screen loads on opening. Typing a keyword then narrows them
        // to matching names.
        assertTrue(host.rows().containsAll(Arrays.asList("硫酸钾复合肥", "150元")));
        type(R.id.et_search, "尿素");
        assertTrue(host.rows().contains("尿素"));
        assertFalse(host.rows().contains("硫酸钾复合肥"));
    }

    @Test
    public void pesticideLookup() {
        host.login("zhangsan", "123456");
        assertEquals(PestActivity.class, tapTile(R.id.ll_true).getClass());
        assertTrue(host.rows().containsAll(Arrays.asList("甲基硫菌灵", "阿维菌素")));
        type(R.id.et_search, "阿维");
        assertTrue(host.rows().contains("阿维菌素"));
        assertFalse(host.rows().contains("甲基硫菌灵"));
    }

    /** pesticide results page on: each further page follows the last, none skipped or repeated */
    @Test
    public void pesticideLookupPagesOn() {
        for (int i = 1; i <= 23; i++) {
            // Adds 23 records through host.add as field name and value pairs, with createDate on
            // days 01 to 23.
            host.add("pesticidesPrice", "name", "药剂" + i, "createDate", String.format("2026-10-%02d 00:00:00", i));
        }
        host.login("zhangsan", "123456");
        tapTile(R.id.ll_true);
        ListView list = host.current.findViewById(R.id.lv_listview);
        host.scrollToEnd(host.current.findViewById(R.id.lv_listview));
        // The first scroll brings the count to 20.
        assertEquals(20, list.getAdapter().getCount());
        host.scrollToEnd(host.current.findViewById(R.id.lv_listview));
        // The second scroll brings it to 25, which is 23 added plus 2 listed before, so every
        // record shows once.
        assertEquals(25, list.getAdapter().getCount());
        assertTrue(host.rows().containsAll(Arrays.asList("药剂1", "药剂13", "药剂23", "甲基硫菌灵", "阿维菌素")));
    }

    @Test
    public void picksAPhotoForPestIdentification() {
        host.login("zhangsan", "123456");
        assertEquals(ScanActivity.class, host.tap(R.id.iv_scanning, 800).getClass());
        ScanActivity scan = (ScanActivity) host.current;
        scan.findViewById(R.id.iv_scanning).performClick();
        host.settle(300);
        // Picks item 0 of the dialog's list, which leads to the chooser below.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        host.settle(500);
        // pickInChooser answers the chooser with a content URI and bytes, and the intent it
        // returns must be a chooser.
        assertEquals(Intent.ACTION_CHOOSER, host.pickInChooser("content://media/external/images/media/7", new byte[]{1, 2, 3}).getAction());
        assertEquals(ScanActivity.class, host.settle(800).getClass());
        // Once a photo is picked, the tv_scanner hint is no longer shown.
        assertFalse(scan.findViewById(R.id.tv_scanner).isShown());
        String shown = shadowOf(((BitmapDrawable) ((ImageView) scan.findViewById(R.id.iv_scanning)).getDrawable()).getBitmap()).getCreatedFromPath();
        // The image view's bitmap was created from a file path containing "ipicker_".
        assertTrue(shown.contains("ipicker_"));
    }
}
