/*
 * Collects photos of both sides of an identity card and saves them for the user id passed in the
 * intent's id extra. A photo arrives in one of two ways. It can come from the ID card camera
 * through onActivityResult, with request code 1 for the front and 2 for the back. It can also come
 * from the gallery picker as an IPickerEvent on EventBus, where the application's getAvatar value
 * picks the side. Saving checks that both paths are set and uploads both files; the result goes to
 * AuthenticatUploadCallback, and updatePhoto posts a personPhoto value with the user id.
 */
package com.melvoto.guoxintong.activity.personactivity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import activity.base.BaseActivity;

import app.activity.listener.AuthBackPopListener;
import app.activity.listener.AuthenticatPhotoSelectListener;
import app.activity.listener.AuthenticatSaveCallback;
import app.activity.listener.AuthenticatUploadCallback;
import app.address.BigDataRequest;
import app.address.MultiUploader;

import com.melvoto.baselibrary.utils.BitmapUtils;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.utils.PopupUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.LoginBean;
import com.melvoto.identitycameralibrary.camera.IDCardCamera;
import com.melvoto.ipickerlibrary.events.IPickerEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AuthenticatActivity extends BaseActivity implements View.OnClickListener {

    public ImageView backButton;
    public ImageView frontImageView;
    public ImageView backImageView;
    public TextView titleView;
    public TextView saveView;
    public TextView nameHint;
    public TextView idHint;

    /**
     * Local file paths of the chosen front and back images; submitIdentity refuses to upload while
     * either one is empty.
     */
    public String frontPhotoPath;
    public String backPhotoPath;
    public String userId;
    /**
     * Exposed to the listener classes through getPickedPaths.
     */
    public ArrayList<String> pickedPaths = new ArrayList<>();
    public List<File> uploadFiles = new ArrayList<>();
    /**
     * Options for the photo popup, shared by the front and back pickers.
     */
    public String[] photoOptions = {"拍摄", "从相册选择上传"};

    @Override
    public void initData() {
        userId = getIntent().getStringExtra("id");
    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(this);
        frontImageView.setOnClickListener(this);
        backImageView.setOnClickListener(this);
        saveView.setOnClickListener(this);
    }

    @Override
    public void initView() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        frontImageView = (ImageView) findViewById(R.id.iv_front);
        backImageView = (ImageView) findViewById(R.id.iv_idback);
        nameHint = (TextView) findViewById(R.id.tv_rxm);
        idHint = (TextView) findViewById(R.id.tv_ghm);
        titleView = (TextView) findViewById(R.id.tv_centertitle);
        saveView = (TextView) findViewById(R.id.tv_right);

        titleView.setText("身份认证");
        saveView.setText("保存");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_identity;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 17 is handled. Any other result leaves both photos unchanged, and an
        // empty image path is ignored too.
        if (resultCode == 17) {
            String imagePath = IDCardCamera.getImagePath(data);
            if (!TextUtils.isEmpty(imagePath)) {
                if (requestCode == 1) {
                    // 正面
                    frontPhotoPath = imagePath;
                    frontImageView.setImageBitmap(BitmapUtils.decodeFile(frontPhotoPath, frontImageView));
                    // Hides the hint over the front image once a photo is shown there.
                    nameHint.setVisibility(View.INVISIBLE);
                } else if (requestCode == 2) {
                    // 反面
                    backPhotoPath = imagePath;
                    backImageView.setImageBitmap(BitmapUtils.decodeFile(backPhotoPath, backImageView));
                    idHint.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                break;
            case R.id.iv_front:
                showFrontPicker();
                break;
            case R.id.iv_idback:
                showBackPicker();
                break;
            case R.id.tv_right:
                submitIdentity();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration made in onResume; the check skips unregistering when
        // registration never happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void onEvent(IPickerEvent event) {
        // The picker event does not say which side it is for, so the side is read from the
        // application's getAvatar value, and any other value drops the event. The first selected
        // path has its file: prefix removed, so file:/sdcard/a.jpg becomes /sdcard/a.jpg.
        if ("正面".equals(((MyApplication) getApplication()).getAvatar())) {
            if (!TextUtils.isEmpty(event.selected.get(0).replace("file:", ""))) {
                frontPhotoPath = event.selected.get(0).replace("file:", "");
                frontImageView.setImageBitmap(BitmapUtils.decodeFile(frontPhotoPath, frontImageView));
                nameHint.setVisibility(View.INVISIBLE);
            }
        } else if ("反面".equals(((MyApplication) getApplication()).getAvatar()) &&
                !TextUtils.isEmpty(event.selected.get(0).replace("file:", ""))) {
            backPhotoPath = event.selected.get(0).replace("file:", "");
            backImageView.setImageBitmap(BitmapUtils.decodeFile(backPhotoPath, backImageView));
            idHint.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration lasts until onDestroy, not onPause, so picker events posted while the
        // picker screen covers this one are still delivered. The check keeps repeated resumes from
        // registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public final void submitIdentity() {
        // The front is checked first, so when both photos are missing only the front message is
        // shown.
        if (TextUtils.isEmpty(frontPhotoPath)) {
            ToastUtils.show(this, "身份证人像面不能为空!");
        } else if (TextUtils.isEmpty(backPhotoPath)) {
            ToastUtils.show(this, "身份证国徽面不能为空!");
        } else {
            // Each save starts a fresh list holding only the current files, in front, back order.
            uploadFiles = new ArrayList<>();
            uploadFiles.add(new File(frontPhotoPath));
            uploadFiles.add(new File(backPhotoPath));
            // Files go to a/uploadImg/uploadSourceDatas under the form field image, and the result
            // is handled by AuthenticatUploadCallback.
            MultiUploader.create4().uploadFiles(this, "a/uploadImg/uploadSourceDatas", uploadFiles, "image",
                    new AuthenticatUploadCallback(this));
        }
    }

    public final void showFrontPicker() {
        PopupUtils.getInstance().getData(this, "", photoOptions, new AuthenticatPhotoSelectListener(this));
    }

    public final void showBackPicker() {
        // Uses the same options as the front picker but a different listener, which is what tells
        // the two sides apart.
        PopupUtils.getInstance().getData(this, "", photoOptions, new AuthBackPopListener(this));
    }

    public final void updatePhoto(String personPhoto) {
        // Shows a saving dialog before posting; AuthenticatSaveCallback receives the LoginBean
        // response.
        LoadingUtils.show(this, "数据保存中，请稍候……");
        Map<String, String> params = new HashMap<>();
        // userId is the id extra read in initData.
        params.put("id", userId);
        params.put("personPhoto", personPhoto);
        BigDataRequest.newInstance().postApple("a/gxtapp/user/updatePhoto", params, LoginBean.class, new AuthenticatSaveCallback(this));
    }

    // 供外部监听器访问的方法
    public static ArrayList<String> getPickedPaths(AuthenticatActivity activity) {
        return activity.pickedPaths;
    }
}
