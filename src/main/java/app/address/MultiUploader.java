/*
 * Posts a list of files as one multipart request to the base address from the gxt.server system
 * property, joined with "/apple_bigdata/" and the method path, and sends the application's access
 * token as the cookie header. A loading dialog is shown first. Each callback dismisses it before
 * passing the listener either the response body or the exception's text.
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
import java.util.List;

/**
 * 一次上传多个文件（同一表单字段）：显示加载框，上传成功后把服务器的响应交给listener
 */
public class MultiUploader {

    public static MultiUploader create4() {
        return new MultiUploader();
    }

    public void uploadFiles(Context context, String method, List<File> files, String key, final UpFileListener listener) {
        // The base already ends with a slash, so method is a relative path: "a/uploadImg/upload"
        // gives ".../apple_bigdata/a/uploadImg/upload".
        String url = System.getProperty("gxt.server", "http://api.example:8080") + "/apple_bigdata/";
        String cookieValue = ((MyApplication) MyApplication.appContext.getApplicationContext()).getAccessToken();
        LoadingUtils.show(context, "正在上传，请稍候……");
        // The box can't be dismissed while the file goes up, so nothing is saved before its path is back.
        LoadingUtils.dialog.setCancelable(false);
        // addFileParams puts every file of the list under the same key.
        OkGo.<String>post(url + method).headers("cookie", cookieValue).addFileParams(key, files)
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
                        listener.onFailure(String.valueOf(response.getException()));
                    }
                });
    }
}
