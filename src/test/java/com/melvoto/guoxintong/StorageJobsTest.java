package com.melvoto.guoxintong;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.baselibrary.view.MyGridView;
import com.melvoto.dialoglibrary.dialog.NiftyDialogBuilder;
import com.melvoto.guoxintong.activity.storageplatformactivity.FruitListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.form.MainTabFragment;
import app.fragment.HomeFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The storage platform (冷库平台, jobs.md A12): the map, the admin list, registration and the facilities. */
@RunWith(RobolectricTestRunner.class)
public class StorageJobsTest {

    private AppHost host;

    @Before
    public void setUp() {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** Taps the 冷库平台 tile of the home grid. */
    private Activity tapStorageTile() {
        HomeFragment home = (HomeFragment) ((FragmentActivity) host.current).getSupportFragmentManager().findFragmentById(R.id.layout_content);
        MyGridView grid = ((MainTabFragment) home.fragments.get(0)).gridView;
        grid.performItemClick(grid.getChildAt(6), 6, 6);
        return host.settle(800);
    }

    /** Picks an entry of the list dialog that shows. */
    private Activity pick(String item) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        CharSequence[] items = shadowOf(dialog).getItems();
        for (int i = 0; i < items.length; i++) {
            if (items[i].toString().equals(item)) {
                shadowOf(dialog).clickOnItem(i);
                return host.settle(1500);
            }
        }
        throw new AssertionError(item + " is not among " + java.util.Arrays.toString(items));
    }

    private void click(int id) {
        host.current.findViewById(id).performClick();
        host.settle(1500);
    }

    private void type(int id, String text) {
        ((EditText) host.current.findViewById(id)).setText(text);
    }

    private void scrollToEnd(ListViewUtils list) {
        list.setSelection(list.getCount() - 1);
        host.settle(300);
        list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        host.settle(1000);
    }

    private String add(String store, String... fields) {
        Map<String, String> record = new HashMap<>();
        for (int i = 0; i < fields.length; i += 2) {
            record.put(fields[i], fields[i + 1]);
        }
        return host.server.add(store, record);
    }

    @Test
    public void administratorListsStorageCompaniesAndCallsOne() {
        for (int i = 1; i <= 10; i++) {
            add("storageInfo", "name", "库" + i, "userInfo.id", "ui1", "companyInfo.id", "ci1", "capacity", "100",
                    "createDate", String.format("2026-08-%02d 08:00:00", i));
        }
        host.login("shenhe", "shenhe123");
        assertEquals(FruitListActivity.class, tapStorageTile().getClass());
        ListViewUtils list = host.current.findViewById(R.id.lv_listview);
        List<String> rows = AppHost.rows(list);
        assertEquals(10, list.getCount());
        assertTrue(rows.contains("公司名称：栖霞果仓储运公司"));
        assertTrue(rows.contains("果库容量：8000吨"));
        scrollToEnd(list);
        assertEquals(12, list.getCount());

        type(R.id.et_search, "栖霞");
        host.settle(1500);
        assertEquals(1, list.getCount());
        type(R.id.et_search, "");
        host.settle(1500);
        click(R.id.ll_province);
        pick("山东省");
        click(R.id.ll_city);
        pick("烟台市");
        assertEquals(1, list.getCount());
        assertTrue(AppHost.rows(list).contains("公司名称：栖霞果仓储运公司"));
        click(R.id.ll_province);
        pick("陕西省");
        assertEquals(10, list.getCount());
        assertFalse(AppHost.rows(list).contains("公司名称：栖霞果仓储运公司"));

        list.getAdapter().getView(0, null, list).findViewById(R.id.tv_phone).performClick();
        host.settle(500);
        ((NiftyDialogBuilder) ShadowDialog.getLatestDialog()).button2.performClick();
        host.settle(500);
        Intent call = host.outside.get(host.outside.size() - 1);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000021", call.getDataString());
    }
}
