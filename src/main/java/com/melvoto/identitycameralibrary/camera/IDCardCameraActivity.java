/*
 * Runs one camera round trip. onCreate reserves a media store entry as the camera's output;
 * onActivityResult copies it into the cache, deletes the entry and finishes with the path. The
 * entry's uri is saved across recreation so the pending camera result can still be read.
 */
package com.melvoto.identitycameralibrary.camera;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 没有自己的界面：打开系统相机拍照，照片先写到媒体库的临时条目，复制到应用缓存目录后删除该条目，
 * 以结果码IDCardCamera.RESULT_CODE返回照片路径。取消时返回RESULT_CANCELED。
 */
public class IDCardCameraActivity extends Activity {
    public static final int REQUEST_CAPTURE = 1;

    public Uri outputUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the camera is still open and its result will still arrive, so it is not
        // started again.
        if (savedInstanceState != null) {
            outputUri = savedInstanceState.getParcelable("outputUri");
            return;
        }
        // Inserting empty values reserves an image entry for the camera to write into; insert can
        // return null, and that later ends as a cancel.
        outputUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        startActivityForResult(intent, REQUEST_CAPTURE);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("outputUri", outputUri);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code is not checked, as this activity sends only one request.
        super.onActivityResult(requestCode, resultCode, data);
        String path = null;
        if (resultCode == RESULT_OK && outputUri != null) {
            path = copyToCache(outputUri);
        }
        // The entry is deleted whether the copy worked or the user cancelled, so no reserved entry
        // is left in the media store.
        if (outputUri != null) {
            getContentResolver().delete(outputUri, null, null);
        }
        if (path == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(IDCardCamera.RESULT_CODE, new Intent().putExtra(IDCardCamera.IMAGE_PATH, path));
        }
        finish();
    }

    /**
     * 复制到缓存目录，返回文件路径；读不到时返回null
     */
    public String copyToCache(Uri uri) {
        // The name holds the current milliseconds, so each capture gets its own file.
        File file = new File(getCacheDir(), "idcard_" + System.currentTimeMillis() + ".jpg");
        try {
            InputStream in = getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            OutputStream out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            in.close();
            out.close();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
