package com.melvoto.guoxintong;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.dialoglibrary.dialog.NiftyDialogBuilder;
import com.melvoto.guoxintong.activity.firstactivity.LoginActivity;
import com.melvoto.guoxintong.activity.firstactivity.MainActivity;
import com.melvoto.guoxintong.activity.personactivity.AgreeActivity;
import com.melvoto.guoxintong.activity.personactivity.MyReleaseActivity;
import com.melvoto.guoxintong.activity.personactivity.PolicyActivity;
import com.melvoto.guoxintong.application.MyApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The person centre (我的, jobs.md A6): header, avatar, account, menu entries. */
@RunWith(RobolectricTestRunner.class)
public class PersonJobsTest {

    private AppHost host;

    @Before
    public void setUp() {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    private Activity openPerson(String account, String password) {
        host.login(account, password);
        ((RadioButton) host.current.findViewById(R.id.rb_person)).setChecked(true);
        return host.settle(1000);
    }

    private Activity tap(int id) {
        host.current.findViewById(id).performClick();
        return host.settle(1000);
    }

    private String text(int id) {
        return ((TextView) host.current.findViewById(id)).getText().toString();
    }

    private void confirm() {
        ((NiftyDialogBuilder) ShadowDialog.getLatestDialog()).button2.performClick();
        host.settle(1000);
    }

    private void add(String store, String... fields) {
        Map<String, String> record = new HashMap<>();
        for (int i = 0; i + 1 < fields.length; i += 2) {
            record.put(fields[i], fields[i + 1]);
        }
        host.server.add(store, record);
    }

    @Test
    public void showsProfileCountsAndCertificationStatus() {
        add("newscomment", "createBy.id", "4", "paramContent", "好");
        add("newscomment", "createBy.id", "4", "paramContent", "不错");
        add("newscomment", "createBy.id", "5", "paramContent", "别人的");
        add("newsPraise", "createBy.id", "4", "newsId", "n1");
        openPerson("zhangsan", "123456");
        assertEquals("张三", text(R.id.tv_name));
        assertEquals("2", text(R.id.tv_pl));
        assertEquals("1", text(R.id.tv_dz));
        assertEquals("0", text(R.id.tv_friend));
        assertEquals("未认证", text(R.id.tv_certify));
    }

    @Test
    public void changesTheAvatar() {
        openPerson("zhangsan", "123456");
        tap(R.id.iv_head);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Activity picker = host.settle(500);
        Intent chooser = host.outside.get(host.outside.size() - 1);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri photo = Uri.parse("content://media/external/images/media/9");
        shadowOf(picker.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        shadowOf(picker).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(photo));
        assertEquals(MainActivity.class, host.settle(1500).getClass());
        String stored = host.server.stored("users").get(3).get("photo");
        assertTrue(stored, stored.startsWith("/apple_bigdata/userfiles/") && stored.contains("ipicker_"));
        assertEquals(stored, ((MyApplication) RuntimeEnvironment.getApplication()).getPhotoUrl());
    }

    @Test
    public void deletesTheAccount() {
        openPerson("zhangsan", "123456");
        host.server.stop();
        tap(R.id.ll_logout);
        confirm();
        assertFalse(LoadingUtils.dialog.isShowing());
        assertEquals(MainActivity.class, host.current.getClass());
    }

    @Test
    public void deletesTheAccountAndItCannotLogInAgain() {
        openPerson("zhangsan", "123456");
        tap(R.id.ll_logout);
        confirm();
        assertEquals(LoginActivity.class, host.current.getClass());
        for (Map<String, String> user : host.server.stored("users")) {
            assertFalse("zhangsan".equals(user.get("loginName")));
        }
    }

    @Test
    public void switchesAccountAndLogsOut() {
        openPerson("zhangsan", "123456");
        assertEquals(LoginActivity.class, tap(R.id.ll_tsdata).getClass());
        openPerson("lisi", "123456");
        assertEquals("李四", text(R.id.tv_name));
        tap(R.id.ll_exit);
        confirm();
        assertEquals(LoginActivity.class, host.current.getClass());
    }

    @Test
    public void readsThePrivacyPolicyAndTheUserAgreement() {
        openPerson("zhangsan", "123456");
        assertEquals(PolicyActivity.class, tap(R.id.ll_policy).getClass());
        assertEquals("file:///android_asset/privacy.html", shadowOf((WebView) host.current.findViewById(R.id.webView)).getLastLoadedUrl());
        host.current.findViewById(R.id.iv_back).performClick();
        host.settle(500);
        assertEquals(AgreeActivity.class, tap(R.id.ll_agree).getClass());
        assertTrue(shadowOf((WebView) host.current.findViewById(R.id.webView)).getLastLoadedUrl().endsWith("userAgreement.html"));
    }

    @Test
    public void opensMyReleasesWithItsFourTabs() {
        openPerson("zhangsan", "123456");
        assertEquals(MyReleaseActivity.class, tap(R.id.ll_myfb).getClass());
        TabLayout tabs = host.current.findViewById(R.id.indicator);
        assertEquals(4, tabs.getTabCount());
        for (int i = 0; i < 4; i++) {
            tabs.getTabAt(i).select();
            host.settle(800);
        }
        assertEquals("求购信息", tabs.getTabAt(3).getText().toString());
    }

    @Test
    public void opensTheEmergencyGroupAndTheQrCode() {
        openPerson("zhangsan", "123456");
        tap(R.id.ll_yjapply);
        AlertDialog emergency = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("应急申请", shadowOf(emergency).getTitle().toString());
        host.settle(1500);
        System.out.println("EMERG " + ((ImageView) shadowOf(emergency).getView()).getDrawable());
        emergency.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        tap(R.id.ll_ewm);
        assertEquals("二维码", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }
}
