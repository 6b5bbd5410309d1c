/*
 * Drives the supply-and-demand screens end to end under Robolectric through an AppHost, seeding
 * records into host.server and then checking both the rendered list rows and what the server
 * stored. Each test builds a fresh AppHost in setUp and stops it in tearDown, so no screen or
 * record carries over between tests. Helpers log in and open the screen, pick values in the region
 * picker's spinners, fill the publish form in a fixed picker order, and look up stored supply
 * records by title. The tests cover filtering and paging offers, the purchase list, calling,
 * likes, comments, publishing, and editing or deleting the user's own posts.
 */
package com.melvoto.guoxintong;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ListView;
import android.widget.Spinner;

import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.dialoglibrary.dialog.NiftyDialogBuilder;
import com.melvoto.guoxintong.activity.firsttabactivity.ComentActivity;
import com.melvoto.guoxintong.activity.personactivity.MyReleaseActivity;
import com.melvoto.guoxintong.activity.supplyanddemandactivity.AddSupplyActivity;
import com.melvoto.guoxintong.activity.supplyanddemandactivity.EditSupplyActivity;
import com.melvoto.guoxintong.activity.supplyanddemandactivity.SupplyAndDemandActivity;
import com.melvoto.guoxintong.activity.supplyanddemandactivity.SupplyDetailActivity;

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

import app.supply.SupplyFragment;
import app.supply.SupplyFragment2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 供求信息 (jobs.md A9): supply offers, purchase requests, details, likes, calls, comments, my posts. */
@RunWith(RobolectricTestRunner.class)
public class SupplyJobsTest {

    /**
     * Replaced before every test; each helper and assertion reads screens and stored records only
     * through it.
     */
    private AppHost host;

    @Before
    public void setUp() {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        // Runs after every test, including failed ones, so a test's activities do not leak into
        // the next.
        host.stop();
    }

    /** Logs in and taps the home grid's 供求信息 tile. */
    private SupplyAndDemandActivity open(String account) {
        // Every account in these tests uses the same password. The cast fails at once with
        // ClassCastException if the tapped tile opens any other activity.
        host.login(account, "123456");
        return (SupplyAndDemandActivity) host.tapTile(1, 1000);
    }

    /**
     * Collects the picker's spinners in layout order, so column 0, 1 and 2 are the left-to-right
     * levels the test chooses in turn. Every position whose item equals the text is selected, so
     * with duplicates the last one wins; with no match the selection is left unchanged. The settle
     * lets selection listeners run before the next column is read.
     */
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

    /**
     * Depth-first and pre-order: a Spinner is added without searching its children, and a group's
     * children are visited in index order, which fixes the column numbering used by choose.
     */
    private static void spinners(View view, List<Spinner> into) {
        if (view instanceof Spinner) {
            into.add((Spinner) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                spinners(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    private NiftyDialogBuilder dialog() {
        // Assumes the newest dialog is a NiftyDialogBuilder; any other dialog type makes the cast
        // throw.
        return (NiftyDialogBuilder) ShadowDialog.getLatestDialog();
    }

    /**
     * Seeds offers numbered 1 to count. The index is appended to the title and content, and %02d
     * pads it to two digits in the date (3 becomes 03), so the dates also sort correctly as text.
     */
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
            // The "serve" type puts these records on the supply tab; the purchase tests store
            // "purchase" instead.
            host.server.add("supply", offer);
        }
    }

    /** 供应信息：地区（省市县 → f/gxtapp/findId → area.id）和价格筛选，清除筛选，上划加载下一页 */
    @Test
    public void browsesSupplyOffersWithFiltersAndPaging() {
        // The list starts at ten rows even though more records exist, because only the first page
        // is loaded; scrolling later brings in the rest.
        addOffers(10);
        SupplyFragment supply = (SupplyFragment) open("zhengshi").fragments.get(0);
        View page = supply.getView();
        ListViewUtils list = page.findViewById(R.id.lv_listview);
        assertEquals(10, list.getAdapter().getCount());
        // The first row belongs to a record the host already seeded, not to one added here, so
        // seeded records sort ahead of these.
        assertEquals(Arrays.asList("李四", "八十以上红富士，冷库存放", "总量5000斤", "价格3.5元/斤", "2026-10-01"), AppHost.rows(list).subList(0, 5));

        page.findViewById(R.id.et_search).performClick();
        // Tapping the search field opens a menu of filter kinds; this picks the region filter,
        // which opens the three-column picker.
        host.choose("地区", 1000);
        AlertDialog picker = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // Columns are chosen from left to right, because each later column is read right after the
        // earlier selection has settled.
        choose(picker, 0, "陕西省");
        choose(picker, 1, "延安市");
        choose(picker, 2, "洛川县");
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.settle(1000);
        // The field shows only the last level chosen, and exactly one stored offer matches that
        // county.
        assertEquals("洛川县", ((EditText) page.findViewById(R.id.et_search)).getText().toString());
        assertEquals(1, list.getAdapter().getCount());
        assertTrue(AppHost.rows(list).contains("八十以上红富士，冷库存放"));

        page.findViewById(R.id.et_search).performClick();
        host.choose("价格", 1000);
        // Picks the price filter and then its range; one row priced within the range is left.
        host.choose("1~2元", 1000);
        assertEquals(1, list.getAdapter().getCount());
        assertTrue(AppHost.rows(list).containsAll(Arrays.asList("王五", "价格1.5元/斤")));

        // The delete icon clears the filter, and the list goes back to the unfiltered first page
        // of ten.
        page.findViewById(R.id.iv_delete).performClick();
        host.settle(1000);
        assertEquals(10, list.getAdapter().getCount());
        // Reaching the end loads the next page: the count grows from 10 to 12, and the first added
        // offer appears only then.
        host.scrollToEnd(list);
        assertEquals(12, list.getAdapter().getCount());
        assertTrue(AppHost.rows(list).contains("雁塔区富士1"));
    }

    /** 求购信息（第二个标签）：列出求购，拨打求购人的电话（先确认，拨号意图带着存的号码） */
    @Test
    public void browsesPurchaseRequestsAndCallsTheBuyer() {
        // Index 1 of the activity's fragments is the purchase page; index 0 is the supply page.
        SupplyFragment2 purchase = (SupplyFragment2) open("zhengshi").fragments.get(1);
        ListView list = purchase.getView().findViewById(R.id.lv_listview);
        assertEquals(1, list.getAdapter().getCount());
        // The row shows the buyer's number masked, while the dial intent checked below carries it
        // in full.
        assertTrue(AppHost.rows(list).containsAll(Arrays.asList("孙七", "138****0008", "求购嘎啦", "价格2.8元/斤", "陕西省西安市雁塔区")));
        // getView with a null convertView builds a fresh row, and the click goes to the listener
        // on that new row's phone view.
        list.getAdapter().getView(0, null, list).findViewById(R.id.tv_phone).performClick();
        host.settle(500);
        // Only after confirming is a call intent recorded, so the newest entry in host.outside is
        // read.
        host.confirm(500);
        Intent call = host.outside.get(host.outside.size() - 1);
        assertEquals("tel:13800000008", call.getData().toString());
    }

    /** Opens the first supply offer (李四's) from the list. */
    private SupplyDetailActivity openOffer() {
        // Logs in with another account than the publishing tests; the like record below is stamped
        // with this account's id "4".
        SupplyFragment supply = (SupplyFragment) open("zhangsan").fragments.get(0);
        ListView list = supply.getView().findViewById(R.id.lv_listview);
        // Clicking the first visible child opens that row's detail screen.
        list.performItemClick(list.getChildAt(0), 0, 0);
        // settle returns the activity in front once the wait ends; the cast fails if it is not the
        // detail screen.
        return (SupplyDetailActivity) host.settle(1000);
    }

    /**
     * Linear search by title: the first match wins, and an AssertionError is thrown when no stored
     * offer has that title.
     */
    private String offerId(String title) {
        for (Map<String, String> offer : host.server.stored("supply")) {
            if (title.equals(offer.get("title"))) {
                return offer.get("id");
            }
        }
        throw new AssertionError("no offer " + title);
    }

    /**
     * Reads the resource id the heart's drawable was created from, so the tests compare R.mipmap
     * ids instead of images.
     */
    private int heart() {
        return shadowOf(((ImageView) host.current.findViewById(R.id.iv_heart)).getDrawable()).getCreatedFromResId();
    }

    /** 供应详情：所列那条的品种、姓名、电话、数量、日期、地址；点赞存进替身，再点取消；评论页的点赞数随之而变 */
    @Test
    public void viewsAnOfferAndLikesIt() {
        openOffer();
        assertTrue(host.texts().containsAll(Arrays.asList("供应详情", "品种：红富士", "姓名：李四", "电话：138****0005",
                "供应量：5000斤", "发布时间：2026-10-01", "详细地址：陕西省延安市洛川县")));
        assertEquals(R.mipmap.heart_normal, heart());
        // A like adds exactly one newsPraise record, linking the offer's id (newsId) with the
        // logged-in user (createBy.id).
        host.tap(R.id.iv_heart, 800);
        assertEquals(R.mipmap.heart_select, heart());
        List<Map<String, String>> praises = host.server.stored("newsPraise");
        assertEquals(1, praises.size());
        assertEquals(offerId("洛川红富士"), praises.get(0).get("newsId"));
        assertEquals("4", praises.get(0).get("createBy.id"));
        // The title bar's right-hand action opens the comment screen, whose count reflects the
        // like just stored.
        assertEquals(ComentActivity.class, host.tap(R.id.tv_right, 800).getClass());
        assertEquals("1", ((TextView) host.current.findViewById(R.id.tv_num)).getText().toString());
        // The comment screen is closed first, so the second heart tap lands on the detail screen
        // again.
        host.current.finish();
        host.settle(500);
        // A second tap removes the praise record, leaving the newsPraise store empty.
        host.tap(R.id.iv_heart, 800);
        assertEquals(R.mipmap.heart_normal, heart());
        assertTrue(host.server.stored("newsPraise").isEmpty());
    }

    /** 拨打供应人：先确认，取消时不拨；确定后拨号意图带着存的号码 */
    @Test
    public void callsTheSupplier() {
        openOffer();
        host.tap(R.id.tv_phone, 500);
        // On this dialog button1 cancels: nothing is added to host.outside.
        dialog().button1.performClick();
        host.settle(500);
        assertTrue(host.outside.isEmpty());
        host.tap(R.id.tv_phone, 500);
        // Confirming records the dial intent with the full stored number.
        host.confirm(500);
        assertEquals("tel:13800000005", host.outside.get(host.outside.size() - 1).getData().toString());
    }

    /** 评论供应信息：空的不发；写了的存进替身并列出 */
    @Test
    public void commentsOnAnOffer() {
        openOffer();
        assertEquals(ComentActivity.class, host.tap(R.id.tv_right, 800).getClass());
        // Sending with an empty box stores no comment.
        host.tap(R.id.btn_send, 500);
        assertTrue(host.server.stored("newscomment").isEmpty());
        host.type(R.id.et_content, "什么时候能发货");
        host.tap(R.id.btn_send, 1000);
        Map<String, String> posted = host.server.stored("newscomment").get(0);
        // The comment is linked to the offer through news.id and carries its text in paramContent.
        assertEquals(offerId("洛川红富士"), posted.get("news.id"));
        assertEquals("什么时候能发货", posted.get("paramContent"));
        assertTrue(host.texts().contains("全部评论（1条）"));
        assertTrue(AppHost.rows((ListView) host.current.findViewById(R.id.lv_listview)).contains("什么时候能发货"));
    }

    /** Fills the publish form as a user does: every picker in order, then the typed fields. */
    private void fillPost(String title, String price) {
        // Each row is tapped and then chosen, in order. The region rows go from province down to
        // village, because choosing a higher level clears the levels below it (the edit test
        // checks this after a city change).
        host.type(R.id.et_title, title);
        host.tap(R.id.rl_type, 1000);
        host.choose("出售", 1000);
        host.tap(R.id.rl_zltype, 1000);
        host.choose("苹果", 1000);
        host.tap(R.id.rl_kind, 1000);
        host.choose("红富士", 1000);
        host.tap(R.id.rl_guige, 1000);
        host.choose("80mm", 1000);
        host.tap(R.id.rl_save, 1000);
        host.choose("气调库", 1000);
        host.tap(R.id.rl_pack, 1000);
        host.choose("纸箱", 1000);
        host.tap(R.id.rl_provience, 1000);
        host.choose("陕西省", 1000);
        host.tap(R.id.rl_city, 1000);
        host.choose("延安市", 1000);
        host.tap(R.id.rl_county, 1000);
        host.choose("洛川县", 1000);
        host.tap(R.id.rl_town, 1000);
        host.choose("凤栖镇", 1000);
        host.tap(R.id.rl_village, 1000);
        host.choose("谷咀村", 1000);
        host.type(R.id.et_money, price);
        host.type(R.id.et_num, "6000");
        // The content is built from the title, so the list row can be matched as title plus the
        // suffix.
        host.type(R.id.et_content, title + "，欢迎订购");
    }

    /**
     * Same lookup as offerId but returns the whole stored record; the first match by title wins.
     */
    private Map<String, String> post(String title) {
        for (Map<String, String> offer : host.server.stored("supply")) {
            if (title.equals(offer.get("title"))) {
                return offer;
            }
        }
        throw new AssertionError("no post " + title);
    }

    /** 发布供应（带照片）：空标题时提示；选完各项、拍照上传后存进替身，回到列表即列出 */
    @Test
    public void publishesASupplyPostWithAPhoto() {
        SupplyFragment supply = (SupplyFragment) open("zhengshi").fragments.get(0);
        // The supply tab's publish button opens the add form.
        supply.getView().findViewById(R.id.btn_send).performClick();
        assertEquals(AddSupplyActivity.class, host.settle(800).getClass());
        // Saving with an empty title only shows a toast and stays on the form.
        host.tap(R.id.tv_right, 1000);
        assertEquals("请输入产品标题!", ShadowToast.getTextOfLatestToast());
        fillPost("洛川花牛", "3.8");
        AddSupplyActivity form = (AddSupplyActivity) host.current;
        assertEquals(Arrays.asList("陕西省", "延安市", "洛川县", "凤栖镇", "谷咀村"), Arrays.asList(form.provinceText.getText().toString(),
                form.cityText.getText().toString(), form.countyText.getText().toString(), form.townText.getText().toString(),
                form.villageText.getText().toString()));

        // The photo view opens a chooser; pickInChooser answers it with a content URI and three
        // bytes, and afterwards the form's scanner text is hidden.
        form.photoImage.performClick();
        host.settle(500);
        host.pickInChooser("content://media/external/images/media/9", new byte[]{1, 2, 3});
        assertEquals(AddSupplyActivity.class, host.settle(800).getClass());
        assertFalse(form.scannerText.isShown());
        // A successful save closes the form and returns to the supply list.
        host.tap(R.id.tv_right, 1000);

        assertEquals(SupplyAndDemandActivity.class, host.current.getClass());
        Map<String, String> saved = post("洛川花牛");
        assertEquals("serve", saved.get("type"));
        // The stored area.id comes from the region chain chosen in the pickers, not from any typed
        // text.
        assertEquals("6106290101", saved.get("area.id"));
        assertEquals(Arrays.asList("出售", "苹果", "红富士", "80mm", "气调库", "纸箱", "3.8", "6000"), Arrays.asList(saved.get("totalType"),
                saved.get("kind"), saved.get("variety"), saved.get("spec"), saved.get("storeType"), saved.get("packageType"),
                saved.get("price"), saved.get("quantity")));
        // createBy.id is the id of the logged-in account, not a value typed into the form.
        assertEquals("1301", saved.get("createBy.id"));
        // The post's photo holds the path recorded by the first upload.
        assertEquals(host.server.stored("uploads").get(0).get("path"), saved.get("photo"));
        ListView list = supply.getView().findViewById(R.id.lv_listview);
        // The new post heads the supply list once the screen is shown again.
        assertEquals(Arrays.asList("郑十", "洛川花牛，欢迎订购", "总量6000斤", "价格3.8元/斤"), AppHost.rows(list).subList(0, 4));
    }

    /** 发布求购：从求购标签的“求购”进入，存为 purchase，回到求购列表即列出 */
    @Test
    public void publishesAPurchasePost() {
        SupplyFragment2 purchase = (SupplyFragment2) open("zhengshi").fragments.get(1);
        purchase.getView().findViewById(R.id.btn_send).performClick();
        assertEquals(AddSupplyActivity.class, host.settle(800).getClass());
        // A price of 0 is rejected with a toast; 4.5 is then accepted.
        fillPost("求购红富士", "0");
        host.tap(R.id.tv_right, 1000);
        assertEquals("产品单价不符合实际!", ShadowToast.getTextOfLatestToast());
        host.type(R.id.et_money, "4.5");
        host.tap(R.id.tv_right, 1000);
        assertEquals(SupplyAndDemandActivity.class, host.current.getClass());
        // Entered from the purchase tab, so it is stored as "purchase" even though the form and
        // its "出售" choice are the same as for supply.
        assertEquals("purchase", post("求购红富士").get("type"));
        ListView list = purchase.getView().findViewById(R.id.lv_listview);
        assertTrue(AppHost.rows(list).containsAll(Arrays.asList("郑十", "138****1301", "求购红富士", "价格4.5元/斤")));
    }

    /**
     * Shorthand that defaults totalType to "出售".
     */
    private String addMine(String type, String title, String price) {
        return addMine(type, title, price, "出售");
    }

    private String addMine(String type, String title, String price, String totalType) {
        Map<String, String> post = new HashMap<>();
        post.put("type", type);
        post.put("title", title);
        post.put("totalType", totalType);
        // Posts marked "自用" get a later createDate, so in a newest-first list they take row 0; the
        // edit test relies on this to reach the other post at row 1.
        post.put("createDate", "自用".equals(totalType) ? "2027-01-01 08:00:00" : "2026-11-01 08:00:00");
        post.put("kind", "苹果");
        post.put("variety", "红富士");
        post.put("spec", "80mm");
        post.put("storeType", "冷库");
        post.put("packageType", "纸箱");
        post.put("price", price);
        post.put("quantity", "3000");
        post.put("photo", "");
        post.put("area.id", "6106290101");
        post.put("content", title + "，量大从优");
        // userInfo.id and createBy.id tie the post to the account that myPosts logs in as, so it
        // appears under that account's releases.
        post.put("userInfo.id", "1301");
        post.put("userInfo.name", "郑十");
        post.put("userInfo.mobile", "13800001301");
        post.put("createBy.id", "1301");
        // Returns the id that server.add gives the record, which the tests use to match edits and
        // deletions.
        return host.server.add("supply", post);
    }

    /** 我的 → 我的发布, then the tab at the given place; returns that tab's list. */
    private ListView myPosts(int tab) {
        // Logs in, opens the personal tab and then its releases entry.
        host.login("zhengshi", "123456");
        host.tap(R.id.rb_person, 1000);
        host.tap(R.id.ll_myfb, 1000);
        MyReleaseActivity release = (MyReleaseActivity) host.current;
        // The index selects the tab; these tests use 2 for supply posts and 3 for purchase posts.
        release.viewPager.setCurrentItem(tab);
        host.settle(500);
        // The activity's fragments list follows page order, so the same index gives that page's
        // list.
        return release.fragments.get(tab).getView().findViewById(R.id.lv_listview);
    }

    /** 我的发布 › 供应信息：只列出我发布的供应 */
    @Test
    public void listsMySupplyPosts() {
        addMine("serve", "我的富士", "3.6");
        addMine("purchase", "我要收嘎啦", "2.6");
        ListView list = myPosts(2);
        // Only the serve post is counted; the purchase post added beside it belongs to the other
        // tab.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(Arrays.asList("郑十", "我的富士，量大从优", "总量3000斤", "价格3.6元/斤"), AppHost.rows(list).subList(0, 4));
    }

    /** 我的发布 › 求购信息：只列出我发布的求购 */
    @Test
    public void listsMyPurchasePosts() {
        addMine("serve", "我的富士", "3.6");
        addMine("purchase", "我要收嘎啦", "2.6");
        ListView list = myPosts(3);
        assertEquals(1, list.getAdapter().getCount());
        assertTrue(AppHost.rows(list).containsAll(Arrays.asList("我要收嘎啦", "我要收嘎啦，量大从优", "价格2.6元/斤")));
        // A seeded purchase from another account is not listed among this user's posts.
        assertFalse(AppHost.rows(list).contains("求购嘎啦"));
    }

    /** 修改我的一条供应（第二行，类型与第一行不同）：编辑页带出存的内容；空标题时提示；改种类、品种、储存方式、地区和单价后存回替身 */
    @Test
    public void editsOneOfMyPosts() {
        String id = addMine("serve", "我的富士", "3.6");
        addMine("serve", "我的秦冠", "2.2", "自用");
        ListView list = myPosts(2);
        assertEquals(2, list.getAdapter().getCount());
        // Row 1 is the "出售" post, because the newer "自用" post fills row 0.
        list.performItemClick(list.getChildAt(1), 1, 1);
        host.settle(300);
        // Clicking a row opens an action menu; "修改" opens the edit form filled from the stored
        // record.
        host.choose("修改", 1000);
        assertEquals(EditSupplyActivity.class, host.current.getClass());
        EditSupplyActivity form = (EditSupplyActivity) host.current;
        assertEquals(Arrays.asList("我的富士", "苹果", "红富士", "80mm", "冷库", "纸箱", "洛川县", "谷咀村", "3.6"), Arrays.asList(
                form.titleEdit.getText().toString(), form.zlTypeText.getText().toString(), form.kindText.getText().toString(),
                form.specText.getText().toString(), form.saveText.getText().toString(), form.packText.getText().toString(),
                form.countyText.getText().toString(), form.villageText.getText().toString(), form.moneyEdit.getText().toString()));
        // Clearing the title and saving shows the same toast as the add form.
        host.type(R.id.et_title, "");
        host.tap(R.id.tv_right, 1000);
        assertEquals("请输入产品标题!", ShadowToast.getTextOfLatestToast());
        host.type(R.id.et_title, "我的梨");
        host.tap(R.id.rl_zltype, 1000);
        host.choose("梨", 1000);
        assertEquals("梨", form.zlTypeText.getText().toString());
        // Changing the category keeps the variety already chosen.
        assertEquals("红富士", form.kindText.getText().toString());
        host.tap(R.id.rl_zltype, 1000);
        host.choose("苹果", 1000);
        host.tap(R.id.rl_kind, 1000);
        host.choose("嘎啦", 1000);
        host.tap(R.id.rl_guige, 1000);
        host.choose("70mm", 1000);
        host.tap(R.id.rl_save, 1000);
        host.choose("窑洞", 1000);
        assertEquals("窑洞", form.saveText.getText().toString());
        host.tap(R.id.rl_city, 1000);
        host.choose("延安市", 1000);
        // Choosing a city clears county, town and village, so all three are picked again below.
        assertEquals(Arrays.asList("", "", ""), Arrays.asList(form.countyText.getText().toString(), form.townText.getText().toString(),
                form.villageText.getText().toString()));
        host.tap(R.id.rl_county, 1000);
        host.choose("洛川县", 1000);
        host.tap(R.id.rl_town, 1000);
        host.choose("旧县镇", 1000);
        host.tap(R.id.rl_village, 1000);
        host.choose("洛阳村", 1000);
        host.type(R.id.et_money, "2.9");
        host.tap(R.id.tv_right, 1000);

        assertEquals(MyReleaseActivity.class, host.current.getClass());
        Map<String, String> saved = post("我的梨");
        // The saved record keeps the original id, so the edit updated it and did not add a second
        // post.
        assertEquals(id, saved.get("id"));
        // area.id changes with the new town and village, and the type stays "serve".
        assertEquals(Arrays.asList("苹果", "嘎啦", "70mm", "窑洞", "2.9", "6106290201", "serve"), Arrays.asList(saved.get("kind"),
                saved.get("variety"), saved.get("spec"), saved.get("storeType"), saved.get("price"), saved.get("area.id"), saved.get("type")));
        // The same list object shows the new price, so it refreshed after the edit.
        assertTrue(AppHost.rows(list).contains("价格2.9元/斤"));
    }

    /** 删除我的一条求购：先确认，删后替身里没有了，列表随之刷新 */
    @Test
    public void deletesOneOfMyPosts() {
        addMine("purchase", "我要收嘎啦", "2.6");
        String id = addMine("purchase", "我要收秦冠", "1.2");
        ListView list = myPosts(3);
        assertEquals(2, list.getAdapter().getCount());
        // Row 0 must be the post whose id was kept; the loop below checks that id is gone from the
        // store.
        list.performItemClick(list.getChildAt(0), 0, 0);
        host.settle(300);
        host.choose("删除", 1000);
        // The delete needs a confirmation; nothing is removed until it is accepted.
        host.confirm(1000);
        for (Map<String, String> post : host.server.stored("supply")) {
            assertFalse(id.equals(post.get("id")));
        }
        assertEquals(1, list.getAdapter().getCount());
        assertFalse(AppHost.rows(list).contains("我要收秦冠"));
    }
}
