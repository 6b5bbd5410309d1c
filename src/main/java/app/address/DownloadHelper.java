/*
 * Downloads an update package while a dialog that cannot be cancelled shows progress, then hands
 * the saved file to the system installer. download builds the dialog around a progress bar and
 * starts an OkGo file request, and the callback then drives the dialog. Progress goes to
 * DownloadProgressUtils, success dismisses the dialog and launches the install intent, and failure
 * dismisses it and shows a toast.
 */
package app.address;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.content.FileProvider;
import android.widget.FrameLayout;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.view.DownLoadProgressbar;

import java.io.File;

/**
 * 下载新版本安装包：对话框里显示下载进度，下载完成后打开安装
 */
public class DownloadHelper {

    /**
     * @param url  安装包地址
     * @param size 安装包大小（字节），作为进度条的最大值
     */
    public static void download(final Activity activity, String url, final long size) {
        // A url starting with / is a server path, so it is prefixed with the host from the
        // gxt.server system property, or with the fixed default when that property is unset.
        if (url.startsWith("/")) {
            // 服务器给出的是站内路径
            url = System.getProperty("gxt.server", "http://api.example:8080") + url;
        }
        // The container is what gets passed to DownloadProgressUtils on each progress callback,
        // and the bar inside it carries the dp_progress id.
        final FrameLayout view = new FrameLayout(activity);
        DownLoadProgressbar progressbar = new DownLoadProgressbar(activity, null);
        progressbar.setId(R.id.dp_progress);
        view.addView(progressbar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 120));
        final AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("正在下载新版本")
                .setView(view)
                .setCancelable(false)
                .show();
        // The package is written as guoxintong.apk under the app-specific external files folder.
        OkGo.<File>get(url).execute(new FileCallback(activity.getExternalFilesDir(null).getPath(), "guoxintong.apk") {
            @Override
            public void downloadProgress(Progress progress) {
                DownloadProgressUtils.updateProgress(size, progress.currentSize, view);
            }

            @Override
            public void onSuccess(Response<File> response) {
                dialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The file is exposed through a FileProvider whose authority is the package name
                // plus .fileprovider; getUriForFile throws if no provider with that authority is
                // declared for the app.
                intent.setDataAndType(FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider",
                        response.body()), "application/vnd.android.package-archive");
                // The read grant lets the installer open the content uri, and NEW_TASK starts it
                // in its own task.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            }

            @Override
            public void onError(Response<File> response) {
                super.onError(response);
                dialog.dismiss();
                ToastUtils.show(activity, "下载失败，请稍后重试！");
            }
        });
    }
}
