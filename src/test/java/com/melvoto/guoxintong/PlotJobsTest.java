/*
 * Covers the collection screens for one grower: household members on the third tab and plots on
 * the fourth tab of EditInformateActivity, with adding, editing, deleting, searching and
 * filtering. It builds on the CollectionSteps base and uses its host together with helpers such as
 * row, rows, pick, tap, type, text, chooseYear and prompt. openTab logs in as the collector and
 * opens the grower's record, while openTabAsLoggedIn serves whoever is already logged in. Most
 * checks read the saved record back from the host's server by field name and then confirm that the
 * tab's list shows the change.
 */
package com.melvoto.guoxintong;

import android.view.View;

import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddAppleActivity;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddFoodActivity;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddPeopleActivity;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.EditAppleActivity;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.EditFoodActivity;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.EditInformateActivity;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.EditPeopleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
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
        // Opens the collection screen for whoever is logged in.
        openCollection();
        if (collector) {
            // A collector must first pick the grower from the list, its second row; for the grower
            // himself this step is skipped.
            row(host.current.getWindow().getDecorView(), 1);
        }
        assertEquals(EditInformateActivity.class, host.tap(R.id.iv_base, 1000).getClass());
        // Reads the page straight from the activity's fragments list, so the tab numbers used here
        // follow that list's order, and the fragment must already have its view.
        return ((EditInformateActivity) host.current).fragments.get(tab).getView();
    }

    /** 家庭人口: the stored members list; a new one is added with the pickers and shows in the list */
    @Test
    public void collectorAddsAHouseholdMember() {
        View page = openTab(2);
        // One member is already stored before the test adds another.
        assertTrue(rows(page).contains("王小二"));
        assertEquals(AddPeopleActivity.class, tap(page, R.id.btn_send).getClass());
        host.tap(R.id.tv_right, 1000);
        // An empty form is refused with a toast about the name.
        assertEquals("姓名不能为空!", ShadowToast.getTextOfLatestToast());
        View form = host.current.getWindow().getDecorView();
        host.type(R.id.et_name, "刘桂兰");
        pick(form, R.id.rl_sex, "女");
        pick(form, R.id.rl_labour, "是");
        pick(form, R.id.rl_edu, "高中");
        // The year is chosen in a separate dialog, which is why chooseYear follows the tap instead
        // of pick.
        host.tap(R.id.rl_year, 1000);
        chooseYear(1975);
        host.tap(R.id.tv_right, 1000);
        assertEquals(EditInformateActivity.class, host.current.getClass());
        Map<String, String> member = host.stored("population", "name", "刘桂兰");
        // The new member is tied to the grower's user info id, the same id that the plots below
        // carry.
        assertEquals("ui11", member.get("userInfo.id"));
        assertEquals("1975", member.get("year"));
        assertEquals("高中", member.get("degree.value"));
        assertEquals("是", member.get("isWork"));
        // The same page view is read again after returning, so the list on it must have refreshed.
        assertTrue(rows(page).contains("刘桂兰"));
    }

    /** 修改: a member's form opens filled in; the changes are saved */
    @Test
    public void collectorEditsAHouseholdMember() {
        View page = openTab(2);
        // Tapping the row brings up the menu from which 修改 is chosen.
        row(page, 0);
        assertEquals(EditPeopleActivity.class, host.choose("修改", 1000).getClass());
        assertEquals("王小二", host.text(R.id.et_name));
        assertEquals("初中", host.text(R.id.tv_edu));
        // An emptied name is refused just as on the add form.
        host.type(R.id.et_name, "");
        host.tap(R.id.tv_right, 1000);
        assertEquals("姓名不能为空!", ShadowToast.getTextOfLatestToast());
        host.type(R.id.et_name, "王小二子");
        pick(host.current.getWindow().getDecorView(), R.id.rl_edu, "高中");
        host.tap(R.id.tv_right, 1000);
        assertEquals(EditInformateActivity.class, host.current.getClass());
        Map<String, String> member = host.stored("population", "name", "王小二子");
        assertEquals("高中", member.get("degree.value"));
        // The edited member keeps its link to the grower.
        assertEquals("ui11", member.get("userInfo.id"));
        // Still a single member, so the edit updated the existing record rather than adding one.
        assertEquals(1, host.server.stored("population").size());
        assertTrue(rows(page).contains("王小二子"));
    }

    /** 删除: refused to the grower himself, done for the collector after confirming */
    @Test
    public void onlyTheCollectorDeletesAHouseholdMember() {
        // First as the grower himself: the add button is hidden, and deleting is refused with a
        // toast that leaves the record in place.
        host.login("wanger", "123456");
        View page = openTabAsLoggedIn(2, false);
        assertFalse(page.findViewById(R.id.btn_send).isShown());
        row(page, 0);
        host.choose("删除", 1000);
        assertEquals("系统检测到您没有删除权限，请联系管理平台认证您的信息!", ShadowToast.getTextOfLatestToast());
        assertEquals(1, host.server.stored("population").size());

        // openTab logs in again, now as the collector, so the account changes within the same
        // test.
        page = openTab(2);
        row(page, 0);
        host.choose("删除", 1000);
        // The collector is asked to confirm before anything is deleted.
        assertEquals("确定要删除此项信息吗？", prompt());
        host.confirm(1000);
        assertNull(host.stored("population", "name", "王小二"));
    }

    /** 地块信息: the stored plots, searched by name, filtered by apple variety, and the filter cleared */
    @Test
    public void plotsAreSearchedByNameAndVariety() {
        View page = openTab(3);
        List<String> rows = rows(page);
        // Both stored plots are listed at the start, each row beginning with its label.
        assertTrue(rows.containsAll(Arrays.asList("地块名称：河滩地", "地块名称：东坡果园")));
        type(page, R.id.et_search, "东坡");
        // Settling lets the filtered list come back before it is read.
        host.settle(500);
        assertTrue(rows(page).contains("地块名称：东坡果园"));
        assertFalse(rows(page).contains("地块名称：河滩地"));
        // Clearing the search brings both plots back.
        tap(page, R.id.iv_delete);
        assertTrue(rows(page).containsAll(Arrays.asList("地块名称：河滩地", "地块名称：东坡果园")));
        // Filtering by variety keeps only the plot of that variety.
        pick(page, R.id.tv_varity, "红富士");
        assertEquals("红富士", text(page, R.id.tv_varity));
        assertTrue(rows(page).contains("地块名称：东坡果园"));
        assertFalse(rows(page).contains("地块名称：河滩地"));
    }

    /**
     * Fills the five cost and income fields in one go, pesticide first and manure second; the
     * apple form compares those two.
     */
    private void fillCosts(String pesticide, String manure, String total, String actual, String expect) {
        host.type(R.id.et_pesticide, pesticide);
        host.type(R.id.et_manure, manure);
        host.type(R.id.et_total, total);
        host.type(R.id.et_actual, actual);
        host.type(R.id.et_expect, expect);
    }

    /** 添加苹果地块: a new apple plot with variety, terrain, planting mode, year and density from their pickers */
    @Test
    public void collectorAddsAnApplePlot() {
        View page = openTab(3);
        tap(page, R.id.btn_add);
        // The add button offers a choice between an apple plot and a grain plot.
        assertEquals(AddAppleActivity.class, host.choose("添加苹果地块", 1000).getClass());
        View form = host.current.getWindow().getDecorView();
        host.type(R.id.et_name, "北塬果园");
        pick(form, R.id.rl_varity, "嘎啦");
        host.type(R.id.et_dkarea, "4");
        host.type(R.id.et_ggarea, "3");
        pick(form, R.id.rl_terrain, "塬地");
        pick(form, R.id.rl_zzfs, "矮化密植");
        host.tap(R.id.rl_year, 1000);
        chooseYear(2018);
        pick(form, R.id.rl_density, "3x4");
        fillCosts("3000", "2000", "9000", "15000", "18000");
        host.tap(R.id.tv_right, 1000);
        // A pesticide cost of 3000 against a manure cost of 2000 breaks the rule that pesticide
        // may not exceed manure; after pesticide is lowered to 1500, the save goes through.
        assertEquals("农药成本不能大于肥料成本!", ShadowToast.getTextOfLatestToast());
        host.type(R.id.et_pesticide, "1500");
        host.tap(R.id.tv_right, 1000);
        assertEquals(EditInformateActivity.class, host.current.getClass());
        Map<String, String> plot = host.stored("acreBasicInfo", "name", "北塬果园");
        assertEquals("ui11", plot.get("farmerInfo.userInfo.id"));
        // The kind comes from the form chosen, not from a picker: apple here, grain on the other
        // form.
        assertEquals("苹果", plot.get("kind.value"));
        assertEquals("嘎啦", plot.get("variety.label"));
        assertEquals("矮化密植", plot.get("plantWay.value"));
        assertEquals("2018", plot.get("plantingYear"));
        // The picked 3x4 density is saved as the number 56, not as the label.
        assertEquals("56", plot.get("density"));
        assertTrue(rows(page).contains("地块名称：北塬果园"));
    }

    /** 添加粮食地块: a new grain plot */
    @Test
    public void collectorAddsAGrainPlot() {
        View page = openTab(3);
        tap(page, R.id.btn_add);
        assertEquals(AddFoodActivity.class, host.choose("添加粮食地块", 1000).getClass());
        View form = host.current.getWindow().getDecorView();
        host.tap(R.id.tv_right, 1000);
        // With everything empty, the grain form reports the missing plot name first.
        assertEquals("地块名称不能为空!", ShadowToast.getTextOfLatestToast());
        host.type(R.id.et_name, "沟底地");
        pick(form, R.id.rl_varity, "小麦");
        host.type(R.id.et_dkarea, "2");
        pick(form, R.id.rl_terrain, "川地");
        host.tap(R.id.rl_year, 1000);
        chooseYear(2026);
        // Costs in which pesticide stays below manure.
        fillCosts("200", "400", "1000", "1800", "2000");
        host.tap(R.id.tv_right, 1000);
        assertEquals(EditInformateActivity.class, host.current.getClass());
        Map<String, String> plot = host.stored("acreBasicInfo", "name", "沟底地");
        assertEquals("粮食", plot.get("kind.value"));
        assertEquals("小麦", plot.get("variety.label"));
        assertEquals("ui11", plot.get("farmerInfo.userInfo.id"));
        assertTrue(rows(page).contains("地块名称：沟底地"));
    }

    /** 修改 an apple plot: its form opens with the stored values; a change is saved to the same plot */
    @Test
    public void collectorEditsAnApplePlot() {
        View page = openTab(3);
        // The second row is the apple plot and the first row the grain plot, which decides which
        // edit screen opens.
        row(page, 1);
        assertEquals(EditAppleActivity.class, host.choose("修改", 1000).getClass());
        assertEquals("东坡果园", host.text(R.id.et_name));
        assertEquals("红富士", host.text(R.id.tv_varity));
        assertEquals("塬地", host.text(R.id.tv_terrain));
        host.type(R.id.et_ggarea, "6");
        host.tap(R.id.tv_right, 1000);
        // A fruiting area of 6 exceeds the stored plot area, so the save is refused; 4.5 fits.
        assertEquals("挂果面积不能大于地块面积!", ShadowToast.getTextOfLatestToast());
        host.type(R.id.et_ggarea, "4.5");
        host.type(R.id.et_name, "东坡老园");
        host.tap(R.id.tv_right, 1000);
        assertEquals(EditInformateActivity.class, host.current.getClass());
        Map<String, String> plot = host.stored("acreBasicInfo", "name", "东坡老园");
        assertEquals("4.5", plot.get("fruitingArea"));
        // Still two plots, so the edit replaced the record instead of adding one.
        assertEquals(2, host.server.stored("acreBasicInfo").size());
        assertTrue(rows(page).contains("地块名称：东坡老园"));
    }

    /** 修改 a grain plot */
    @Test
    public void collectorEditsAGrainPlot() {
        View page = openTab(3);
        row(page, 0);
        assertEquals(EditFoodActivity.class, host.choose("修改", 1000).getClass());
        assertEquals("河滩地", host.text(R.id.et_name));
        assertEquals("玉米", host.text(R.id.tv_varity));
        host.type(R.id.et_name, "");
        host.tap(R.id.tv_right, 1000);
        assertEquals("地块名称不能为空!", ShadowToast.getTextOfLatestToast());
        host.type(R.id.et_name, "河滩玉米地");
        host.type(R.id.et_dkarea, "3.5");
        host.tap(R.id.tv_right, 1000);
        assertEquals(EditInformateActivity.class, host.current.getClass());
        Map<String, String> plot = host.stored("acreBasicInfo", "name", "河滩玉米地");
        // The area is saved as typed, and the kind stays grain.
        assertEquals("3.5", plot.get("acreArea"));
        assertEquals("粮食", plot.get("kind.value"));
        assertEquals(2, host.server.stored("acreBasicInfo").size());
    }

    /** 删除 a plot: refused to the grower, done for the collector */
    @Test
    public void onlyTheCollectorDeletesAPlot() {
        // As the grower, deleting a plot is refused.
        host.login("wanger", "123456");
        View page = openTabAsLoggedIn(3, false);
        row(page, 0);
        host.choose("删除", 1000);
        assertEquals("系统检测到您没有删除权限，请联系管理平台认证您的信息!", ShadowToast.getTextOfLatestToast());

        page = openTab(3);
        row(page, 0);
        host.choose("删除", 1000);
        host.confirm(1000);
        assertNull(host.stored("acreBasicInfo", "name", "河滩地"));
        // Only the deleted plot is gone; the other plot remains.
        assertEquals(1, host.server.stored("acreBasicInfo").size());
    }
}
