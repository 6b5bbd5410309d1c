package com.melvoto.guoxintong;

import android.app.Activity;
import android.app.AlertDialog;
import android.support.v4.app.FragmentActivity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.baselibrary.view.MyGridView;
import com.melvoto.dialoglibrary.dialog.NiftyDialogBuilder;
import com.melvoto.guoxintong.activity.supplyanddemandactivity.SupplyAndDemandActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.form.MainTabFragment;
import app.fragment.HomeFragment;
import app.supply.SupplyFragment;
import app.supply.SupplyFragment2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 供求信息 (jobs.md A9): supply offers, purchase requests, details, likes, calls, comments, my posts. */
@RunWith(RobolectricTestRunner.class)
public class SupplyJobsTest {

    private AppHost host;

    @Before
    public void setUp() {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** Logs in and taps the home grid's 供求信息 tile. */
    private SupplyAndDemandActivity open(String account) {
        host.login(account, "123456");
        HomeFragment home = (HomeFragment) ((FragmentActivity) host.current).getSupportFragmentManager().findFragmentById(R.id.layout_content);
        MyGridView grid = ((MainTabFragment) home.fragments.get(0)).gridView;
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        return (SupplyAndDemandActivity) host.settle(1000);
    }

    private void pick(String item) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ListView items = dialog.getListView();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (item.equals(items.getAdapter().getItem(i))) {
                shadowOf(dialog).clickOnItem(i);
                host.settle(1000);
                return;
            }
        }
        throw new AssertionError("no item " + item);
    }

    private void choose(AlertDialog picker, int column, String item) {
        List<Spinner> spinners = new ArrayList<>();
        spinners(picker.getWindow().getDecorView(), spinners);
        Spinner spinner = spinners.get(column);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (item.equals(spinner.getItemAtPosition(i))) {
                spinner.setSelection(i);
            }
        }
        host.settle(300);
    }

    private static void spinners(View view, List<Spinner> into) {
        if (view instanceof Spinner) {
            into.add((Spinner) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                spinners(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    private void scrollToEnd(ListViewUtils list) {
        list.setSelection(list.getCount() - 1);
        host.settle(300);
        list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        host.settle(1000);
    }

    private NiftyDialogBuilder confirm() {
        return (NiftyDialogBuilder) ShadowDialog.getLatestDialog();
    }

    private void addOffers(int count) {
        for (int i = 1; i <= count; i++) {
            Map<String, String> offer = new HashMap<>();
            offer.put("type", "serve");
            offer.put("title", "西安富士" + i);
            offer.put("variety", "红富士");
            offer.put("price", "4.2");
            offer.put("quantity", "1000");
            offer.put("area.id", "610113");
            offer.put("content", "雁塔区富士" + i);
            offer.put("userInfo.name", "吴九");
            offer.put("userInfo.mobile", "13800000010");
            offer.put("createBy.id", "10");
            offer.put("createDate", String.format("2026-08-%02d 08:00:00", i));
            host.server.add("supply", offer);
        }
    }

    /** 供应信息：地区（省市县 → f/gxtapp/findId → area.id）和价格筛选，清除筛选，上划加载下一页 */
    @Test
    public void browsesSupplyOffersWithFiltersAndPaging() {
        addOffers(10);
        SupplyFragment supply = (SupplyFragment) open("zhengshi").fragments.get(0);
        View page = supply.getView();
        ListViewUtils list = page.findViewById(R.id.lv_listview);
        assertEquals(10, list.getAdapter().getCount());
        assertEquals(Arrays.asList("李四", "八十以上红富士，冷库存放", "总量5000斤", "价格3.5元/斤", "2026-10-01"), AppHost.rows(list).subList(0, 5));

        page.findViewById(R.id.et_search).performClick();
        pick("地区");
        AlertDialog picker = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        choose(picker, 0, "陕西省");
        choose(picker, 1, "延安市");
        choose(picker, 2, "洛川县");
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.settle(1000);
        assertEquals("洛川县", ((EditText) page.findViewById(R.id.et_search)).getText().toString());
        assertEquals(1, list.getAdapter().getCount());
        assertTrue(AppHost.rows(list).contains("八十以上红富士，冷库存放"));

        page.findViewById(R.id.et_search).performClick();
        pick("价格");
        pick("1~2元");
        assertEquals(1, list.getAdapter().getCount());
        assertTrue(AppHost.rows(list).containsAll(Arrays.asList("王五", "价格1.5元/斤")));

        page.findViewById(R.id.iv_delete).performClick();
        host.settle(1000);
        assertEquals(10, list.getAdapter().getCount());
        scrollToEnd(list);
        assertEquals(12, list.getAdapter().getCount());
        assertTrue(AppHost.rows(list).contains("雁塔区富士1"));
    }

    /** 求购信息（第二个标签）：列出求购，拨打求购人的电话（先确认，拨号意图带着存的号码） */
    @Test
    public void browsesPurchaseRequestsAndCallsTheBuyer() {
        SupplyFragment2 purchase = (SupplyFragment2) open("zhengshi").fragments.get(1);
        ListView list = purchase.getView().findViewById(R.id.lv_listview);
        assertEquals(1, list.getAdapter().getCount());
        assertTrue(AppHost.rows(list).containsAll(Arrays.asList("孙七", "138****0008", "求购嘎啦", "价格2.8元/斤", "陕西省西安市雁塔区")));
        list.getAdapter().getView(0, null, list).findViewById(R.id.tv_phone).performClick();
        host.settle(500);
        confirm().button2.performClick();
        host.settle(500);
        Intent call = host.outside.get(host.outside.size() - 1);
        assertEquals("tel:13800000008", call.getData().toString());
    }
}
