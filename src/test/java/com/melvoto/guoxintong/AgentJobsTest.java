package com.melvoto.guoxintong;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;

import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.baselibrary.view.MyGridView;
import com.melvoto.dialoglibrary.dialog.NiftyDialogBuilder;
import com.melvoto.guoxintong.activity.agentactivity.AgentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.form.MainTabFragment;
import app.fragment.HomeFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Agents (jobs.md A10): the list, calling, registering, editing, and the purchase and sale records. */
@RunWith(RobolectricTestRunner.class)
public class AgentJobsTest {

    private AppHost host;

    @Before
    public void setUp() {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** Taps the home grid's 经纪人 icon. */
    private Activity openAgents() {
        HomeFragment home = (HomeFragment) ((FragmentActivity) host.current).getSupportFragmentManager().findFragmentById(R.id.layout_content);
        MyGridView grid = ((MainTabFragment) home.fragments.get(0)).gridView;
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        return host.settle(1500);
    }

    /** Picks an entry of the list dialog that shows. */
    private Activity pick(int item) {
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        return host.settle(1500);
    }

    private Activity click(int id) {
        host.current.findViewById(id).performClick();
        return host.settle(1500);
    }

    private void type(int id, String text) {
        ((EditText) host.current.findViewById(id)).setText(text);
    }

    private List<String> rows() {
        return AppHost.rows((ListView) host.current.findViewById(R.id.lv_listview));
    }

    private Map<String, String> record(String... fields) {
        Map<String, String> record = new HashMap<>();
        for (int i = 0; i < fields.length; i += 2) {
            record.put(fields[i], fields[i + 1]);
        }
        return record;
    }

    /** An agent: the base info (userInfo) and the practice info (agentInfo) that points at it. */
    private String agent(String name, String mobile, String area) {
        String userInfo = host.server.add("userInfo", record("name", name, "mobile", mobile, "area.id", area, "type", "agent",
                "sex", "男", "idCard", "610629199001011234", "address", "凤栖镇", "qqNum", "123456", "weixinNum", "wx" + mobile));
        host.server.add("agentInfo", record("userInfo.id", userInfo, "serviceType", "代销", "serviceExp", "5", "driveAge", "3",
                "drivingLicenseType.label", "C1", "remark", "诚信经营"));
        return userInfo;
    }

    @Test
    public void browseAgentsWithSearchRegionAndPaging() {
        for (int i = 1; i <= 11; i++) {
            agent("经纪人" + i, "139000000" + (10 + i), "61062901");
        }
        agent("西安老王", "13900000099", "610113");
        host.login("shenhe", "shenhe123");
        assertEquals(AgentActivity.class, openAgents().getClass());
        assertEquals(10, host.current.<ListView>findViewById(R.id.lv_listview).getAdapter().getCount());
        assertTrue(rows().contains("西安老王"));
        assertTrue(rows().contains("电话：139****0099"));

        ListViewUtils list = host.current.findViewById(R.id.lv_listview);
        list.setSelection(list.getCount() - 1);
        host.settle(300);
        list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        host.settle(1500);
        assertEquals(12, list.getAdapter().getCount());
        assertTrue(rows().contains("经纪人1"));

        type(R.id.et_search, "老王");
        host.settle(1500);
        assertEquals(Arrays.asList("西安老王", "电话：139****0099", "雁塔区"), rows());

        click(R.id.iv_delete);
        click(R.id.ll_city);
        assertEquals("请先选择省份!", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        click(R.id.ll_province);
        pick(0);
        assertEquals(10, list.getAdapter().getCount());
        click(R.id.ll_city);
        pick(1);
        assertEquals(Arrays.asList("西安老王", "电话：139****0099", "雁塔区"), rows());
        click(R.id.ll_city);
        pick(0);
        click(R.id.ll_country);
        pick(0);
        click(R.id.ll_town);
        pick(0);
        assertEquals(10, list.getAdapter().getCount());
        assertTrue(!rows().contains("西安老王"));
    }

    @Test
    public void callAnAgent() {
        agent("经纪人甲", "13900000011", "61062901");
        host.login("shenhe", "shenhe123");
        openAgents();
        ListView list = host.current.findViewById(R.id.lv_listview);
        list.getAdapter().getView(0, null, list).findViewById(R.id.tv_phone).performClick();
        host.settle(500);
        NiftyDialogBuilder dialog = (NiftyDialogBuilder) ShadowDialog.getLatestDialog();
        assertEquals("确定要拨打此联系方式吗？", dialog.messageView.getText().toString());
        dialog.button2.performClick();
        host.settle(500);
        Intent call = host.outside.get(host.outside.size() - 1);
        assertEquals("tel:13900000011", call.getDataString());
    }
}
