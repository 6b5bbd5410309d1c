/*
 * Handles a finished upload for AuthenticatsActivity. It empties the activity's upload list and
 * parses the JSON reply into a HeadBean. If the path is not empty, it splits the path and hands
 * the parts to updatePhotos.
 */
package app.activity.listener;

import android.text.TextUtils;

import com.melvoto.baselibrary.listenner.UpFileListener;
import com.melvoto.baselibrary.utils.JsonUtils;
import com.melvoto.guoxintong.activity.personactivity.AuthenticatsActivity;
import com.melvoto.guoxintong.bean.HeadBean;

public class AuthHeadUploadListener extends UpFileListener {
    public final AuthenticatsActivity activity;

    public AuthHeadUploadListener(AuthenticatsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void Success(String json) {
        AuthenticatsActivity.getUploadFiles(activity).clear();
        HeadBean headBean = JsonUtils.GsonToBean(json, HeadBean.class);
        String imgPath = headBean.path;
        if (TextUtils.isEmpty(imgPath))
            return;
        // The pipe is escaped because split takes a regex. For example, "a|b|c" yields
        // updatePhotos("a|b", "c").
        String[] paths = imgPath.split("\\|");
        String input = paths[0];
        String faces = paths[1];
        String backs = paths[2];
        activity.updatePhotos(input + "|" + faces, backs);
    }
}
