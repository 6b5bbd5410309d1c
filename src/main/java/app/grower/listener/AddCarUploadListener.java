/*
 * Runs after a photo upload succeeds. It parses the reply JSON into a HeadBean and stores that
 * bean's path on the car screen through setPhotoPath. Only the path field of the reply is kept;
 * the rest of the parsed bean is discarded.
 */
package app.grower.listener;

import com.melvoto.baselibrary.listenner.UpFileListener;
import com.melvoto.baselibrary.utils.JsonUtils;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddCarMessageActivity;
import com.melvoto.guoxintong.bean.HeadBean;

public class AddCarUploadListener extends UpFileListener {
    public final AddCarMessageActivity activity;

    public AddCarUploadListener(AddCarMessageActivity activity) {
        this.activity = activity;
    }

    //保存图片之后返回的地址
    @Override
    public void Success(String str) {
        HeadBean bean = JsonUtils.GsonToBean(str, HeadBean.class);
        AddCarMessageActivity.setPhotoPath(activity, bean.path);
    }
}
