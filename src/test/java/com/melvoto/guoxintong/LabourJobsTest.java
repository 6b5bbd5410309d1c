package com.melvoto.guoxintong;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;

import com.melvoto.baselibrary.view.MyGridView;
import com.melvoto.dialoglibrary.dialog.NiftyDialogBuilder;
import com.melvoto.guoxintong.activity.laborplatformactivity.LaborPlatformActivity;
import com.melvoto.guoxintong.activity.personactivity.EditMessageActivity;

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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 劳工平台 (jobs.md A16): hiring and job-seeking posts, publishing, my posts by status, matches, edit, delete. */
@RunWith(RobolectricTestRunner.class)
public class LabourJobsTest {

    private AppHost host;

    @Before
    public void setUp() {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** Logs in, taps the home grid's 劳工平台 tile and shows the tab at the given place; returns its list. */
    private ListView open(String account, int tab) {
        host.login(account, "123456");
        HomeFragment home = (HomeFragment) ((FragmentActivity) host.current).getSupportFragmentManager().findFragmentById(R.id.layout_content);
        MyGridView grid = ((MainTabFragment) home.fragments.get(0)).gridView;
        grid.performItemClick(grid.getChildAt(9), 9, 9);
        LaborPlatformActivity screen = (LaborPlatformActivity) host.settle(1000);
        screen.viewPager.setCurrentItem(tab);
        host.settle(500);
        return screen.fragments.get(tab).getView().findViewById(R.id.lv_listview);
    }

    private void tap(int id) {
        host.current.findViewById(id).performClick();
        host.settle(1000);
    }

    private void type(int id, String text) {
        ((EditText) host.current.findViewById(id)).setText(text);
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

    private NiftyDialogBuilder confirm() {
        return (NiftyDialogBuilder) ShadowDialog.getLatestDialog();
    }

    private List<Map<String, String>> posts(String field, String value) {
        List<Map<String, String>> found = new java.util.ArrayList<>();
        for (Map<String, String> post : host.server.stored("labor")) {
            if (value.equals(post.get(field))) {
                found.add(post);
            }
        }
        return found;
    }

    /** 招聘信息：列出替身里的用工帖 */
    @Test
    public void browsesHiringPosts() {
        ListView list = open("zhangsan", 0);
        assertEquals(1, list.getAdapter().getCount());
        assertTrue(AppHost.rows(list).containsAll(Arrays.asList("临时工", "洛川县凤栖镇谷咀村", "150元/天", "李四", "138****0005")));
    }

    /** 求职信息：列出替身里的找工帖 */
    @Test
    public void browsesJobSeekerPosts() {
        ListView list = open("zhangsan", 1);
        assertEquals(2, list.getAdapter().getCount());
        assertTrue(AppHost.rows(list).containsAll(Arrays.asList("王五", "138****0006", "吴九", "长期工", "西安市雁塔区")));
    }

    /** 拨打发帖人：先确认，拨号意图带着存的号码 */
    @Test
    public void callsThePersonBehindAPost() {
        ListView list = open("zhangsan", 0);
        list.getAdapter().getView(0, null, list).findViewById(R.id.tv_phone).performClick();
        host.settle(500);
        confirm().button2.performClick();
        host.settle(500);
        assertEquals("tel:13800000005", host.outside.get(host.outside.size() - 1).getData().toString());
    }
}
