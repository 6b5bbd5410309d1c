/*
 * Runs one pick round trip. onCreate reserves a media store entry for a possible photo and opens a
 * chooser of gallery pickers with the camera added. onActivityResult gathers the chosen uris,
 * copies each into the cache, deletes the reserved entry and posts the paths. cameraUri is saved
 * across recreation and restored instead of opening a second chooser.
 */
package com.melvoto.ipickerlibrary.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.melvoto.ipickerlibrary.events.IPickerEvent;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * 图片选择：没有自己的界面，打开系统的相册/拍照选择，把选中的图片复制到应用缓存目录，
 * 再以IPickerEvent发出本地路径。取消选择时不发事件。
 */
public class IPickerActivity extends Activity {
    public static final String EXTRA_LIMIT = "limit";
    public static final int REQUEST_PICK = 1;

    public int limit;
    /**
     * 拍照时照片的保存位置（媒体库里的临时条目），复制后删除
     */
    public Uri cameraUri;

    /**
     * 打开选择，最多选limit张
     */
    public static void open(Context context, int limit) {
        Intent intent = new Intent(context, IPickerActivity.class);
        intent.putExtra(EXTRA_LIMIT, limit);
        // Starting an activity from a context that is not an activity requires a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing, zero or negative limit becomes 1.
        limit = Math.max(1, getIntent().getIntExtra(EXTRA_LIMIT, 1));
        if (savedInstanceState != null) {
            cameraUri = savedInstanceState.getParcelable("cameraUri");
            return;
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        // The picker may ignore this, so the limit is enforced again when the result is read.
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, limit > 1);
        // Reserved even when the user picks from the gallery; it is deleted after every result.
        cameraUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        camera.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        Intent chooser = Intent.createChooser(pick, "选择图片");
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
        startActivityForResult(chooser, REQUEST_PICK);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("cameraUri", cameraUri);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<Uri> uris = new ArrayList<>();
        if (resultCode == RESULT_OK) {
            // Uris are taken in this order: several from the clip data, else one from the data,
            // else the camera's output. Five clip items with a limit of 3 keep the first three.
            ClipData clipData = data == null ? null : data.getClipData();
            if (clipData != null) {
                for (int i = 0; i < clipData.getItemCount() && uris.size() < limit; i++) {
                    uris.add(clipData.getItemAt(i).getUri());
                }
            } else if (data != null && data.getData() != null) {
                uris.add(data.getData());
            } else if (cameraUri != null) {
                // 拍照：照片已写到cameraUri
                uris.add(cameraUri);
            }
        }
        ArrayList<String> selected = new ArrayList<>();
        for (Uri uri : uris) {
            String path = copyToCache(uri);
            // A uri that cannot be read is skipped, so fewer paths than picks may be posted.
            if (path != null) {
                selected.add(path);
            }
        }
        if (cameraUri != null) {
            getContentResolver().delete(cameraUri, null, null);
        }
        // No event is posted when nothing was chosen or every copy failed, just as on cancel.
        if (!selected.isEmpty()) {
            EventBus.getDefault().post(new IPickerEvent(selected));
        }
        finish();
    }

    /**
     * 复制到缓存目录，返回文件路径；读不到时返回null
     */
    public String copyToCache(Uri uri) {
        // The uri's hash in the name keeps copies made in the same millisecond apart.
        File file = new File(getCacheDir(), "ipicker_" + System.currentTimeMillis() + "_" + uri.hashCode() + ".jpg");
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
