/*
 * Checks, under Robolectric, where each tile of the home grid leads for accounts of different
 * roles. Each test gets a fresh AppHost in setUp and stops it in tearDown, then logs in, taps
 * tiles by index and compares the class of the screen the host reports after waiting. Several
 * tiles first open a role menu, and the option is then picked with choose. The last test stores
 * profile records for the role accounts first, and the same tiles then lead to edit screens
 * instead of add forms.
 */
package com.melvoto.guoxintong;

import com.melvoto.guoxintong.activity.agentactivity.AgentActivity;
import com.melvoto.guoxintong.activity.coperativactivity.AddCoprateActivity;
import com.melvoto.guoxintong.activity.coperativactivity.LormeviaActivity;
import com.melvoto.guoxintong.activity.coperativactivity.LormeviaListActivity;
import com.melvoto.guoxintong.activity.expertlistactivity.ExpertListActivity;
import com.melvoto.guoxintong.activity.farmactivity.EditFarmActivity;
import com.melvoto.guoxintong.activity.farmactivity.FarmListActivity;
import com.melvoto.guoxintong.activity.firstactivity.MainActivity;
import com.melvoto.guoxintong.activity.firsttabactivity.AddTepersonActivity;
import com.melvoto.guoxintong.activity.firsttabactivity.EditTepersonActivity;
import com.melvoto.guoxintong.activity.firsttabactivity.FruitMapActivity;
import com.melvoto.guoxintong.activity.firsttabactivity.PlatMapActivity;
import com.melvoto.guoxintong.activity.firsttabactivity.TepersonActivity;
import com.melvoto.guoxintong.activity.fruitshopactivity.AddShopActivity;
import com.melvoto.guoxintong.activity.fruitshopactivity.EditShopActivity;
import com.melvoto.guoxintong.activity.fruitshopactivity.SelviMexActivity;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.GrowersActivity;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.adminactivity.AdminListActivity;
import com.melvoto.guoxintong.activity.laborplatformactivity.LaborPlatformActivity;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddBaseMessageActivity;
import com.melvoto.guoxintong.activity.storageplatformactivity.FruitListActivity;
import com.melvoto.guoxintong.activity.storageplatformactivity.StorageMessageActivity;
import com.melvoto.guoxintong.activity.supplyanddemandactivity.SupplyAndDemandActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** The home dashboard's 10-icon grid, routed by the user's role (jobs.md 0.2). */
@RunWith(RobolectricTestRunner.class)
public class HomeGridJobsTest {

    /**
     * Replaced before every test and stopped after it, so each test starts from its own login.
     */
    private AppHost host;

    @Before
    public void setUp() {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /**
     * Closes the screen a tile opened and requires the app to fall back to MainActivity within 500
     * ms, so the next tile is tapped from the home grid again.
     */
    private void back() {
        host.current.finish();
        assertEquals(MainActivity.class, host.settle(500).getClass());
    }

    @Test
    public void growerOpensEachModule() {
        host.login("zhangsan", "123456");
        // Index i holds the screen tile i must open for this grower; the null at index 4 marks the
        // one tile the grower is refused.
        Class<?>[] screens = {GrowersActivity.class, SupplyAndDemandActivity.class, AgentActivity.class, LormeviaActivity.class,
                null, FruitMapActivity.class, PlatMapActivity.class, ExpertListActivity.class, TepersonActivity.class,
                LaborPlatformActivity.class};
        for (int icon = 0; icon < screens.length; icon++) {
            // For the refused tile the app must stay on MainActivity and toast the no-permission
            // message; no screen was opened, hence continue rather than back().
            if (screens[icon] == null) {
                assertEquals(MainActivity.class, host.tapTile(icon, 800).getClass());
                assertEquals("系统检测到您没有权限，请联系管理平台认证您的信息!", ShadowToast.getTextOfLatestToast());
                continue;
            }
            assertEquals(screens[icon], host.tapTile(icon, 800).getClass());
            back();
        }
    }

    @Test
    public void administratorOpensTheAdminLists() {
        host.login("shenhe", "shenhe123");
        // icons and screens are parallel arrays: tile 0 must open AdminListActivity, tile 3
        // LormeviaListActivity, and so on up to tile 6 and FruitListActivity.
        int[] icons = {0, 3, 4, 5, 6};
        Class<?>[] screens = {AdminListActivity.class, LormeviaListActivity.class, FarmListActivity.class,
                SelviMexActivity.class, FruitListActivity.class};
        for (int i = 0; i < icons.length; i++) {
            assertEquals(screens[i], host.tapTile(icons[i], 800).getClass());
            back();
        }
    }

    @Test
    public void roleMenusLeadToTheRoleForms() {
        // With no profile stored, tile 3 opens the add form for this account at once, while the
        // next three accounts first get a menu whose option 0 leads to their add form.
        host.login("zhaoliu", "123456");
        assertEquals(AddBaseMessageActivity.class, host.tapTile(3, 800).getClass());
        host.login("wangwu", "123456");
        host.tapTile(6, 800);
        assertEquals(AddBaseMessageActivity.class, host.choose(0, 800).getClass());
        host.login("sunqi", "123456");
        host.tapTile(5, 800);
        assertEquals(AddShopActivity.class, host.choose(0, 800).getClass());
        host.login("zhouba", "123456");
        host.tapTile(8, 800);
        assertEquals(AddTepersonActivity.class, host.choose(0, 800).getClass());
    }

    @Test
    public void rolesWithAProfileOpenTheirEditScreens() {
        // Adds account 11 with the 家庭农场 role, then one profile record per role account; each
        // record's createBy.id ties it to an account, and 11 is the id given to qianshi here.
        host.add("users", "id", "11", "loginName", "qianshi", "password", "123456", "name", "钱十", "roleNames", "家庭农场",
                "mobile", "13800000011", "remarks", "");
        host.add("familyFarm", "createBy.id", "11", "farmName", "钱家农场");
        host.add("userInfo", "createBy.id", "7", "name", "赵六", "area.id", "61062901");
        host.add("userInfo", "createBy.id", "6", "name", "王五", "area.id", "61062902");
        host.add("selviMex", "createBy.id", "8", "shopName", "孙七果品", "address.id", "610629");
        host.add("technology", "createBy.id", "9", "user.id", "9", "name", "周八", "area.id", "610629");
        // With a farm stored for qianshi, tile 4 goes straight to the edit screen without a menu.
        host.login("qianshi", "123456");
        assertEquals(EditFarmActivity.class, host.tapTile(4, 800).getClass());
        host.login("zhaoliu", "123456");
        // Here tile 3 opens a menu, unlike in roleMenusLeadToTheRoleForms where it opened the add
        // form at once; option 2 of that menu leads to AddCoprateActivity.
        host.tapTile(3, 800);
        assertEquals(AddCoprateActivity.class, host.choose(2, 800).getClass());
        host.login("wangwu", "123456");
        // Two menus deep: option 0 of the tile's menu, then option 2 of the next one, reaches
        // StorageMessageActivity.
        host.tapTile(6, 800);
        host.choose(0, 800);
        assertEquals(StorageMessageActivity.class, host.choose(2, 800).getClass());
        host.login("sunqi", "123456");
        host.tapTile(5, 800);
        assertEquals(EditShopActivity.class, host.choose(0, 800).getClass());
        // The edit screen receives the stored profile through its intent extras, so the shop name
        // stored above must arrive unchanged.
        assertEquals("孙七果品", host.current.getIntent().getStringExtra("shopName"));
        host.login("zhouba", "123456");
        host.tapTile(8, 800);
        assertEquals(EditTepersonActivity.class, host.choose(0, 800).getClass());
        // Likewise the name of the technology record stored above reaches the edit screen as its
        // name extra.
        assertEquals("周八", host.current.getIntent().getStringExtra("name"));
    }
}
