/*
 * Drives the login screen end to end under Robolectric through an AppHost, which launches the app,
 * types into fields, taps views and settles the main looper for a given number of milliseconds,
 * returning whichever activity is then in front. Each test gets a fresh host in setUp and stops it
 * in tearDown. Most tests begin with toLogin, which accepts the agreement shown at launch so the
 * login form is current. Assertions then read the front activity's class, its views, the latest
 * toast and the records held by the host's fake server.
 */
package com.melvoto.guoxintong;

import android.widget.Button;
import android.widget.CheckBox;

import com.melvoto.guoxintong.activity.firstactivity.LoginActivity;
import com.melvoto.guoxintong.activity.firstactivity.MainActivity;
import com.melvoto.guoxintong.activity.firstactivity.PhoneVerifyActivity;
import com.melvoto.guoxintong.activity.visitactivity.VisitActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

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
     * Accepts the agreement step shown at launch by ticking cb_agree and then tapping bt_agree,
     * leaving the login form current for the caller's typing and taps.
     */
    private void toLogin() {
        host.launch();
        ((CheckBox) host.current.findViewById(R.id.cb_agree)).setChecked(true);
        host.tap(R.id.bt_agree, 500);
    }

    /** 账号密码登录进入主界面（五个分栏都在）；记住密码后下次启动自动填好 */
    @Test
    public void loginOpensMainAndRememberedPasswordIsRefilled() {
        toLogin();
        host.type(R.id.et_count, "zhangsan");
        host.type(R.id.et_password, "123456");
        ((CheckBox) host.current.findViewById(R.id.cb_password)).setChecked(true);
        // The login tap gets 2000 ms to settle because it goes to the fake server and then starts
        // MainActivity; the five tab labels and a fragment in layout_content show the main screen
        // is fully built.
        assertEquals(MainActivity.class, host.tap(R.id.bt_login, 2000).getClass());
        assertTrue(host.texts().containsAll(Arrays.asList("首页", "交流", "行情", "数据", "我的")));
        assertNotNull(((MainActivity) host.current).getSupportFragmentManager().findFragmentById(R.id.layout_content));
        // The remembered password is expected not to sit under "password" in the "session"
        // preferences, yet the relaunch below still refills both fields.
        assertNull(host.current.getSharedPreferences("session", 0).getString("password", null));

        // Finishing the main screen and launching again lands straight on LoginActivity, without
        // the agreement step, with both fields filled and the remember box still ticked.
        host.current.finish();
        host.settle(200);
        assertEquals(LoginActivity.class, host.launch().getClass());
        assertEquals("zhangsan", host.text(R.id.et_count));
        assertEquals("123456", host.text(R.id.et_password));
        assertTrue(((CheckBox) host.current.findViewById(R.id.cb_password)).isChecked());
    }

    /** 账号或密码为空时提示且不提交；密码错误时显示服务端的消息 */
    @Test
    public void emptyFieldsPostNothingAndWrongPasswordShowsServerMessage() throws InterruptedException {
        toLogin();
        host.type(R.id.et_password, "123456");
        // The button is disabled while the account is empty, yet the tap is still expected to
        // raise the empty-account toast and stay on LoginActivity.
        assertFalse(host.current.findViewById(R.id.bt_login).isEnabled());
        assertEquals(LoginActivity.class, host.tap(R.id.bt_login, 1000).getClass());
        assertEquals("请输入账号!", ShadowToast.getTextOfLatestToast());

        host.type(R.id.et_count, "zhangsan");
        // Clearing the password while the account is filled checks the other empty case and its
        // own toast.
        host.type(R.id.et_password, "");
        assertEquals(LoginActivity.class, host.tap(R.id.bt_login, 1000).getClass());
        assertEquals("请输入密码!", ShadowToast.getTextOfLatestToast());

        host.type(R.id.et_password, "wrong");
        // Once both fields hold text the button is enabled, the wrong password reaches the server,
        // and the server's message is shown as the toast.
        assertTrue(host.current.findViewById(R.id.bt_login).isEnabled());
        assertEquals(LoginActivity.class, host.tap(R.id.bt_login, 1000).getClass());
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        // The button counts down, a tick a second on the wall clock, until it can be tapped again.
        Button login = host.current.findViewById(R.id.bt_login);
        // The loop polls every 50 ms, settling the looper with no delay each time, until the text
        // is one digit followed by 秒 or three seconds have passed; if no tick came, the assertions
        // below fail.
        long end = System.currentTimeMillis() + 3000;
        while (!login.getText().toString().matches("[0-9]秒") && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            host.settle(0);
        }
        assertTrue(login.getText().toString().matches("[0-9]秒"));
        assertFalse(login.isEnabled());
    }

    /** 系统管理员须通过短信验证：验证码由 a/encrypt/sendMsg 发出、f/register/valiAndroidCode 核对，错的被拒 */
    @Test
    public void administratorPassesTheSmsStep() {
        // host.login runs the whole login for the account and returns the screen it leads to; this
        // account is sent to PhoneVerifyActivity.
        assertEquals(PhoneVerifyActivity.class, host.login("admin", "admin123").getClass());
        host.type(R.id.et_phonenumber, "13800000001");
        host.tap(R.id.login_request_code_btn, 1000);
        // The fake server records the code it sent to each number, so the test reads back the real
        // code instead of guessing it.
        String code = host.server.lastSmsCode("13800000001");
        assertNotNull(code);

        // Types a code sure to differ from the real one: 111111 if the real code is 000000,
        // otherwise 000000.
        host.type(R.id.et_verifynum, code.equals("000000") ? "111111" : "000000");
        assertEquals(PhoneVerifyActivity.class, host.tap(R.id.btn_vefifyLogin, 1000).getClass());
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());

        host.type(R.id.et_verifynum, code);
        assertEquals(MainActivity.class, host.tap(R.id.btn_vefifyLogin, 1000).getClass());
    }

    /** 审核人员虽是系统管理员也直接进入主界面 */
    @Test
    public void reviewerSkipsTheSmsStep() {
        // Unlike the administrator above, this account goes straight to MainActivity with no SMS
        // screen.
        assertEquals(MainActivity.class, host.login("shenhe", "shenhe123").getClass());
    }

    /** 从登录页以游客身份进入 */
    @Test
    public void visitorEntryOpensVisitScreen() {
        toLogin();
        // tv_visit on the login form opens VisitActivity without any sign-in.
        assertEquals(VisitActivity.class, host.tap(R.id.tv_visit, 1000).getClass());
    }
}
