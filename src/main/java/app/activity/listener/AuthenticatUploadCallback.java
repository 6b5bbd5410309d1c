/*
 * After an ID photo upload succeeds, clears the activity's picked paths, parses the JSON reply
 * into a HeadBean and passes its path to updatePhoto.
 */
package app.activity.listener;

import com.melvoto.baselibrary.listenner.UpFileListener;
import com.melvoto.baselibrary.utils.JsonUtils;
import com.melvoto.guoxintong.activity.personactivity.AuthenticatActivity;
import com.melvoto.guoxintong.bean.HeadBean;

public class AuthenticatUploadCallback extends UpFileListener {
    public final AuthenticatActivity activity;
    public AuthenticatUploadCallback(AuthenticatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void Success(String response) {
        //已完成上传，重置选择结果
        AuthenticatActivity.getPickedPaths(activity).clear();
        //解析服务器响应
        HeadBean data = JsonUtils.GsonToBean(response, HeadBean.class);
        // If the reply has no path field, Gson leaves this null, and null is what updatePhoto
        // receives.
        String path = data.path;
        activity.updatePhoto(path);
    }
}
