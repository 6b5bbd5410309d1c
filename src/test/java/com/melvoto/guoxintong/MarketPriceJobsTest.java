/*
 * Checks the price tab's three pages under Robolectric. setUp logs in and selects the price tab.
 * page() then taps a tab in PriceFragment's indicator and returns the child fragment of the wanted
 * class. Assertions read list row texts through column() and the WebView's last loaded URL through
 * url(). For the origin page, the tests drive a city picker whose spinners are found by walking
 * the dialog's views.
 */
package com.melvoto.guoxintong;

import android.app.AlertDialog;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.melvoto.guoxintong.activity.firsttabactivity.MarketActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.fragment.PriceFragment;
import app.origin.AnalysisFragment;
import app.origin.MarketFragment;
import app.origin.OriginFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The price tab (jobs.md A3): market trends and the full-screen chart, origin prices for a city, the analysis page. */
@RunWith(RobolectricTestRunner.class)
public class MarketPriceJobsTest {

    /**
     * Fresh for each test. setUp leaves it logged in with the price tab selected.
     */
    private AppHost host;

    @Before
    public void setUp() {
        host = new AppHost();
        host.login("zhangsan", "123456");
        host.tap(R.id.rb_price, 500);
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** Opens the price tab's page at the given index, as a user taps its tab, and returns that page's fragment. */
    private <T extends Fragment> T page(int index, Class<T> cls) {
        // PriceFragment is whatever fills layout_content, so this holds only while the price tab
        // stays selected.
        PriceFragment price = (PriceFragment) ((FragmentActivity) host.current).getSupportFragmentManager().findFragmentById(R.id.layout_content);
        ((View) ((TabLayout) price.getView().findViewById(R.id.indicator)).getTabAt(index).view).performClick();
        host.settle(500);
        // Returns the first attached child fragment of the wanted class. If none is attached after
        // the tap, it throws an AssertionError naming the class.
        for (Fragment f : price.getChildFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError(cls + " not shown");
    }

    private static String url(View root) {
        // Uses Robolectric's WebView shadow to get the last URL given to the view, so tests
        // compare request strings rather than page contents.
        return shadowOf((WebView) root.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The texts the list's rows show in the given view. */
    private static List<String> column(ListView list, int id) {
        List<String> texts = new ArrayList<>();
        // Only the child views are read, that is, rows laid out on screen, not every adapter item.
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(text(list.getChildAt(i), id));
        }
        return texts;
    }

    /** 市场行情：列表来自服务端存的行情，横屏图标打开全屏行情图 */
    @Test
    public void marketTrendsAndFullScreenChart() {
        MarketFragment market = page(0, MarketFragment.class);
        // getCount is the adapter count while column reads laid-out rows, so both being 2 shows
        // every row is on screen.
        assertEquals(2, market.listView.getCount());
        assertEquals(Arrays.asList("秦冠", "红富士"), column(market.listView, R.id.tv_varity));
        assertEquals(Arrays.asList("1.6~2.2", "3.2~4.0"), column(market.listView, R.id.tv_price));
        assertEquals("http://chart-host.example/gy_bigdata/f/priceChart/apple_bigdata/forecast?type=market&kind=苹果", url(market.getView()));

        // The landscape button opens MarketActivity, whose chart URL points to a different host
        // from the embedded chart.
        market.landscapeButton.performClick();
        assertEquals(MarketActivity.class, host.settle(500).getClass());
        assertTrue(host.texts().contains("市场行情"));
        assertEquals("http://www.orchard.example/gy_bigdata/f/priceChart/apple_bigdata/forecast?type=market&kind=苹果",
                url(host.current.getWindow().getDecorView()));
    }

    /** 产地行情：列表来自服务端；选城市后按服务端查到的地区id重新加载行情图 */
    @Test
    public void originPricesForAChosenCity() {
        OriginFragment origin = page(1, OriginFragment.class);
        View root = origin.getView();
        // Before any pick, the chart loads with a fixed area id.
        assertEquals("http://www.price-charts.example/gy_bigdata/f/priceChart/apple_bigdata/forecast?type=from&area.id=61&kind=苹果", url(root));
        assertEquals(Arrays.asList("冷库", "气调库"), column((ListView) root.findViewById(R.id.lv_listview), R.id.tv_storage));

        // Tapping the location opens a dialog of spinners. Column 1 is set to the city and column
        // 2 to the county, while column 0 is left as it is.
        root.findViewById(R.id.tv_location).performClick();
        host.settle(300);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        choose(picker, 1, "延安市");
        choose(picker, 2, "洛川县");
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        host.settle(800);
        assertEquals("洛川县", text(root, R.id.tv_location));
        // After confirming, the chart reloads with the county's area id, and the parameters appear
        // in a different order from the first URL, so the whole string is compared.
        assertEquals("http://www.price-charts.example/gy_bigdata/f/priceChart/apple_bigdata/forecast?kind=苹果&type=from&area.id=610629", url(root));
    }

    /** Picks the item with the given text in the picker's column (0-based), as a user does. */
    private void choose(AlertDialog picker, int column, String item) {
        // Spinners are gathered depth first from the decor view, and column counts in that order.
        // A layout change that reorders the spinners would shift the columns.
        List<Spinner> spinners = new ArrayList<>();
        spinners(picker.getWindow().getDecorView(), spinners);
        Spinner spinner = spinners.get(column);
        for (int i = 0; i < spinner.getCount(); i++) {
            // The item must equal the string, so the spinner's adapter is expected to hold plain
            // strings.
            if (item.equals(spinner.getItemAtPosition(i))) {
                spinner.setSelection(i);
                host.settle(200);
                return;
            }
        }
        // An item that is not offered fails the test instead of leaving the old selection.
        throw new AssertionError(item + " not offered");
    }

    private static void spinners(View view, List<Spinner> found) {
        // Spinner is itself a ViewGroup through AdapterView, so it is tested first and its
        // children are never searched.
        if (view instanceof Spinner) {
            found.add((Spinner) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                spinners(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    /** 行情分析：网页 */
    @Test
    public void analysisPage() {
        AnalysisFragment analysis = page(2, AnalysisFragment.class);
        // Only the URL the analysis page loads is checked.
        assertEquals("http://price-data.example:10086/yt_apple_bigdata/f/gxtapp/priceAnalysis", url(analysis.getView()));
    }
}
