/*
 * Handles the upload result for a new group's avatar. The JSON reply is parsed into a HeadBean,
 * its path is stored on CreatGroupActivity, and that stored path is then shown as a round image in
 * the activity's photo view.
 */
package app.talk.callback;

import com.melvoto.baselibrary.listenner.UpFileListener;
import com.melvoto.baselibrary.utils.GlideUtils;
import com.melvoto.baselibrary.utils.JsonUtils;
import com.melvoto.guoxintong.activity.talkactivity.CreatGroupActivity;
import com.melvoto.guoxintong.bean.HeadBean;

public class GroupHeadUploadListener extends UpFileListener {
    public final CreatGroupActivity activity;

    public GroupHeadUploadListener(CreatGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void Success(String response) {
        HeadBean headBean = JsonUtils.GsonToBean(response, HeadBean.class);
        CreatGroupActivity.setPhotoPath(activity, headBean.path);
        GlideUtils.showCircleImage(activity, CreatGroupActivity.getPhotoPath(activity), CreatGroupActivity.getPhotoImage(activity));
    }
}
