/*
 * Wraps an activity to start the capture screen for a result and to read the photo path back out
 * of the result intent.
 */
package com.melvoto.identitycameralibrary.camera;

import android.app.Activity;
import android.content.Intent;

/**
 * 拍身份证照片：打开IDCardCameraActivity，拍好后以结果码RESULT_CODE回到调用的Activity，
 * 请求码就是openCamera的参数（如1正面、2反面），照片路径用getImagePath取出
 */
public class IDCardCamera {
    /**
     * Distinct from RESULT_OK (-1), so callers must test for 17 to get the photo.
     */
    public static final int RESULT_CODE = 17;
    public static final String IMAGE_PATH = "image_path";

    public final Activity activity;

    public IDCardCamera(Activity activity) {
        this.activity = activity;
    }

    public static IDCardCamera create(Activity activity) {
        return new IDCardCamera(activity);
    }

    public void openCamera(int type) {
        activity.startActivityForResult(new Intent(activity, IDCardCameraActivity.class), type);
    }

    public static String getImagePath(Intent data) {
        // A null intent gives null rather than throwing.
        return data == null ? null : data.getStringExtra(IMAGE_PATH);
    }
}
