/*
 * Drives the main screen after login: switching its five bottom tabs, the update offer shown at
 * start, the headline ticker, and the first home-tab page with banners, weather, an emergency
 * ticker and photo news. The open tab is read back as the fragment in R.id.layout_content, and the
 * home page through HomeFragment's fragments list. Expected texts come either from what the host's
 * server has stored or from fixed values the tests name.
 */
package com.melvoto.guoxintong;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.melvoto.dialoglibrary.dialog.NiftyDialogBuilder;
import com.melvoto.guoxintong.activity.firstactivity.MainActivity;
import com.melvoto.guoxintong.activity.firsttabactivity.DetailsActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.form.MainTabFragment;
import app.fragment.HomeFragment;
import app.fragment.PersonFragment;
import app.fragment.PriceFragment;
import app.fragment.TalkFragment;
import app.fragment.TalksFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The main screen and the home tab (jobs.md A2). */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    private AppHost host;

    @Before
    public void setUp() {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /**
     * Reads whichever fragment fills the content area, so it only works while a FragmentActivity
     * is in front.
     */
    private Fragment tab() {
        return ((FragmentActivity) host.current).getSupportFragmentManager().findFragmentById(R.id.layout_content);
    }

    private HomeFragment home() {
        return (HomeFragment) tab();
    }

    @Test
    public void switchesTheFiveMainTabs() {
        host.login("zhangsan", "123456");
        assertEquals(MainActivity.class, host.current.getClass());
        assertTrue(tab() instanceof HomeFragment);
        // buttons and tabs are parallel: clicking buttons[i] must put tabs[i] in the content area;
        // rb_data maps to TalksFragment, and the last click returns to the home tab.
        int[] buttons = {R.id.rb_talk, R.id.rb_price, R.id.rb_data, R.id.rb_person, R.id.rb_home};
        Class<?>[] tabs = {TalkFragment.class, PriceFragment.class, TalksFragment.class, PersonFragment.class, HomeFragment.class};
        for (int i = 0; i < buttons.length; i++) {
            host.current.findViewById(buttons[i]).performClick();
            host.settle(300);
            assertEquals(tabs[i], tab().getClass());
        }
    }

    @Test
    public void newerVersionIsOfferedAndDownloaded() {
        host.login("zhangsan", "123456");
        NiftyDialogBuilder dialog = null;
        // Keeps the last shown dialog that is a NiftyDialogBuilder and still showing; if there is
        // none, dialog stays null and the next line fails with a NullPointerException.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            dialog = shown instanceof NiftyDialogBuilder && shown.isShowing() ? (NiftyDialogBuilder) shown : dialog;
        }
        assertEquals("发现新版本，是否立即更新？", dialog.messageView.getText().toString());
        // button2 accepts the update; after 1500 ms the last intent the host recorded in outside
        // must carry the APK MIME type, which marks an install request.
        dialog.button2.performClick();
        host.settle(1500);
        Intent install = host.outside.get(host.outside.size() - 1);
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void opensAScrollingHeadline() {
        host.login("zhangsan", "123456");
        assertEquals(Arrays.asList("洛川苹果开秤收购", "苹果产业大数据平台上线"), home().marquee.labels);
        // Records the label on screen at the moment of the click, because the details screen must
        // show that same label together with the 头条详情 title.
        String shown = home().marquee.labels.get(home().marquee.index);
        home().marquee.performClick();
        host.settle(500);
        assertEquals(DetailsActivity.class, host.current.getClass());
        assertTrue(host.texts().containsAll(Arrays.asList(shown, "头条详情")));
    }

    private MainTabFragment dashboard() {
        // The dashboard is the first page in HomeFragment's fragments list.
        return (MainTabFragment) home().fragments.get(0);
    }

    @Test
    public void dashboardShowsBannersWeatherTickerAndPhotoNews() {
        host.loginAt("延安市", "宝塔区", "zhangsan", "123456");
        List<String> banners = new ArrayList<>();
        // Each banner is expected as the server's base URL plus that banner's stored picturePath,
        // in stored order.
        for (Map<String, String> banner : host.server.stored("banner")) {
            banners.add(host.server.baseUrl() + banner.get("picturePath"));
        }
        assertEquals(banners, dashboard().bannerTitles);
        List<String> texts = host.texts();
        assertTrue(texts.contains("宝塔区"));
        assertTrue(texts.containsAll(Arrays.asList("15℃", "40%", "良", "35", "60")));
        // The first stored weatherNet record is for 延安市 with wendu 15, the source of the 15℃
        // expected on screen.
        assertEquals("延安市", host.server.stored("weatherNet").get(0).get("cityName"));
        assertEquals("15", host.server.stored("weatherNet").get(0).get("wendu"));
        assertEquals("冰雹天气应急通知", dashboard().tvEmergency.getText().toString());
        assertTrue(texts.containsAll(Arrays.asList("果农秋季管理要点", "延安苹果走进国际市场")));
    }

    @Test
    public void luochuanWeatherComesFromTheDeviceAndOtherCitiesNeedTheService() {
        host.loginAt("延安市", "洛川县", "zhangsan", "123456");
        // For 洛川县 the weather grid shows labelled readings (wind direction, pressure, temperature,
        // soil moisture) instead of the city weather seen in the other tests.
        assertTrue(host.texts().containsAll(Arrays.asList("风向", "西北风", "气压", "86.5kPa", "气温", "12.6℃", "土湿", "23%")));
        host.login("lisi", "123456");
        // lisi logs in without a chosen location, and the screen shows 栖霞市 weather.
        assertTrue(host.texts().containsAll(Arrays.asList("栖霞市", "13℃", "62%", "优")));
        host.loginAt("宝鸡市", "陈仓区", "wujiu", "123456");
        // A city with no weather service gets a toast and leaves the weather grid with no
        // children.
        assertEquals("暂未开通当前城市的天气查询功能！", ShadowToast.getTextOfLatestToast());
        assertEquals(0, dashboard().qxGridView.getChildCount());
    }
}
