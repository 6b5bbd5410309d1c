/*
 * Checks the first-launch agreement screen and what later launches do, using a fresh AppHost per
 * test. The policy and service links each open a page that loads a bundled HTML asset and returns
 * on back. Agreeing needs the checkbox, which enables the agree button, and a relaunch after
 * agreeing skips straight to login.
 */
package com.melvoto.guoxintong;

import android.webkit.WebView;
import android.widget.CheckBox;

import com.melvoto.guoxintong.activity.firstactivity.AgreementActivity;
import com.melvoto.guoxintong.activity.firstactivity.LoginActivity;
import com.melvoto.guoxintong.activity.personactivity.AgreeActivity;
import com.melvoto.guoxintong.activity.personactivity.PolicyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Created anew before each test and stopped after it, so the agreement starts unaccepted in
     * each test.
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

    /** 首次启动：阅读隐私政策和服务协议，勾选同意后进入登录；再次启动直接进入登录 */
    @Test
    public void agreeingOpensLoginAndLaterLaunchesSkipTheAgreement() {
        // A first launch opens the agreement screen rather than login.
        assertEquals(AgreementActivity.class, host.launch().getClass());
        assertEquals(PolicyActivity.class, host.tap(R.id.tv_policy, 500).getClass());
        // The privacy text comes from the app's bundled assets, not from the server.
        assertEquals("file:///android_asset/privacy.html", shadowOf((WebView) host.current.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals(AgreementActivity.class, host.tap(R.id.iv_back, 500).getClass());
        assertEquals(AgreeActivity.class, host.tap(R.id.tv_service, 500).getClass());
        assertEquals("file:///android_asset/userAgreement.html", shadowOf((WebView) host.current.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals(AgreementActivity.class, host.tap(R.id.iv_back, 500).getClass());

        // The agree button stays disabled until cb_agree is checked.
        assertFalse(host.current.findViewById(R.id.bt_agree).isEnabled());
        ((CheckBox) host.current.findViewById(R.id.cb_agree)).setChecked(true);
        assertTrue(host.current.findViewById(R.id.bt_agree).isEnabled());
        assertEquals(LoginActivity.class, host.tap(R.id.bt_agree, 500).getClass());

        // Finishing login and relaunching shows that the earlier acceptance is remembered.
        host.current.finish();
        host.settle(200);
        assertEquals(LoginActivity.class, host.launch().getClass());
    }
}
