/*
 * Stores the path from an image upload response as the activity's photo URL; unlike the cover
 * callback, nothing on screen changes.
 */
package app.activity.listener;

import com.melvoto.baselibrary.listenner.UpFileListener;
import com.melvoto.baselibrary.utils.JsonUtils;
import com.melvoto.guoxintong.activity.personactivity.AddAskActivity;
import com.melvoto.guoxintong.bean.HeadBean;

public class AddAskImageUploadCallback extends UpFileListener {
    public final AddAskActivity activity;

    public AddAskImageUploadCallback(AddAskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void Success(String path) {
        // The Success argument is JSON text, not a file path, despite its name.
        HeadBean bean = JsonUtils.GsonToBean(path, HeadBean.class);
        AddAskActivity.setPhotoUrl(activity, bean.path);
    }
}
