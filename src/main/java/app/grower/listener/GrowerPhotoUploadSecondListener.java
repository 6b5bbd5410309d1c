/*
 * When a file upload succeeds, the JSON reply is parsed into a HeadBean with Gson, and its path is
 * stored in the activity's houseSitePhoto field.
 */
package app.grower.listener;

import com.melvoto.baselibrary.listenner.UpFileListener;
import com.melvoto.baselibrary.utils.JsonUtils;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddGrowersMessageActivity;
import com.melvoto.guoxintong.bean.HeadBean;

public class GrowerPhotoUploadSecondListener extends UpFileListener {
    public final AddGrowersMessageActivity activity;

    public GrowerPhotoUploadSecondListener(AddGrowersMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void Success(String response) {
        // Only the returned path is kept. Each later successful upload through this listener
        // replaces the previous houseSitePhoto value.
        HeadBean bean= JsonUtils.GsonToBean(response,HeadBean.class);
        activity.houseSitePhoto = bean.path;
    }
}
