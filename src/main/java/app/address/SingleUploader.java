/*
 * Uploads one local file as a multipart POST to the gxt.server base plus "/apple_bigdata/" and the
 * method path, with the access token as the cookie header. A loading dialog covers the request,
 * and both callbacks dismiss it before they report to the listener.
 */
package app.address;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.melvoto.baselibrary.listenner.UpFileListener;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.guoxintong.application.MyApplication;

import java.io.File;

/**
 * 上传单个文件：显示加载框，上传成功后把服务器的响应交给listener
 */
public class SingleUploader {

    public static SingleUploader getInstance() {
        return new SingleUploader();
    }

    /**
     * @param method   接口，如 a/uploadImg/upload
     * @param filePath 本地文件路径
     * @param key      文件的表单字段名
     */
    public void upload(Context context, String method, String filePath, String key, final UpFileListener listener) {
        String url = System.getProperty("gxt.server", "http://api.example:8080") + "/apple_bigdata/";
        // The cast needs the application object to be a MyApplication; any other class throws
        // ClassCastException here, before the dialog shows.
        String cookieValue = ((MyApplication) MyApplication.appContext.getApplicationContext()).getAccessToken();
        LoadingUtils.show(context, "正在上传，请稍候……");
        // The box can't be dismissed while the file goes up, so nothing is saved before its path is back.
        LoadingUtils.dialog.setCancelable(false);
        // The path is wrapped in a File without checking that it exists, and the file is sent as
        // the only file part, under key.
        OkGo.<String>post(url + method).headers("cookie", cookieValue).params(key, new File(filePath))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LoadingUtils.dismis();
                        listener.Success(response.body());
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LoadingUtils.dismis();
                        // A response with no exception reaches the listener as the text "null",
                        // since String.valueOf prints a null reference that way.
                        listener.onFailure(String.valueOf(response.getException()));
                    }
                });
    }
}
