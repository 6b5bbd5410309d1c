/*
 * Parses an image upload response as JSON into a HeadBean and stores its path as
 * AddComentActivity's photo URL, without touching any view.
 */
package app.activity.listener;

import com.melvoto.baselibrary.listenner.UpFileListener;
import com.melvoto.baselibrary.utils.JsonUtils;
import com.melvoto.guoxintong.activity.personactivity.AddComentActivity;
import com.melvoto.guoxintong.bean.HeadBean;

public class AddCommentImageUploadCallback extends UpFileListener {
    public final AddComentActivity activity;

    public AddCommentImageUploadCallback(AddComentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void Success(String path) {
        // The string parameter holds JSON text, not a file path.
        HeadBean bean = JsonUtils.GsonToBean(path, HeadBean.class);
        AddComentActivity.setPhotoUrl(activity, bean.path);
    }
}
