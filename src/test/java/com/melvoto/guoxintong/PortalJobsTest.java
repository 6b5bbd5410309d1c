package com.melvoto.guoxintong;

import android.app.Activity;
import android.content.Intent;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.melvoto.guoxintong.activity.firsttabactivity.PlayVideoActivity;
import com.melvoto.guoxintong.activity.yantaiactivity.DaldeVoActivity;
import com.melvoto.guoxintong.activity.yantaiactivity.MultipleActivity;
import com.melvoto.guoxintong.activity.yantaiactivity.TechnologyActivity;
import com.melvoto.guoxintong.activity.yantaiactivity.TradeActivity;
import com.melvoto.guoxintong.activity.yantaiactivity.InformateActivity;
import com.melvoto.guoxintong.activity.yantaiactivity.NewsDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The local portal (烟台本地宝, jobs.md A22), which nothing in the app opens: the host starts it by its class name. */
@RunWith(RobolectricTestRunner.class)
public class PortalJobsTest {

    private AppHost host;

    @Before
    public void setUp() {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** Starts a screen as the manifest declares it, by its class name, after logging in. */
    private Activity open(String account, String password, Class<? extends Activity> screen) {
        host.login(account, password);
        host.current.startActivity(new Intent().setClassName(host.current, screen.getName()));
        return host.settle(1000);
    }

    private Activity tapItem(int listId, int position) {
        AdapterView<?> list = host.current.findViewById(listId);
        list.performItemClick(null, position, position);
        return host.settle(1000);
    }

    /** Whether the screen shows the text (an HTML paragraph ends in line breaks). */
    private boolean seen(String text) {
        return String.join("\n", host.texts()).contains(text);
    }

    private String add(String store, String... fields) {
        Map<String, String> record = new LinkedHashMap<>();
        for (int i = 0; i + 1 < fields.length; i += 2) {
            record.put(fields[i], fields[i + 1]);
        }
        return host.server.add(store, record);
    }

    @Test
    public void readsMarketNewsAndOneArticle() {
        add("news", "type", "marketinfo", "title", "烟台苹果行情平稳", "content", "<p>红富士每斤三元。</p>", "createDate", "2026-11-02 08:00:00");
        assertEquals(DaldeVoActivity.class, open("zhangsan", "123456", DaldeVoActivity.class).getClass());
        assertEquals(Arrays.asList("烟台苹果行情平稳", "2026-11-02"), AppHost.rows((ListView) host.current.findViewById(R.id.lv_listview)).subList(0, 2));
        assertEquals(NewsDetailsActivity.class, tapItem(R.id.lv_listview, 0).getClass());
        assertTrue(seen("烟台苹果行情平稳") && seen("红富士每斤三元。"));
    }

    @Test
    public void browsesInformationByTypeAndOpensOne() {
        add("news", "type", "policyRelease", "title", "果业扶持政策发布", "content", "<p>补贴标准公布。</p>", "createDate", "2026-11-03 08:00:00");
        add("news", "type", "notice", "title", "果库名单公示", "content", "<p>名单如下。</p>", "createDate", "2026-11-04 08:00:00");
        open("zhangsan", "123456", DaldeVoActivity.class);
        assertEquals(InformateActivity.class, tapItem(R.id.gv_gridview, 0).getClass());
        assertEquals(Arrays.asList("果业扶持政策发布", "2026-11-03"), AppHost.rows((ListView) host.current.findViewById(R.id.lv_listview)));
        assertEquals(NewsDetailsActivity.class, tapItem(R.id.lv_listview, 0).getClass());
        assertTrue(seen("果业扶持政策发布") && seen("补贴标准公布。"));
    }

    @Test
    public void watchesATechnicalLesson() {
        open("zhangsan", "123456", DaldeVoActivity.class);
        assertEquals(TechnologyActivity.class, tapItem(R.id.gv_gridview, 3).getClass());
        assertEquals(Arrays.asList("病虫害综合防控", "2026-09-06", "植保专家", "苹果整形修剪", "2026-09-05", "果业专家"),
                AppHost.rows((ListView) host.current.findViewById(R.id.lv_listview)));
        assertEquals(PlayVideoActivity.class, tapItem(R.id.lv_listview, 1).getClass());
        assertEquals(host.server.baseUrl() + "/apple_bigdata/userfiles/lesson1.mp4", ((PlayVideoActivity) host.current).videoPlayer.getCurrentUrl());
        assertTrue(host.texts().contains("冬季修剪要点"));
    }

    @Test
    public void searchesThePortalByKeyword() {
        add("seo", "title", "烟台苹果出口创新高", "content", "<p>出口量同比增长。</p>", "src", "烟台日报", "pdate_src", "2026-11-05 09:00:00", "img", "");
        add("seo", "title", "栖霞果农喜获丰收", "content", "<p>亩产提高。</p>", "src", "栖霞新闻", "pdate_src", "2026-11-06 09:00:00", "img", "");
        open("zhangsan", "123456", DaldeVoActivity.class);
        assertEquals(MultipleActivity.class, tapItem(R.id.gv_gridview, 8).getClass());
        ((EditText) host.current.findViewById(R.id.et_search)).setText("出口");
        host.settle(1000);
        assertEquals(Arrays.asList("烟台苹果出口创新高", "来源：烟台日报", "2026-11-05"), AppHost.rows((ListView) host.current.findViewById(R.id.lv_listview)));
        assertEquals(NewsDetailsActivity.class, tapItem(R.id.lv_listview, 0).getClass());
        assertTrue(seen("烟台苹果出口创新高") && seen("出口量同比增长。"));
    }

    @Test
    public void viewsImportAndExportData() {
        add("importOrExport", "areaId.id", "610629", "num", "1200", "type.value", "出口");
        open("zhangsan", "123456", DaldeVoActivity.class);
        host.current.findViewById(R.id.iv_nation).performClick();
        assertEquals(TradeActivity.class, host.settle(1000).getClass());
        assertEquals(Arrays.asList("洛川县", "1200吨", "出口"), AppHost.rows((ListView) host.current.findViewById(R.id.lv_listview)));
    }
}
