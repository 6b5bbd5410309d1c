/*
 * Gives the Android permission names each feature requests. Some methods return a String array for
 * a group of permissions, and others return a single name. Every call builds a new array, so a
 * caller may change the one it gets without affecting later calls.
 */
package app.listener;

import android.Manifest;

/**
 * 各功能要申请的权限；一组权限为String[]，交给PermissionHelper.requestPermissions
 */
public class PermissionNames {

    /**
     * 启动时：定位和文件读写
     */
    public static String[] getStartupPermissions() {
        return new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    /**
     * 注册时按位置选择所在地区
     */
    public static String registerPermissions() {
        return Manifest.permission.ACCESS_FINE_LOCATION;
    }

    /**
     * 拨打电话
     */
    public static String[] callPhone() {
        // callPhone and getCallPermissions both return a one-entry array holding CALL_PHONE.
        // getCallPermission, phonePermissions and getPermissionNames return that same name as a
        // plain string.
        return new String[]{Manifest.permission.CALL_PHONE};
    }

    public static String[] getCallPermissions() {
        return new String[]{Manifest.permission.CALL_PHONE};
    }

    public static String getCallPermission() {
        return Manifest.permission.CALL_PHONE;
    }

    public static String phonePermissions() {
        return Manifest.permission.CALL_PHONE;
    }

    public static String getPermissionNames() {
        return Manifest.permission.CALL_PHONE;
    }

    /**
     * 语音输入
     */
    public static String voicePermissions() {
        return Manifest.permission.RECORD_AUDIO;
    }

    /**
     * 拍照
     */
    public static String cameraPermission() {
        return Manifest.permission.CAMERA;
    }

    /**
     * 拍摄视频
     */
    public static String videoPermissions() {
        // Video recording asks here only for the camera permission, the same one the photo feature
        // uses.
        return Manifest.permission.CAMERA;
    }
}
