/*
 * Handles the reply to posting a comment: on success it empties the input box and restarts paging
 * so the comment list is reloaded; on failure it shows the server's message as a toast and leaves
 * the typed text alone.
 */
package app.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.firsttabactivity.ComentActivity;
import com.melvoto.guoxintong.bean.SaveBean;

public class CommentSaveListener extends OkGoListener {

    public final ComentActivity activity;

    public CommentSaveListener(ComentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        SaveBean bean = (SaveBean) response;
        if (bean.status) {
            ComentActivity.getContentEdit(activity).setText("");
            activity.resetPaging();
        } else {
            ToastUtils.show(activity, bean.message);
        }
    }

}
