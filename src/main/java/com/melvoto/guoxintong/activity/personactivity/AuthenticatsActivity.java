/*
 * Collects three photos for a company identity check: the front and back of an identity card and a
 * business license. It then saves them for the user id taken from the intent's id extra. Card
 * sides can come from the ID card camera through onActivityResult with request codes 1 and 2. The
 * license image is set only by an IPickerEvent from the gallery picker, whose target is chosen by
 * the application's getAvatar value. Saving checks all three paths, uploads the files in one
 * request handled by AuthHeadUploadListener, and updatePhotos posts two URLs as personPhoto and
 * companyPhoto.
 */
package com.melvoto.guoxintong.activity.personactivity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import activity.base.BaseActivity;

import app.activity.listener.AuthBackSidePopListener;
import app.activity.listener.AuthFrontPopListener;
import app.activity.listener.AuthHeadUploadListener;
import app.activity.listener.AuthLicensePopListener;
import app.activity.listener.AuthSaveListener;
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

public class AuthenticatsActivity extends BaseActivity implements View.OnClickListener {

    public ImageView backButton;
    public ImageView frontImageView;
    public ImageView backImageView;
    public ImageView licenseImageView;
    public TextView titleView;
    public TextView saveView;
    public TextView nameHint;
    public TextView idHint;
    public TextView licenseHint;

    public String userId;
    /**
     * Local paths of the three chosen images; submitCompanyIdentity refuses to upload while any of
     * them is empty.
     */
    public String frontPhotoPath;
    public String backPhotoPath;
    public String licensePhotoPath;
    /**
     * Exposed to listeners through getPickedPaths.
     */
    public ArrayList<String> pickedPaths = new ArrayList<>();
    public List<File> uploadFiles = new ArrayList<>();
    public String[] photoOptions = {"拍摄", "从相册选择上传"};
    /**
     * The license popup offers a single combined option, while both card sides use photoOptions.
     */
    public String[] licenseOptions = {"拍摄/从相册选择上传"};

    @Override
    public void initData() {
        // Read once here; updatePhotos sends it as the id parameter.
        userId = getIntent().getStringExtra("id");
    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(this);
        frontImageView.setOnClickListener(this);
        backImageView.setOnClickListener(this);
        licenseImageView.setOnClickListener(this);
        saveView.setOnClickListener(this);
    }

    @Override
    public void initView() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        frontImageView = (ImageView) findViewById(R.id.iv_front);
        backImageView = (ImageView) findViewById(R.id.iv_idback);
        licenseImageView = (ImageView) findViewById(R.id.iv_yyzz);
        nameHint = (TextView) findViewById(R.id.tv_rxm);
        idHint = (TextView) findViewById(R.id.tv_ghm);
        licenseHint = (TextView) findViewById(R.id.tv_yyzzm);
        titleView = (TextView) findViewById(R.id.tv_centertitle);
        saveView = (TextView) findViewById(R.id.tv_right);

        titleView.setText("身份认证");
        saveView.setText("保存");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_identitys;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 17 with a non-empty path is used. Request codes other than 1 and 2 are
        // ignored, so the camera never fills the license slot.
        if (resultCode == 17) {
            String imagePath = IDCardCamera.getImagePath(data);
            if (!TextUtils.isEmpty(imagePath)) {
                if (requestCode == 1) {
                    // 正面
                    frontPhotoPath = imagePath;
                    frontImageView.setImageBitmap(BitmapUtils.decodeFile(frontPhotoPath, frontImageView));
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
            case R.id.iv_yyzz:
                showLicensePicker();
                break;
            case R.id.tv_right:
                submitCompanyIdentity();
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
        // The event carries no target, so getAvatar decides which of the three slots receives it,
        // and any other value drops it. Each branch strips the file: prefix from the first
        // selected path, so file:/sdcard/b.jpg becomes /sdcard/b.jpg. A path that is empty after
        // stripping is ignored.
        if ("正面".equals(((MyApplication) getApplication()).getAvatar())) {
            if (!TextUtils.isEmpty(event.selected.get(0).replace("file:", ""))) {
                frontPhotoPath = event.selected.get(0).replace("file:", "");
                frontImageView.setImageBitmap(BitmapUtils.decodeFile(frontPhotoPath, frontImageView));
                nameHint.setVisibility(View.INVISIBLE);
            }
        } else if ("反面".equals(((MyApplication) getApplication()).getAvatar())) {
            if (!TextUtils.isEmpty(event.selected.get(0).replace("file:", ""))) {
                backPhotoPath = event.selected.get(0).replace("file:", "");
                backImageView.setImageBitmap(BitmapUtils.decodeFile(backPhotoPath, backImageView));
                idHint.setVisibility(View.INVISIBLE);
            }
        } else if ("营业执照".equals(((MyApplication) getApplication()).getAvatar())) {
            if (!TextUtils.isEmpty(event.selected.get(0).replace("file:", ""))) {
                licensePhotoPath = event.selected.get(0).replace("file:", "");
                licenseImageView.setImageBitmap(BitmapUtils.decodeFile(licensePhotoPath, licenseImageView));
                licenseHint.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Stays registered until onDestroy, so events posted while the picker covers this screen
        // still arrive; repeated resumes do not register twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public final void submitCompanyIdentity() {
        // Checks run in the order front, back, license and stop at the first missing photo, so
        // only one message is shown per tap.
        if (TextUtils.isEmpty(frontPhotoPath)) {
            ToastUtils.show(this, "身份证人像面不能为空!");
        } else if (TextUtils.isEmpty(backPhotoPath)) {
            ToastUtils.show(this, "身份证国徽面不能为空!");
        } else if (TextUtils.isEmpty(licensePhotoPath)) {
            ToastUtils.show(this, "营业执照正面不能为空!");
        } else {
            // Order front, back, license matters for how the upload listener maps the results. Each
            // save starts a fresh list, so a retry sends only the current files.
            uploadFiles = new ArrayList<>();
            uploadFiles.add(new File(frontPhotoPath));
            uploadFiles.add(new File(backPhotoPath));
            uploadFiles.add(new File(licensePhotoPath));
            // All three files go in one request to a/uploadImg/uploadSourceDatas under the form
            // field image.
            MultiUploader.create4().uploadFiles(this, "a/uploadImg/uploadSourceDatas", uploadFiles, "image",
                    new AuthHeadUploadListener(this));
        }
    }

    public final void showFrontPicker() {
        PopupUtils.getInstance().getData(this, "", photoOptions, new AuthFrontPopListener(this));
    }

    public final void showBackPicker() {
        PopupUtils.getInstance().getData(this, "", photoOptions, new AuthBackSidePopListener(this));
    }

    public final void showLicensePicker() {
        // Each slot has its own listener class, which is what separates the slots, since the front
        // and back share photoOptions.
        PopupUtils.getInstance().getData(this, "", licenseOptions, new AuthLicensePopListener(this));
    }

    /**
     * Takes the two uploaded URLs and saves main_url as personPhoto and vice_url as companyPhoto.
     * A saving dialog is shown first, and the LoginBean reply goes to AuthSaveListener.
     */
    public final void updatePhotos(String main_url, String vice_url) {
        LoadingUtils.show(this, "数据保存中，请稍候……");
        Map<String, String> params = new HashMap<>();
        params.put("id", userId);
        params.put("personPhoto", main_url);
        params.put("companyPhoto", vice_url);
        BigDataRequest.newInstance().postApple("a/gxtapp/user/updatePhoto", params, LoginBean.class, new AuthSaveListener(this));
    }

    // 供外部监听器访问的方法
    public static ArrayList<String> getPickedPaths(AuthenticatsActivity activity) {
        return activity.pickedPaths;
    }

    /**
     * Returns the list built by the latest save, holding front, back and license in that order;
     * before any save it is the empty list created with the field.
     */
    public static List<File> getUploadFiles(AuthenticatsActivity activity) {
        return activity.uploadFiles;
    }
}
