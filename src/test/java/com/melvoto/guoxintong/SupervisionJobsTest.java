/*
 * Tests of supervision in the local portal: reviewing complaints in four lists, and the
 * supervision tasks. Complaint tests seed one record, then use supervision to log in as the
 * administrator and choose a list from the 监督管理 popup on DaldeVoActivity. They open the first row
 * and save a reply through reply, then check three stored fields: whether, replyContent and
 * status. They also check that the handled complaint has left the list. Task tests seed
 * highquality records through task. The collector adds, edits and deletes tasks on
 * SuperviseActivity, and the administrator judges pending ones. Popups are answered by label
 * through popupItem.
 */
package com.melvoto.guoxintong;

import android.app.Activity;

import com.melvoto.guoxintong.activity.yantaiactivity.AddSuperviseActivity;
import com.melvoto.guoxintong.activity.yantaiactivity.ApprovalActivity;
import com.melvoto.guoxintong.activity.yantaiactivity.BodyDetailsActivity;
import com.melvoto.guoxintong.activity.yantaiactivity.DaldeVoActivity;
import com.melvoto.guoxintong.activity.yantaiactivity.MainbodyActivity;
import com.melvoto.guoxintong.activity.yantaiactivity.ManageActivity;
import com.melvoto.guoxintong.activity.yantaiactivity.ManageDetailsActivity;
import com.melvoto.guoxintong.activity.yantaiactivity.ParkActivity;
import com.melvoto.guoxintong.activity.yantaiactivity.ParkDetailsActivity;
import com.melvoto.guoxintong.activity.yantaiactivity.SuperActivity;
import com.melvoto.guoxintong.activity.yantaiactivity.SuperviseActivity;
import com.melvoto.guoxintong.activity.yantaiactivity.TreeActivity;
import com.melvoto.guoxintong.activity.yantaiactivity.TreeDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Supervision in the local portal (jobs.md A22): the four complaint lists and the supervision tasks. */
@RunWith(RobolectricTestRunner.class)
public class SupervisionJobsTest {

    /**
     * Every helper works on this host; host.current is the screen in front.
     */
    private AppHost host;

    @Before
    public void setUp() {
        // A fresh host before every test.
        host = new AppHost();
    }

    @After
    public void tearDown() {
        // Stopped after every test, pass or fail.
        host.stop();
    }

    /** Starts a screen as the manifest declares it, by its class name, after logging in. */
    private Activity open(String account, String password, Class<? extends Activity> screen) {
        // Logs in before starting the screen; the screen in front after one second is returned.
        host.login(account, password);
        return host.open(screen, 1000);
    }

    /** From the portal hub's 监督管理 menu, the list of the given label. */
    private Activity supervision(String label) {
        // Always as the administrator. Grid item 10 of the portal hub shows the popup of list
        // names.
        open("shenhe", "shenhe123", DaldeVoActivity.class);
        host.tapItem(R.id.gv_gridview, 10, 1000);
        return popupItem(label);
    }

    /** Taps the item of the latest popup list that shows the given label. */
    private Activity popupItem(String label) {
        // Uses the most recently shown dialog, so this must follow the tap that opened it. A label
        // not in the list gives index -1.
        ShadowAlertDialog popup = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        popup.clickOnItem(Arrays.asList(popup.getItems()).indexOf(label));
        return host.settle(1000);
    }

    /** Saves a reply on a details screen: first without the yes/no choice, then with it. */
    private void reply(Class<? extends Activity> details, String message, String text) {
        assertEquals(details, host.current.getClass());
        host.tap(R.id.tv_right, 1000);
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        host.tap(details == ManageDetailsActivity.class ? R.id.rl_drug : R.id.rl_par, 1000);
        popupItem("是");
        host.type(R.id.et_suggest, text);
        host.tap(R.id.tv_right, 1000);
    }

    @Test
    public void reviewsAnInputComplaint() {
        host.add("inputComplaint", "title", "销售高毒农药", "status", "待处理", "remarks", "栖霞市", "inputInfo.id", "701",
                "inputInfo.productName", "甲拌磷", "inputInfo.inputType", "农药", "inputInfo.type.value", "杀虫剂", "inputInfo.manufacturer", "某化工厂");
        assertEquals(ManageActivity.class, supervision("投入品监管").getClass());
        // host.rows() flattens the list into five texts per complaint row, in the order they are
        // shown.
        assertEquals(Arrays.asList("销售高毒农药", "待处理", "投入品名称：甲拌磷", "商品类型：杀虫剂", "地区：栖霞市"), host.rows());
        host.tapItem(R.id.lv_listview, 0, 1000);
        assertTrue(host.texts().containsAll(Arrays.asList("甲拌磷", "农药", "杀虫剂", "某化工厂")));
        reply(ManageDetailsActivity.class, "请选择是否高毒!", "已没收");
        assertEquals(ManageActivity.class, host.current.getClass());
        Map<String, String> complaint = host.server.stored("inputComplaint").get(0);
        // After the reply, the stored complaint reads 是, the reply text, and 处理完成.
        assertEquals(Arrays.asList("是", "已没收", "处理完成"), Arrays.asList(complaint.get("whether"), complaint.get("replyContent"), complaint.get("status")));
        // A handled complaint is no longer listed, so the list is empty.
        assertEquals(Arrays.asList(), host.rows());
    }

    @Test
    public void reviewsADemonstrationParkComplaint() {
        host.add("parkComplaint", "status", "待处理", "park.id", "702", "park.name", "栖霞示范园", "park.type", "省级", "park.area.remarks", "山东省烟台市栖霞市",
                "park.address", "松山街道", "park.acreage", "300", "park.contacts", "王园长", "park.phone", "13900000002", "park.buildDate", "2018", "park.radiationRange", "5公里");
        assertEquals(ParkActivity.class, supervision("示范园监管").getClass());
        assertEquals(Arrays.asList("王园长", "待处理", "园区名称：栖霞示范园", "园区类型：省级", "详细地址：松山街道"), host.rows());
        host.tapItem(R.id.lv_listview, 0, 1000);
        assertTrue(host.texts().containsAll(Arrays.asList("栖霞示范园", "13900000002")));
        reply(ParkDetailsActivity.class, "请选择是否示范园!", "符合示范园标准");
        assertEquals(ParkActivity.class, host.current.getClass());
        Map<String, String> complaint = host.server.stored("parkComplaint").get(0);
        assertEquals(Arrays.asList("是", "符合示范园标准", "处理完成"), Arrays.asList(complaint.get("whether"), complaint.get("replyContent"), complaint.get("status")));
        assertEquals(Arrays.asList(), host.rows());
    }

    @Test
    public void reviewsAnEnterpriseComplaint() {
        host.add("companyComplaint", "status", "待处理", "companyInfo.id", "703", "companyInfo.enterpriseName", "烟台鲜果公司", "companyInfo.area.remarks", "芝罘区",
                "companyInfo.address", "幸福路1号", "companyInfo.rating.value", "A级", "companyInfo.remarks", "民营", "companyInfo.legalPerson", "赵总",
                "companyInfo.phone", "13900000003", "companyInfo.registeredCapital", "500万", "companyInfo.businessLicenseNo", "9137060000");
        assertEquals(MainbodyActivity.class, supervision("经营主体监管").getClass());
        assertEquals(Arrays.asList("烟台鲜果公司", "待处理", "所在区县：芝罘区", "评级：A级", "详细地址：幸福路1号"), host.rows());
        host.tapItem(R.id.lv_listview, 0, 1000);
        assertTrue(host.texts().containsAll(Arrays.asList("烟台鲜果公司", "赵总", "500万")));
        reply(BodyDetailsActivity.class, "请选择是否示范!", "经营规范");
        assertEquals(MainbodyActivity.class, host.current.getClass());
        Map<String, String> complaint = host.server.stored("companyComplaint").get(0);
        assertEquals(Arrays.asList("是", "经营规范", "处理完成"), Arrays.asList(complaint.get("whether"), complaint.get("replyContent"), complaint.get("status")));
        assertEquals(Arrays.asList(), host.rows());
    }

    @Test
    public void reviewsATreeAgeComplaint() {
        host.add("acreComplaint", "title", "老果园树龄过大", "status", "待处理", "remarks", "蓬莱区", "acreBasicInfo.id", "704", "acreBasicInfo.name", "北山地块",
                "acreBasicInfo.kind.value", "苹果", "acreBasicInfo.variety.value", "红富士", "acreBasicInfo.density", "56", "acreBasicInfo.plantingYear", "1995");
        assertEquals(TreeActivity.class, supervision("树龄结构监管").getClass());
        assertEquals(Arrays.asList("老果园树龄过大", "待处理", "地块名称：北山地块", "种植种类：苹果", "详细地址：蓬莱区"), host.rows());
        host.tapItem(R.id.lv_listview, 0, 1000);
        assertTrue(host.texts().containsAll(Arrays.asList("北山地块", "红富士", "1995")));
        reply(TreeDetailsActivity.class, "请选择是否!", "建议更新改造");
        assertEquals(TreeActivity.class, host.current.getClass());
        Map<String, String> complaint = host.server.stored("acreComplaint").get(0);
        assertEquals(Arrays.asList("是", "建议更新改造", "处理完成"), Arrays.asList(complaint.get("whether"), complaint.get("replyContent"), complaint.get("status")));
        assertEquals(Arrays.asList(), host.rows());
    }

    /** a plot without a variety opens its details without the variety of the plot tapped before */
    @Test
    public void treeAgeDetailsShowNoEarlierVariety() {
        host.add("acreComplaint", "title", "北山老树", "status", "待处理", "acreBasicInfo.name", "北山地块",
                "acreBasicInfo.kind.value", "苹果", "acreBasicInfo.variety.value", "红富士");
        host.add("acreComplaint", "title", "南山老树", "status", "待处理", "acreBasicInfo.name", "南山地块", "acreBasicInfo.kind.value", "苹果");
        supervision("树龄结构监管");
        // Five texts per row, so dividing the title's index by five gives its row. For example,
        // index 5 gives row 1, which makes 1 - south row 0, the other plot.
        int south = host.rows().indexOf("南山老树") / 5;
        // The plot with a variety is opened first, so its variety has been shown before the second
        // plot opens.
        host.tapItem(R.id.lv_listview, 1 - south, 1000);
        assertTrue(host.texts().contains("红富士"));
        // Finishing the details screen returns to the list before the plot without a variety is
        // tapped.
        host.current.finish();
        host.settle(500);
        host.tapItem(R.id.lv_listview, south, 1000);
        assertTrue(host.texts().contains("南山地块"));
        assertFalse(host.texts().contains("红富士"));
    }

    private String task(String name, String status) {
        // Seeds one task with the given name and status and returns the id that host.add gives
        // back; the other fields are fixed.
        return host.add("highquality", "type.value", "套袋", "name", name, "task", "全县套袋", "lead", "农业局", "cooperate", "各乡镇",
                "deadline", "2027年", "pace", "过半", "content", "套袋一万亩", "measures", "统一采购", "status", status);
    }

    @Test
    public void addsASupervisionTask() {
        // Opened straight by class as the collector; the add button opens the task form.
        assertEquals(SuperviseActivity.class, open("caiji", "caiji123", SuperviseActivity.class).getClass());
        assertEquals(AddSuperviseActivity.class, host.tap(R.id.btn_add, 1000).getClass());
        host.tap(R.id.tv_right, 1000);
        // A save with no type picked is rejected first on the task type.
        assertEquals("请选择任务类型!", ShadowToast.getTextOfLatestToast());
        host.tap(R.id.rl_type, 1000);
        popupItem("疏花");
        host.type(R.id.et_name, "疏花疏果");
        host.type(R.id.et_task, "疏花到位");
        host.type(R.id.et_unit, "果业中心");
        host.type(R.id.et_suitable, "各合作社");
        host.type(R.id.et_progress, "已启动");
        // The value typed in et_zero is stored at the start of the area field, followed by a
        // comma.
        host.type(R.id.et_zero, "100");
        assertEquals(SuperviseActivity.class, host.tap(R.id.tv_right, 1000).getClass());
        Map<String, String> task = host.server.stored("highquality").get(0);
        // A new task is stored as 待督导, without the type of status being picked on the form.
        assertEquals(Arrays.asList("疏花", "疏花疏果", "疏花到位", "果业中心", "各合作社", "已启动", "待督导"), Arrays.asList(task.get("type.value"),
                task.get("name"), task.get("task"), task.get("lead"), task.get("cooperate"), task.get("pace"), task.get("status")));
        assertTrue(task.get("area").startsWith("100,"));
        // Each task row shows three texts: type, status and lead unit.
        assertEquals(Arrays.asList("疏花", "待督导", "果业中心"), host.rows());
    }

    @Test
    public void editsASupervisionTask() {
        String id = task("果袋推广", "待督导");
        open("caiji", "caiji123", SuperviseActivity.class);
        assertEquals(Arrays.asList("套袋", "待督导", "农业局"), host.rows());
        host.tapItem(R.id.lv_listview, 0, 1000);
        // Tapping a task gives a 修改 / 删除 popup, and 修改 reopens the add form filled with the task.
        assertEquals(AddSuperviseActivity.class, popupItem("修改").getClass());
        assertTrue(host.texts().containsAll(Arrays.asList("套袋", "果袋推广", "全县套袋", "农业局", "各乡镇", "过半")));
        host.type(R.id.et_unit, "");
        host.tap(R.id.tv_right, 1000);
        // A cleared lead unit is rejected with its own toast.
        assertEquals("请填写牵头单位!", ShadowToast.getTextOfLatestToast());
        host.type(R.id.et_unit, "果业发展中心");
        host.type(R.id.et_progress, "已完成");
        assertEquals(SuperviseActivity.class, host.tap(R.id.tv_right, 1000).getClass());
        // The edit updates the existing record under the same id instead of adding one.
        assertEquals(1, host.server.stored("highquality").size());
        Map<String, String> task = host.server.stored("highquality").get(0);
        assertEquals(Arrays.asList(id, "果业发展中心", "已完成", "果袋推广"), Arrays.asList(task.get("id"), task.get("lead"), task.get("pace"), task.get("name")));
        assertEquals(Arrays.asList("套袋", "待督导", "果业发展中心"), host.rows());
    }

    @Test
    public void deletesASupervisionTask() {
        task("果袋推广", "待督导");
        task("冬季清园", "已督导");
        open("caiji", "caiji123", SuperviseActivity.class);
        // Two tasks at three texts each.
        assertEquals(6, host.rows().size());
        host.tapItem(R.id.lv_listview, 0, 1000);
        popupItem("删除");
        host.confirm(1000);
        // The first row removed was 冬季清园, since 果袋推广 is the record left.
        assertEquals(1, host.server.stored("highquality").size());
        assertEquals("果袋推广", host.server.stored("highquality").get(0).get("name"));
        assertEquals(Arrays.asList("套袋", "待督导", "农业局"), host.rows());
    }

    @Test
    public void administratorReviewsAPendingTask() {
        String id = task("果袋推广", "待督导");
        task("冬季清园", "已督导");
        open("shenhe", "shenhe123", DaldeVoActivity.class);
        // The administrator reaches the tasks through iv_supervisor on the hub, not through the
        // grid.
        assertEquals(SuperActivity.class, host.tap(R.id.iv_supervisor, 1000).getClass());
        // Only the 待督导 task is listed; the 已督导 one is not.
        assertEquals(Arrays.asList("套袋", "待督导", "农业局"), host.rows());
        assertEquals(ApprovalActivity.class, host.tapItem(R.id.lv_listview, 0, 1000).getClass());
        assertTrue(host.texts().containsAll(Arrays.asList("果袋推广", "全县套袋", "农业局", "各乡镇", "过半", "套袋一万亩", "统一采购")));
        host.tap(R.id.tv_right, 1000);
        // Saving without a result is rejected before the suggestion is checked.
        assertEquals("请选择督导结果!", ShadowToast.getTextOfLatestToast());
        host.tap(R.id.rl_status, 1000);
        popupItem("需整改");
        host.type(R.id.et_suggest, "进度偏慢");
        assertEquals(SuperActivity.class, host.tap(R.id.tv_right, 1000).getClass());
        Map<String, String> task = host.server.stored("highquality").get(0);
        // The chosen result becomes the status and the typed text becomes the suggestion. Once its
        // status is 需整改 the task leaves the list, so the list is empty.
        assertEquals(Arrays.asList(id, "需整改", "进度偏慢", "果袋推广"), Arrays.asList(task.get("id"), task.get("status"), task.get("suggestion"), task.get("name")));
        assertEquals(Arrays.asList(), host.rows());
    }
}
