/*
 * Drives the registration flow end to end under Robolectric, using a fresh AppHost per test that
 * launches the app and answers it from an in-process server whose stored records the tests read
 * back. Each test reaches the register page through toRegister(), which passes the agreement and
 * the registration notice first. fill() and the checkboxes supply the form, and user() finds the
 * saved account by login name. The tests cover registering with the located region, refusing bad
 * passwords, and registering with a region chosen level by level in DistrictActivity.
 */
package com.melvoto.guoxintong;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.melvoto.guoxintong.activity.firstactivity.DistrictActivity;
import com.melvoto.guoxintong.activity.firstactivity.GuideRegisterActivity;
import com.melvoto.guoxintong.activity.firstactivity.LoginActivity;
import com.melvoto.guoxintong.activity.firstactivity.MainActivity;
import com.melvoto.guoxintong.activity.firstactivity.RegisterActivity;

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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RegisterJobsTest {

    /**
     * Created anew before each test and stopped after it, so no screen or stored record carries
     * over between tests.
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
     * Depth-first search for the first Button whose text equals text exactly, visiting children in
     * layout order. It returns null when none matches. A view that is not a ViewGroup ends the
     * loop at once, because the loop condition checks the type.
     */
    private static Button button(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Button found = button(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** 从登录页打开注册须知，按“注册”（先申请权限）进入注册页 */
    private void toRegister() {
        // Checking cb_agree is what enables bt_agree (see StartTest). Tapping it leads to the
        // login page, where tv_register opens the notice.
        host.launch();
        ((CheckBox) host.current.findViewById(R.id.cb_agree)).setChecked(true);
        host.tap(R.id.bt_agree, 500);
        assertEquals(GuideRegisterActivity.class, host.tap(R.id.tv_register, 500).getClass());
        assertTrue(host.texts().contains("注册须知"));
        // The notice's 注册 button is found by its text, not by id, and searched from the window's
        // decor view.
        button(host.current.getWindow().getDecorView(), "注册").performClick();
        assertEquals(RegisterActivity.class, host.settle(1000).getClass());
    }

    /**
     * The phone number is fixed, so tests differ only in account and passwords. The confirm value
     * goes into et_entrypassword.
     */
    private void fill(String account, String password, String confirm) {
        host.type(R.id.et_account, account);
        host.type(R.id.et_password, password);
        host.type(R.id.et_entrypassword, confirm);
        host.type(R.id.et_phonenumber, "13912345678");
    }

    /**
     * Linear scan of the server's users. It returns null when no user has that login name, which
     * the refusal test relies on.
     */
    private Map<String, String> user(String loginName) {
        for (Map<String, String> user : host.server.stored("users")) {
            if (loginName.equals(user.get("loginName"))) {
                return user;
            }
        }
        return null;
    }

    @Test
    public void registrationNoticeOpensRegister() {
        toRegister();
        assertTrue(host.texts().contains("注册"));
    }

    /** 注册新账号（地区取自定位），之后用它登录 */
    @Test
    public void newAccountRegistersAndLogsIn() {
        toRegister();
        // The location field is filled before any input, from the device location.
        assertEquals("山东省烟台市栖霞市", ((TextView) host.current.findViewById(R.id.tv_location)).getText().toString());
        fill("xinhu", "abc123", "abc123");
        ((CheckBox) host.current.findViewById(R.id.cb_zzh)).setChecked(true);
        ((CheckBox) host.current.findViewById(R.id.cb_jjr)).setChecked(true);
        // A successful submit returns to LoginActivity, and only then is the user checked in the
        // server store.
        assertEquals(LoginActivity.class, host.tap(R.id.tv_right, 1000).getClass());
        Map<String, String> user = user("xinhu");
        assertEquals("370686", user.get("area.id"));
        assertEquals("13912345678", user.get("mobile"));
        // Both checked roles are saved as one comma-joined string.
        assertEquals("种植户,经纪人", user.get("roleNames"));

        // et_count is the account field on the login page.
        host.type(R.id.et_count, "xinhu");
        host.type(R.id.et_password, "abc123");
        assertEquals(MainActivity.class, host.tap(R.id.bt_login, 2000).getClass());
    }

    /** 两次密码不一致、密码不足 6 位：提示且不提交 */
    @Test
    public void mismatchedOrShortPasswordsAreRefused() {
        toRegister();
        ((CheckBox) host.current.findViewById(R.id.cb_zzh)).setChecked(true);
        // The passwords differ, so the mismatch toast appears before any length check.
        fill("xinhu", "abc123", "abc124");
        host.current.findViewById(R.id.tv_right).performClick();
        assertEquals("密码与确认密码不一致!", ShadowToast.getTextOfLatestToast());
        // The two passwords now match but have five characters, one short of the minimum of six.
        fill("xinhu", "abc12", "abc12");
        host.current.findViewById(R.id.tv_right).performClick();
        assertEquals("密码长度至少是6位!", ShadowToast.getTextOfLatestToast());
        // After both refusals the page is still the register form and no user was stored.
        assertEquals(RegisterActivity.class, host.settle(1000).getClass());
        assertNull(user("xinhu"));
    }

    /**
     * Opens the level's chooser dialog and clicks the item whose text equals name. Lower levels
     * can only be picked after the level above them, so calls run from province down to village.
     */
    private void pick(int row, String name) {
        host.current.findViewById(row).performClick();
        host.settle(500);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        int index = Arrays.asList(shadowOf(dialog).getItems()).indexOf(name);
        shadowOf(dialog).clickOnItem(index);
    }

    /** 在地区页逐级选省、市、县、镇、村，保存后注册页显示所选地区，注册时提交村的 id */
    @Test
    public void regionPickedInDistrictIsShownAndRegistered() {
        toRegister();
        assertEquals(DistrictActivity.class, host.tap(R.id.rl_location, 500).getClass());
        pick(R.id.rl_provience, "陕西省");
        pick(R.id.rl_city, "延安市");
        pick(R.id.rl_county, "洛川县");
        pick(R.id.rl_town, "凤栖镇");
        pick(R.id.rl_village, "谷咀村");
        // tv_right on the district page saves the choice and returns to the register form, which
        // then shows the full path.
        assertEquals(RegisterActivity.class, host.tap(R.id.tv_right, 500).getClass());
        assertEquals("陕西省延安市洛川县凤栖镇谷咀村", ((TextView) host.current.findViewById(R.id.tv_location)).getText().toString());

        fill("xinhu", "abc123", "abc123");
        ((CheckBox) host.current.findViewById(R.id.cb_custom)).setChecked(true);
        assertEquals(LoginActivity.class, host.tap(R.id.tv_right, 1000).getClass());
        // The id sent is the village's, the deepest level picked, not the county's.
        assertEquals("6106290101", user("xinhu").get("area.id"));
        assertEquals("消费者", user("xinhu").get("roleNames"));
    }
}
