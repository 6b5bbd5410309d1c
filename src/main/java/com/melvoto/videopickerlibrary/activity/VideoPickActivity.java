/*
 * Sends a system chooser for video in onCreate, then handles the answer in onActivityResult. There
 * the chosen uris are capped at maxNumber and copied one by one into the cache directory on a
 * worker thread. The result is set back on the UI thread, and the activity then finishes. A
 * cancelled pick, null data or a list where every copy failed all end as RESULT_CANCELED.
 */
package com.melvoto.videopickerlibrary.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.melvoto.videopickerlibrary.entity.VideoFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * 视频选择：没有自己的界面，打开系统的视频选择（IsNeedCamera为true时可直接录像），
 * 把选中的视频复制到应用缓存目录，以"ResultPickVideo"返回VideoFile列表，最多MaxNumber个。
 */
public class VideoPickActivity extends Activity {
    public static final int REQUEST_PICK = 1;

    public int maxNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // maxNumber is read before the restore check so a recreated instance still caps the
        // pending result. A missing or non-positive extra becomes 1, so 0 gives single selection.
        maxNumber = Math.max(1, getIntent().getIntExtra("MaxNumber", 1));
        // After recreation the chooser is already out, and its answer still comes to
        // onActivityResult; sending another would open a second chooser.
        if (savedInstanceState != null) {
            return;
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("video/*");
        // Multiple selection is only requested when more than one video is allowed. A picker may
        // still return more, which the loop below cuts off.
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxNumber > 1);
        Intent chooser = Intent.createChooser(pick, "选择视频");
        if (getIntent().getBooleanExtra("IsNeedCamera", false)) {
            // EXTRA_INITIAL_INTENTS adds video capture as an extra entry beside the pickers in the
            // chooser.
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{new Intent(MediaStore.ACTION_VIDEO_CAPTURE)});
        }
        startActivityForResult(chooser, REQUEST_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        final ArrayList<Uri> uris = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                // With MaxNumber 3 and five videos picked, only the first three uris are kept.
                for (int i = 0; i < clipData.getItemCount() && uris.size() < maxNumber; i++) {
                    uris.add(clipData.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        // A video may be large: it is copied off the main thread, and the result is set there after.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<VideoFile> videos = new ArrayList<>();
                for (Uri uri : uris) {
                    String path = copyToCache(uri);
                    // A copy that fails is skipped, so videos can be shorter than uris.
                    if (path != null) {
                        videos.add(new VideoFile(path));
                    }
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (videos.isEmpty()) {
                            setResult(RESULT_CANCELED);
                        } else {
                            Intent result = new Intent();
                            result.putParcelableArrayListExtra("ResultPickVideo", videos);
                            setResult(RESULT_OK, result);
                        }
                        finish();
                    }
                });
            }
        }).start();
    }

    /**
     * 复制到缓存目录，返回文件路径；读不到时返回null
     */
    public String copyToCache(Uri uri) {
        // The name joins the current time with the uri's hash, so two uris copied in the same
        // millisecond still get different names unless their hashes match. ".mp4" is used whatever
        // the source format is.
        File file = new File(getCacheDir(), "video_" + System.currentTimeMillis() + "_" + uri.hashCode() + ".mp4");
        try {
            InputStream in = getContentResolver().openInputStream(uri);
            // openInputStream can return null, which is treated like a read failure.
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
