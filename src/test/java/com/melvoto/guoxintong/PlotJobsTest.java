package com.melvoto.guoxintong;

import android.view.View;

import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddPeopleActivity;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.EditInformateActivity;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.EditPeopleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** 信息采集 (jobs.md A8): a grower's household members (家庭人口) and plots (地块信息). */
@RunWith(RobolectricTestRunner.class)
public class PlotJobsTest extends CollectionSteps {

    /** As the collector, opens 王二's 基本信息 from the grower list and returns the page of the given tab. */
    private View openTab(int tab) {
        loginCollector();
        return openTabAsLoggedIn(tab, true);
    }

    private View openTabAsLoggedIn(int tab, boolean collector) {
        openCollection();
        if (collector) {
            row(host.current.getWindow().getDecorView(), 1);
        }
        assertEquals(EditInformateActivity.class, tap(R.id.iv_base).getClass());
        return ((EditInformateActivity) host.current).fragments.get(tab).getView();
    }

    /** 家庭人口: the stored members list; a new one is added with the pickers and shows in the list */
    @Test
    public void collectorAddsAHouseholdMember() {
        View page = openTab(2);
        assertTrue(rows(page).contains("王小二"));
        assertEquals(AddPeopleActivity.class, tap(page, R.id.btn_send).getClass());
        tap(R.id.tv_right);
        assertEquals("姓名不能为空!", ShadowToast.getTextOfLatestToast());
        View form = host.current.getWindow().getDecorView();
        type(R.id.et_name, "刘桂兰");
        pick(form, R.id.rl_sex, "女");
        pick(form, R.id.rl_labour, "是");
        pick(form, R.id.rl_edu, "高中");
        tap(R.id.rl_year);
        chooseYear(1975);
        tap(R.id.tv_right);
        assertEquals(EditInformateActivity.class, host.current.getClass());
        Map<String, String> member = stored("population", "name", "刘桂兰");
        assertEquals("ui11", member.get("userInfo.id"));
        assertEquals("1975", member.get("year"));
        assertEquals("高中", member.get("degree.value"));
        assertEquals("是", member.get("isWork"));
        assertTrue(rows(page).contains("刘桂兰"));
    }

    /** 修改: a member's form opens filled in; the changes are saved */
    @Test
    public void collectorEditsAHouseholdMember() {
        View page = openTab(2);
        row(page, 0);
        assertEquals(EditPeopleActivity.class, choose("修改").getClass());
        assertEquals("王小二", text(R.id.et_name));
        assertEquals("初中", text(R.id.tv_edu));
        type(R.id.et_name, "");
        tap(R.id.tv_right);
        assertEquals("姓名不能为空!", ShadowToast.getTextOfLatestToast());
        type(R.id.et_name, "王小二子");
        pick(host.current.getWindow().getDecorView(), R.id.rl_edu, "高中");
        tap(R.id.tv_right);
        assertEquals(EditInformateActivity.class, host.current.getClass());
        Map<String, String> member = stored("population", "name", "王小二子");
        assertEquals("高中", member.get("degree.value"));
        assertEquals("ui11", member.get("userInfo.id"));
        assertEquals(1, host.server.stored("population").size());
        assertTrue(rows(page).contains("王小二子"));
    }

    /** 删除: refused to the grower himself, done for the collector after confirming */
    @Test
    public void onlyTheCollectorDeletesAHouseholdMember() {
        host.login("wanger", "123456");
        View page = openTabAsLoggedIn(2, false);
        assertFalse(page.findViewById(R.id.btn_send).isShown());
        row(page, 0);
        choose("删除");
        assertEquals("系统检测到您没有删除权限，请联系管理平台认证您的信息!", ShadowToast.getTextOfLatestToast());
        assertEquals(1, host.server.stored("population").size());

        page = openTab(2);
        row(page, 0);
        choose("删除");
        assertEquals("确定要删除此项信息吗？", prompt());
        confirm();
        assertNull(stored("population", "name", "王小二"));
    }
}
