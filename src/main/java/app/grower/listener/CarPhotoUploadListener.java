/*
 * Takes the raw response of a file upload, parses it as JSON into a HeadBean and hands its path to
 * the car form as the photo URL through setPhotoUrl.
 */
package app.grower.listener;

import com.melvoto.baselibrary.listenner.UpFileListener;
import com.melvoto.baselibrary.utils.JsonUtils;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.EditCarMessageActivity;
import com.melvoto.guoxintong.bean.HeadBean;

public class CarPhotoUploadListener extends UpFileListener {
    public final EditCarMessageActivity activity;

    public CarPhotoUploadListener(EditCarMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void Success(String response) {
        // Only the path field of the parsed bean is used.
        HeadBean headBean = JsonUtils.GsonToBean(response, HeadBean.class);
        EditCarMessageActivity.setPhotoUrl(activity, headBean.path);
    }
}
