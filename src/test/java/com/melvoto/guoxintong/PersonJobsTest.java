/*
 * Exercises the 我的 tab after logging in against the host's server: the counts and certification
 * shown in its header, changing the avatar and the ID photos through the gallery chooser, editing
 * the profile and the password, switching accounts, logging out and deleting the account, and the
 * menu entries that open pages and dialogs. openPerson logs in, passes the SMS step when the login
 * lands on phone verification, and then checks the person radio button. user looks a login name up
 * in the server's stored users, which is how most tests confirm that a change reached the server
 * and not only the screen. Tear-down finishes the screens one by one before stopping the host.
 */
package com.melvoto.guoxintong;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.design.widget.TabLayout;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.guoxintong.activity.firstactivity.LoginActivity;
import com.melvoto.guoxintong.activity.firstactivity.MainActivity;
import com.melvoto.guoxintong.activity.firstactivity.PhoneVerifyActivity;
import com.melvoto.guoxintong.activity.personactivity.AgreeActivity;
import com.melvoto.guoxintong.activity.personactivity.AuthenticatActivity;
import com.melvoto.guoxintong.activity.personactivity.AuthenticatsActivity;
import com.melvoto.guoxintong.activity.personactivity.PassWordActivity;
import com.melvoto.guoxintong.activity.personactivity.PersonDataActivity;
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
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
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

    /** Closes every screen, so that none stays subscribed to the picker's events for the next test. */
    @After
    public void tearDown() {
        // finish only marks a screen as finishing; settling lets the screen below come to the
        // front, and the loop ends once the screen left in front is itself finishing.
        while (!host.current.isFinishing()) {
            host.current.finish();
            host.settle(100);
        }
        host.stop();
    }

    private Activity openPerson(String account, String password) {
        // Some accounts are sent to phone verification after login; the step is passed with the
        // mobile stored for that account, so the account must exist on the server.
        if (host.login(account, password) instanceof PhoneVerifyActivity) {
            host.passSmsStep(user(account).get("mobile"), 1000);
        }
        ((RadioButton) host.current.findViewById(R.id.rb_person)).setChecked(true);
        return host.settle(1000);
    }

    /** Picks a photo in the chooser that the app opened, as a user would in the gallery. */
    private void pickPhoto(int n) {
        host.settle(500);
        // The app must have fired a chooser intent; the host answers it with the given content
        // address and a three-byte image whose last byte is n, so each pick carries different
        // bytes.
        assertEquals(Intent.ACTION_CHOOSER, host.pickInChooser("content://media/external/images/media/" + n, new byte[]{1, 2, (byte) n}).getAction());
        // A longer settle than usual, to give the app time to handle the picked file.
        host.settle(1500);
    }

    /** Taps an image and picks a photo for it from the gallery (the second item of the app's popup). */
    private void photoFromGallery(int id, int n) {
        host.tap(id, 1000);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        pickPhoto(n);
    }

    private Map<String, String> user(String loginName) {
        // Linear scan over the stored users that returns the first record with that login name, or
        // null when none matches, which the delete test relies on.
        for (Map<String, String> user : host.server.stored("users")) {
            if (loginName.equals(user.get("loginName"))) {
                return user;
            }
        }
        return null;
    }

    @Test
    public void showsProfileCountsAndCertificationStatus() {
        // Two comments and one praise are made under creator id 4 and one comment under id 5; the
        // expected counts of 2 and 1 show that only the logged-in account's own records are
        // counted.
        host.add("newscomment", "createBy.id", "4", "paramContent", "好");
        host.add("newscomment", "createBy.id", "4", "paramContent", "不错");
        host.add("newscomment", "createBy.id", "5", "paramContent", "别人的");
        host.add("newsPraise", "createBy.id", "4", "newsId", "n1");
        openPerson("zhangsan", "123456");
        assertEquals("张三", host.text(R.id.tv_name));
        assertEquals("2", host.text(R.id.tv_pl));
        assertEquals("1", host.text(R.id.tv_dz));
        assertEquals("1", host.text(R.id.tv_friend));
        assertEquals("未认证", host.text(R.id.tv_certify));
    }

    @Test
    public void changesTheAvatar() {
        openPerson("zhangsan", "123456");
        host.tap(R.id.iv_head, 1000);
        // For the avatar the first popup item leads to the chooser, whereas photoFromGallery uses
        // the second item.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        pickPhoto(9);
        assertEquals(MainActivity.class, host.current.getClass());
        // The stored user at index 3 is the account logged in here; its photo must point into the
        // uploaded files folder, with a file name that carries the picker's prefix.
        String stored = host.server.stored("users").get(3).get("photo");
        assertTrue(stored, stored.startsWith("/apple_bigdata/userfiles/") && stored.contains("ipicker_"));
        // The application's own copy of the photo path must match the value stored on the server.
        assertEquals(stored, ((MyApplication) RuntimeEnvironment.getApplication()).getPhotoUrl());
    }

    @Test
    public void keepsTheAccountWhenTheDeleteFails() {
        openPerson("zhangsan", "123456");
        // With the server stopped, the delete request cannot succeed.
        host.server.stop();
        host.tap(R.id.ll_logout, 1000);
        host.confirm(1000);
        // On failure the loading dialog must be dismissed and the main screen must stay in front.
        assertFalse(LoadingUtils.dialog.isShowing());
        assertEquals(MainActivity.class, host.current.getClass());
    }

    @Test
    public void deletesTheAccountAndItCannotLogInAgain() {
        openPerson("zhangsan", "123456");
        host.tap(R.id.ll_logout, 1000);
        host.confirm(1000);
        assertEquals(LoginActivity.class, host.current.getClass());
        // The record is gone from the server itself, not just from the local session.
        assertNull(user("zhangsan"));
        host.type(R.id.et_count, "zhangsan");
        host.type(R.id.et_password, "123456");
        // A fresh login attempt stays on the login screen and shows the wrong-credentials toast.
        assertEquals(LoginActivity.class, host.tap(R.id.bt_login, 1000).getClass());
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void switchesAccountAndLogsOut() {
        openPerson("zhangsan", "123456");
        // This entry goes back to the login screen, where a second account logs in straight away.
        assertEquals(LoginActivity.class, host.tap(R.id.ll_tsdata, 1000).getClass());
        openPerson("lisi", "123456");
        assertEquals("李四", host.text(R.id.tv_name));
        // Logging out asks for confirmation first.
        host.tap(R.id.ll_exit, 1000);
        host.confirm(1000);
        assertEquals(LoginActivity.class, host.current.getClass());
    }

    @Test
    public void readsThePrivacyPolicyAndTheUserAgreement() {
        openPerson("zhangsan", "123456");
        assertEquals(PolicyActivity.class, host.tap(R.id.ll_policy, 1000).getClass());
        // The policy is loaded from a bundled asset; for the agreement only the ending of the
        // address is checked, so the rest of it is not fixed by this test.
        assertEquals("file:///android_asset/privacy.html", shadowOf((WebView) host.current.findViewById(R.id.webView)).getLastLoadedUrl());
        host.tap(R.id.iv_back, 500);
        assertEquals(AgreeActivity.class, host.tap(R.id.ll_agree, 1000).getClass());
        assertTrue(shadowOf((WebView) host.current.findViewById(R.id.webView)).getLastLoadedUrl().endsWith("userAgreement.html"));
    }

    @Test
    public void opensMyReleasesWithItsFourTabs() {
        openPerson("zhangsan", "123456");
        assertEquals(MyReleaseActivity.class, host.tap(R.id.ll_myfb, 1000).getClass());
        TabLayout tabs = host.current.findViewById(R.id.indicator);
        // Each of the four tabs is selected in turn and given time to load its page before the
        // last title is checked.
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
        host.tap(R.id.ll_yjapply, 1000);
        AlertDialog emergency = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("应急申请", shadowOf(emergency).getTitle().toString());
        // Gives the image in the dialog time to load before its drawable is read.
        host.settle(1500);
        // The group's image from the stand-in (or Glide's placeholder while it loads), never the error image.
        Drawable image = ((ImageView) shadowOf(emergency).getView()).getDrawable();
        // The cast requires a bitmap drawable; its description names where the bitmap came from,
        // and it must not be the failure image.
        assertFalse(shadowOf(((BitmapDrawable) image).getBitmap()).getDescription().contains("bg_fail"));
        // Closes the emergency dialog so that the next tap reaches the screen beneath it.
        emergency.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        host.tap(R.id.ll_ewm, 1000);
        assertEquals("二维码", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void editsMyBasicInformation() {
        openPerson("caiji", "caiji123");
        assertEquals(PersonDataActivity.class, host.tap(R.id.ll_basedata, 1000).getClass());
        assertEquals("采集员", host.text(R.id.et_account));
        assertEquals("13800000003", host.text(R.id.et_phonenumber));
        // Clearing the address first checks that saving is refused with a toast while a required
        // field is empty.
        host.type(R.id.et_address, "");
        host.tap(R.id.tv_right, 1000);
        assertEquals("请输入地址！", ShadowToast.getTextOfLatestToast());
        host.type(R.id.et_account, "采集员小王");
        host.type(R.id.et_phonenumber, "13900000003");
        host.tap(R.id.et_sex, 1000);
        // The second item of the sex list is the one saved as 女 below.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        host.type(R.id.et_address, "凤栖镇谷咀村二组");
        host.tap(R.id.tv_right, 1000);
        // A successful save goes back to the main screen; the values are then checked in the
        // server record, not in the form.
        assertEquals(MainActivity.class, host.current.getClass());
        Map<String, String> stored = user("caiji");
        assertEquals("采集员小王", stored.get("name"));
        assertEquals("13900000003", stored.get("mobile"));
        assertEquals("女", stored.get("sex"));
        assertEquals("凤栖镇谷咀村二组", stored.get("address"));
    }

    @Test
    public void changesThePasswordAndLogsInWithTheNewOne() {
        openPerson("caiji", "caiji123");
        assertEquals(PassWordActivity.class, host.tap(R.id.ll_password, 1000).getClass());
        // Three rounds: first the mismatched confirmation is reported even though the old password
        // is also wrong, which shows that check comes first; then the wrong old password is
        // rejected; then the correct one saves.
        host.type(R.id.et_password, "caiji999");
        host.type(R.id.et_newpassword, "newpass1");
        host.type(R.id.et_entrypassword, "newpass2");
        host.tap(R.id.tv_right, 1000);
        assertEquals("新设密码与确认密码不一致!", ShadowToast.getTextOfLatestToast());
        host.type(R.id.et_entrypassword, "newpass1");
        host.tap(R.id.tv_right, 1000);
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        host.type(R.id.et_password, "caiji123");
        host.tap(R.id.tv_right, 1000);
        // A successful password change sends the user back to the login screen.
        assertEquals(LoginActivity.class, host.current.getClass());
        assertEquals("newpass1", user("caiji").get("password"));
        openPerson("caiji", "newpass1");
        assertEquals("采集员", host.text(R.id.tv_name));
    }

    @Test
    public void certifiesMyIdentityWithBothSidesOfTheIdCard() {
        openPerson("zhangsan", "123456");
        assertEquals("未认证", host.text(R.id.tv_certify));
        assertEquals(AuthenticatActivity.class, host.tap(R.id.ll_rzdata, 1000).getClass());
        // Submitting without any photos is refused, and the toast names the portrait side.
        host.tap(R.id.tv_right, 1000);
        assertEquals("身份证人像面不能为空!", ShadowToast.getTextOfLatestToast());
        photoFromGallery(R.id.iv_front, 1);
        photoFromGallery(R.id.iv_idback, 2);
        host.tap(R.id.tv_right, 1000);
        assertEquals(MainActivity.class, host.current.getClass());
        // One upload for each side of the card.
        assertEquals(2, host.server.stored("uploads").size());
        String photos = user("zhangsan").get("personPhoto");
        // personPhoto must contain both upload paths; only containment is checked, so the order
        // and separator are not fixed.
        assertTrue(photos, photos.contains(host.server.stored("uploads").get(0).get("path")));
        assertTrue(photos, photos.contains(host.server.stored("uploads").get(1).get("path")));
        assertEquals("已认证", host.text(R.id.tv_certify));
    }

    @Test
    public void certifiesACompanyWithTheBusinessLicence() {
        openPerson("zhaoliu", "123456");
        // For this account the same menu entry opens the company certification screen instead of
        // the personal one.
        assertEquals(AuthenticatsActivity.class, host.tap(R.id.ll_rzdata, 1000).getClass());
        photoFromGallery(R.id.iv_front, 1);
        photoFromGallery(R.id.iv_idback, 2);
        host.tap(R.id.tv_right, 1000);
        // The two ID sides alone are not enough; the licence is still required.
        assertEquals("营业执照正面不能为空!", ShadowToast.getTextOfLatestToast());
        host.tap(R.id.iv_yyzz, 1000);
        // The licence image uses the first popup item and still arrives through the chooser.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        pickPhoto(3);
        host.tap(R.id.tv_right, 1000);
        assertEquals(MainActivity.class, host.current.getClass());
        // Three uploads in all: the two ID sides and the licence.
        assertEquals(3, host.server.stored("uploads").size());
        assertEquals("已认证", host.text(R.id.tv_certify));
    }
}
