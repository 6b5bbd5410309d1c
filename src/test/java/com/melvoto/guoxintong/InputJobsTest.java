package com.melvoto.guoxintong;

import android.view.View;
import android.webkit.WebView;

import com.melvoto.baselibrary.utils.DateUtils;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddFertilActivity;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddGardenActivity;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddItemFertilActivity;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.EditGardenActivity;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.FertilizerListActivity;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.InvestmentActivity;
import com.melvoto.guoxintong.application.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 信息采集 (jobs.md A8): 投入信息, a grower's orchard labour and input purchases, and the product catalogue. */
@RunWith(RobolectricTestRunner.class)
public class InputJobsTest extends CollectionSteps {

    private final String thisYear = DateUtils.getTimes("yyyy");
    private final String lastYear = String.valueOf(Integer.parseInt(thisYear) - 1);

    /** A labour record of 王二's, stored now. */
    private String labour(String type, String quantity, String unitPrice, String year) {
        Map<String, String> record = new HashMap<>();
        record.put("userInfo.id", "ui11");
        record.put("type.value", type);
        record.put("quantity", quantity);
        record.put("unitPrice", unitPrice);
        record.put("amout", String.valueOf(Integer.parseInt(quantity) * Integer.parseInt(unitPrice)));
        record.put("year", year);
        return host.server.add("employment", record);
    }

    /** A purchase of 王二's of a catalogue product, stored now. */
    private String purchase(String product, String quantity, String unitPrice, String year) {
        Map<String, String> record = new HashMap<>();
        record.put("userInfo.id", "ui11");
        record.put("inputInfo.id", product);
        record.put("quantity", quantity);
        record.put("unitPrice", unitPrice);
        record.put("amount", String.valueOf(Integer.parseInt(quantity) * Integer.parseInt(unitPrice)));
        record.put("remarks", quantity);
        record.put("year", year);
        return host.server.add("inputBuy", record);
    }

    /** Opens 王二's 投入信息 from his hub, as the collector or as himself, and returns the page of the given tab. */
    private View openTab(int tab, boolean collector) {
        if (collector) {
            loginCollector();
            openCollection();
            row(host.current.getWindow().getDecorView(), 1);
        } else {
            host.login("wanger", "123456");
            openCollection();
        }
        assertEquals(InvestmentActivity.class, tap(R.id.iv_tr).getClass());
        return ((InvestmentActivity) host.current).fragments.get(tab).getView();
    }

    /** 果园用工: this year's labour first, then another year's, then one type of it */
    @Test
    public void labourIsListedByYearAndType() {
        labour("临时工", "6", "90", thisYear);
        labour("长期工", "3", "110", lastYear);
        View page = openTab(0, true);
        List<String> rows = rows(page);
        assertTrue(rows.contains("用工类型：临时工"));
        assertTrue(rows.contains("费用：540元"));
        assertFalse(rows.contains("费用：330元"));
        pick(page, R.id.ll_year, lastYear);
        assertTrue(rows(page).contains("费用：330元"));
        assertFalse(rows(page).contains("费用：540元"));
        pick(page, R.id.ll_type, "临时工");
        assertEquals("临时工", text(page, R.id.tv_type));
        assertFalse(rows(page).contains("费用：330元"));
        tap(page, R.id.ll_flush);
        assertTrue(rows(page).contains("费用：540元"));
    }

    /** 添加: the labour of a chosen year is entered in the server's batch web form, with the login cookie */
    @Test
    public void collectorBatchEntersLabourForAYear() {
        View page = openTab(0, true);
        tap(page, R.id.btn_add);
        assertEquals(AddGardenActivity.class, choose(lastYear).getClass());
        ShadowWebView web = shadowOf((WebView) host.current.findViewById(R.id.webView));
        assertEquals(host.server.baseUrl() + "/apple_bigdata/f/gxtapp/batchFormA?userInfo.id=ui11&year=" + lastYear, web.getLastLoadedUrl());
        assertEquals(((MyApplication) host.current.getApplication()).getAccessToken(), web.getLastAdditionalHttpHeaders().get("cookie"));
    }

    /** 修改 a labour record: its form opens filled in; the new count and wage are saved with their total */
    @Test
    public void collectorEditsALabourRecord() {
        String id = labour("临时工", "6", "90", thisYear);
        View page = openTab(0, true);
        row(page, 0);
        assertEquals(EditGardenActivity.class, choose("修改").getClass());
        assertEquals("临时工", text(R.id.tv_jobtype));
        assertEquals("6", text(R.id.et_num));
        type(R.id.et_num, "");
        tap(R.id.tv_right);
        assertEquals("用工人数不能为空!", ShadowToast.getTextOfLatestToast());
        type(R.id.et_num, "4");
        pick(host.current.getWindow().getDecorView(), R.id.rl_jobtype, "长期工");
        tap(R.id.tv_right);
        assertEquals(InvestmentActivity.class, host.current.getClass());
        Map<String, String> record = stored("employment", "id", id);
        assertEquals("长期工", record.get("type.value"));
        assertEquals("4", record.get("quantity"));
        assertEquals("360.0", record.get("amout"));
        assertTrue(rows(page).contains("费用：360.0元"));
    }

    /** 删除 a labour record: refused to the grower, done for the collector */
    @Test
    public void onlyTheCollectorDeletesALabourRecord() {
        String id = labour("临时工", "6", "90", thisYear);
        View page = openTab(0, false);
        assertFalse(page.findViewById(R.id.btn_add).isShown());
        row(page, 0);
        choose("删除");
        assertEquals("系统检测到您没有删除权限，请联系管理平台认证您的信息!", ShadowToast.getTextOfLatestToast());

        page = openTab(0, true);
        row(page, 0);
        choose("删除");
        confirm();
        assertNull(stored("employment", "id", id));
    }
}
