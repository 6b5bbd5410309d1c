/*
 * Parses the JSON reply of an image upload into a HeadBean and stores the returned path as
 * AddComplainActivity's picture path.
 */
package app.daldevo;

import com.melvoto.baselibrary.listenner.UpFileListener;
import com.melvoto.baselibrary.utils.JsonUtils;
import com.melvoto.guoxintong.activity.yantaiactivity.AddComplainActivity;
import com.melvoto.guoxintong.bean.HeadBean;

/**
 * 上传图片
 */
public class ComplainUploadListener extends UpFileListener {
    public final AddComplainActivity complainActivity;

    public ComplainUploadListener(AddComplainActivity activity) {
        complainActivity = activity;
    }

    @Override
    public void Success(String json) {
        HeadBean bean = JsonUtils.GsonToBean(json, HeadBean.class);
        // Only the path field of the parsed reply is used; the rest of the reply is ignored.
        AddComplainActivity.setPicturePath(complainActivity, bean.path);
    }
}
