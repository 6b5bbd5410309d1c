/*
 * Shows a pest-recognition screen where tapping the scan image opens a one-option picker popup,
 * and the picked photo is later shown in place of that image. The picker result arrives
 * asynchronously as an IPickerEvent on EventBus rather than through a callback. The activity must
 * therefore be registered with the default bus, which happens in onResume, before onEvent can
 * fire, and it unregisters in onDestroy.
 */
package com.melvoto.guoxintong.activity.firsttabactivity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import activity.base.BaseActivity;
import app.listeners.ScanPopListener;

import com.melvoto.baselibrary.utils.BitmapUtils;
import com.melvoto.baselibrary.utils.PopupUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.ipickerlibrary.events.IPickerEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

/**
 * 虫害识别
 */
public class ScanActivity extends BaseActivity implements View.OnClickListener {
    public ImageView backButton;
    public TextView titleView;
    public ImageView scanButton;
    public TextView scannerHint;
    public TextView resultView;

    public ArrayList<String> photoPaths = new ArrayList<>();
    /**
     * Passed as the only item of the option list that the popup receives.
     */
    public String[] pickerOptions = new String[]{"拍摄/从相册选择上传"};

    /**
     * Static accessor that returns the activity's own list object, so changes the caller makes are
     * seen by this activity.
     */
    public static ArrayList getPhotoPaths(ScanActivity activity) {
        return activity.photoPaths;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_scan;
    }

    @Override
    public void initView() {
        backButton = findViewById(R.id.iv_back);
        scanButton = findViewById(R.id.iv_scanning);
        titleView = findViewById(R.id.tv_centertitle);
        scannerHint = findViewById(R.id.tv_scanner);
        resultView = findViewById(R.id.tv_result);

        titleView.setText("病虫害识别");
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(this);
        scanButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Both buttons share this listener, so the view id decides the action; clicks from any
        // other view match no case and do nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                break;

            case R.id.iv_scanning:
                openPhotoPicker();
                break;
        }
    }

    /**
     * 打开拍摄上传窗口.
     */
    public final void openPhotoPicker() {
        // An empty title and the options array go to the popup, and the ScanPopListener receives
        // this activity.
        PopupUtils.getInstance().getData(ScanActivity.this, "", pickerOptions, new ScanPopListener(ScanActivity.this));
    }

    @Override
    public void onDestroy() {
        //禁用注册的事件
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //注册事件
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe
    public void onEvent(IPickerEvent event) {
        // The event is handled only when the application's getAvatar() value equals the literal
        // below; otherwise it is ignored.
        String avatar = ((MyApplication) getApplication()).getAvatar();
        // Every "file:" occurrence is removed before the emptiness test, so "file:/sdcard/a.jpg"
        // becomes "/sdcard/a.jpg" and a bare "file:" counts as empty; selected must hold at least
        // one entry.
        if ("虫害识别".equals(avatar) && !TextUtils.isEmpty(event.selected.get(0).replace("file:", ""))) {
            String path = event.selected.get(0).replace("file:", "");
            // BitmapUtils gets the image view as well as the path. The decoded bitmap replaces the
            // scan image, and the hint is hidden with INVISIBLE rather than GONE, so its layout
            // space is kept.
            scanButton.setImageBitmap(BitmapUtils.decodeFile(path, scanButton));
            scannerHint.setVisibility(View.INVISIBLE);
        }
    }
}
