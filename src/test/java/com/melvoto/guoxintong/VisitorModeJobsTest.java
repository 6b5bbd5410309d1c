/*
 * Checks what a visitor who skips login can do. This covers the home page's banners and news,
 * reading one news item, and the market and origin price pages. It also checks the prompt that
 * turns restricted entries and load-more into a path to the login and registration screens. setUp
 * launches the app, accepts the agreement, takes the visitor entry and asserts VisitActivity
 * opened, so every test starts on the visitor home. Screens are reached by clicking views the
 * activities expose as fields. Results are read back through host.texts(); host.settle returns the
 * activity now on top.
 */
package com.melvoto.guoxintong;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.ListView;

import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.dialoglibrary.dialog.NiftyDialogBuilder;
import com.melvoto.guoxintong.activity.firstactivity.GuideRegisterActivity;
import com.melvoto.guoxintong.activity.firstactivity.LoginActivity;
import com.melvoto.guoxintong.activity.firsttabactivity.DetailsActivity;
import com.melvoto.guoxintong.activity.firsttabactivity.MoreNews1Activity;
import com.melvoto.guoxintong.activity.fruitguidancactivity.LorreRia1Activity;
import com.melvoto.guoxintong.activity.visitactivity.PriceActivity;
import com.melvoto.guoxintong.activity.visitactivity.VisitActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import app.origin.MarketFragment;
import app.origin.OriginFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Visitor mode (jobs.md A19), entered from the login screen's visitor entry. */
@RunWith(RobolectricTestRunner.class)
public class VisitorModeJobsTest {

    private AppHost host;

    @Before
    public void setUp() {
        host = new AppHost();
        // cb_agree is ticked before bt_agree is tapped. Asserting on tv_visit's result here makes
        // every test fail in setup if the visitor entry stops opening VisitActivity.
        host.launch();
        ((CheckBox) host.current.findViewById(R.id.cb_agree)).setChecked(true);
        host.tap(R.id.bt_agree, 500);
        assertEquals(VisitActivity.class, host.tap(R.id.tv_visit, 1000).getClass());
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /**
     * Valid only while the visitor home is on top; after navigating away the cast fails.
     */
    private VisitActivity visit() {
        return (VisitActivity) host.current;
    }

    /** 游客主页：轮播图与图片新闻来自服务端；更多新闻列出服务端存的新闻 */
    @Test
    public void visitorHomeAndNews() {
        assertTrue(host.texts().contains("果信通主页"));
        // Banner URLs are built from the server's base URL, so the expectation holds whatever port
        // the server listens on.
        assertEquals(Arrays.asList(host.server.baseUrl() + "/apple_bigdata/userfiles/banner1.jpg",
                host.server.baseUrl() + "/apple_bigdata/userfiles/banner2.jpg"), visit().bannerImages);
        assertTrue(host.texts().contains("果农秋季管理要点"));
        assertTrue(host.texts().contains("延安苹果走进国际市场"));
        assertFalse(host.texts().contains("洛川苹果开秤收购"));

        visit().moreNewsLayout.performClick();
        assertEquals(MoreNews1Activity.class, host.settle(1000).getClass());
        assertTrue(host.texts().contains("新闻资讯"));
        assertTrue(host.texts().contains("果农秋季管理要点"));
        assertTrue(host.texts().contains("延安苹果走进国际市场"));
    }

    /** 游客读一条新闻 */
    @Test
    public void readsANewsItem() {
        // Position 1 is expected to be the item titled 延安苹果走进国际市场, which the details page must
        // then show.
        visit().listView.performItemClick(visit().listView.getChildAt(1), 1, 1);
        assertEquals(DetailsActivity.class, host.settle(1000).getClass());
        assertTrue(host.texts().contains("新闻详情"));
        assertTrue(host.texts().contains("延安苹果走进国际市场"));
    }

    /** 游客看市场行情与产地行情：列表来自服务端存的行情 */
    @Test
    public void marketAndOriginPrices() {
        visit().priceButton.performClick();
        assertEquals(PriceActivity.class, host.settle(1000).getClass());
        assertTrue(host.texts().contains("价格行情"));
        MarketFragment market = (MarketFragment) page(0);
        // Each price page is expected to list exactly the two stored rows.
        assertEquals(2, market.listView.getCount());
        assertTrue(host.texts().contains("秦冠"));

        OriginFragment origin = (OriginFragment) page(1);
        assertEquals(2, ((ListView) origin.getView().findViewById(R.id.lv_listview)).getCount());
        assertTrue(host.texts().contains("气调库"));
    }

    /**
     * Selects the tab by clicking its view, as a user would. It then takes the fragment at the
     * same index, which relies on the manager listing fragments in tab order.
     */
    private Fragment page(int index) {
        ((View) ((TabLayout) host.current.findViewById(R.id.indicator)).getTabAt(index).view).performClick();
        host.settle(500);
        return ((FragmentActivity) host.current).getSupportFragmentManager().getFragments().get(index);
    }

    /** 游客点受限的功能：提示先注册登录；取消留在游客主页，确定去登录页，从那里可去注册 */
    @Test
    public void promptLeadsToLoginOrRegistration() {
        visit().ruralLayout.performClick();
        NiftyDialogBuilder prompt = (NiftyDialogBuilder) ShadowDialog.getLatestDialog();
        assertEquals("您是游客身份，请先注册登录后浏览!", prompt.messageView.getText().toString());
        // button1 cancels and leaves the visitor on VisitActivity. button2 further down confirms
        // and opens LoginActivity.
        prompt.button1.performClick();
        assertEquals(VisitActivity.class, host.settle(300).getClass());

        // Grid item 0 is a second restricted entry, reached after the first prompt was dismissed.
        visit().gridView.performItemClick(visit().gridView.getChildAt(0), 0, 0);
        prompt = (NiftyDialogBuilder) ShadowDialog.getLatestDialog();
        assertEquals("您是游客身份，请先注册登录后浏览!", prompt.messageView.getText().toString());
        prompt.button2.performClick();
        assertEquals(LoginActivity.class, host.settle(500).getClass());

        assertEquals(GuideRegisterActivity.class, host.tap(R.id.tv_register, 500).getClass());
    }

    /** 游客在新闻资讯、果业指导的列表里加载更多：提示先注册登录，确定去登录页 */
    @Test
    public void loadingMorePromptsLogin() {
        visit().moreNewsLayout.performClick();
        host.settle(1000);
        ListViewUtils news = host.current.findViewById(R.id.lv_listview);
        // Calls the scroll listener directly with SCROLL_STATE_IDLE to set off load-more, which
        // for a visitor shows the prompt instead.
        news.onScrollStateChanged(news, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        NiftyDialogBuilder prompt = (NiftyDialogBuilder) ShadowDialog.getLatestDialog();
        assertEquals("您是游客身份，请先注册登录后浏览!", prompt.messageView.getText().toString());
        prompt.button2.performClick();
        assertEquals(LoginActivity.class, host.settle(500).getClass());

        // Returns to visitor mode from the login screen. Grid item 9, unlike item 0, opens its
        // guidance list without a prompt; only that list's load-more asks for login.
        host.tap(R.id.tv_visit, 1000);
        visit().gridView.performItemClick(visit().gridView.getChildAt(9), 9, 9);
        assertEquals(LorreRia1Activity.class, host.settle(1000).getClass());
        assertTrue(host.texts().contains("矮化密植栽培技术"));
        ListViewUtils guidance = host.current.findViewById(R.id.lv_listview);
        guidance.onScrollStateChanged(guidance, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        prompt = (NiftyDialogBuilder) ShadowDialog.getLatestDialog();
        assertEquals("您是游客身份，请先注册登录后浏览!", prompt.messageView.getText().toString());
        prompt.button2.performClick();
        assertEquals(LoginActivity.class, host.settle(500).getClass());
    }
}
