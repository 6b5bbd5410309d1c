/*
 * Hosts the main tab screen. On start it selects the home tab, reads the local version code and
 * sends two requests: a version check to f/gxtapp/findVersion and a fetch from a/client/updates
 * keyed by the application's company name. Responses go to listener objects built with this
 * activity. The static accessors let outside code read versionCode and open the advertisement
 * dialog. The keep-screen-on flag is set when that dialog is opened and cleared whenever the
 * screen pauses.
 */
package com.melvoto.guoxintong.activity.firstactivity;

import android.view.WindowManager;
import android.widget.RadioGroup;

import activity.base.BaseActivity;
import activity.base.MainResponseListener;
import activity.base.MainTabCheckedListener;
import activity.base.OpenDetailClickListener;
import activity.base.VersionCheckListener;
import app.address.BigDataRequestLite;
import app.address.UpgradeDialog;

import com.melvoto.baselibrary.utils.AgainClickExitUtils;
import com.melvoto.baselibrary.utils.VersionUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.SaveBean;
import com.melvoto.guoxintong.bean.VersionBean;

import java.util.HashMap;
import java.util.Map;

public class MainActivity extends BaseActivity {

    public RadioGroup mainRadio;
    /**
     * Set in initData before checkVersion sends its request; outside code reads it through
     * getVersionCode.
     */
    public int versionCode;

    // 供外部监听器访问的方法
    public static int getVersionCode(MainActivity activity) {
        return activity.versionCode;
    }

    public static void openAdvertisement(MainActivity activity, String url, long pageId) {
        activity.showAdvertisement(url, pageId);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {

        mainRadio = findViewById(R.id.main_radio);
    }

    @Override
    public void initData() {

        mainRadio.check(R.id.rb_home);
        //获取本地版本号
        versionCode = VersionUtils.getVersionCode(MainActivity.this);

        //从服务器获取版本号，与本地的做比较，看是否需要更新
        checkVersion();//update new version

        loadClientUpdates();
    }

    @Override
    public void initListener() {
        mainRadio.setOnCheckedChangeListener(new MainTabCheckedListener(this));
    }

    @Override
    public void onBackPressed() {
        // Back is handed to AgainClickExitUtils instead of finishing the screen directly.
        AgainClickExitUtils.getClickExitAgain(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        //离开界面时取消屏幕常亮
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public final void showAdvertisement(String url, long pageId) {

//        这个参数是用来保证dialog在当前界面还在显示时，屏幕不会熄灭。
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The click listener receives the url and pageId together with this activity.
        UpgradeDialog.getInstance().show(MainActivity.this, new OpenDetailClickListener(this, url, pageId));
    }

    /**
     * 检查新版本并更新
     */
    public final void checkVersion() {
        Map<String, String> params = new HashMap<>();//此处type代表查询哪个app
        params.put("urlType", "android");
        params.put("type", "gxt");
        BigDataRequestLite.newInstance().postApple("f/gxtapp/findVersion", params, VersionBean.class, new VersionCheckListener(this));
    }

    /**
     * 获取存储的内容
     */
    public final void loadClientUpdates() {
        Map<String, String> params = new HashMap<>();
        // adcid is read through a cast to MyApplication, so the application object must be of that
        // type or the cast fails.
        params.put("adcid", ((MyApplication) getApplication()).getCompanyName());
        BigDataRequestLite.newInstance().postApple("a/client/updates", params, SaveBean.class, new MainResponseListener(this));
    }
}
