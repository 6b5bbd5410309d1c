/*
 * Handles the result of posting a second-level comment. On success it sets the application's area
 * code to "成功", empties the input box and reloads through initData. On failure it shows the
 * server's message in a toast.
 */
package app.video.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.videoactivity.SecondComentActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.SaveBean;

public class SecondComentSaveListener extends OkGoListener {
    public final SecondComentActivity activity;

    public SecondComentSaveListener(SecondComentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object json) {
        SaveBean bean = (SaveBean) json;
        if (bean.status) {
            ((MyApplication) activity.getApplication()).setAreaCode("成功");
            // The input is emptied only on success, so after a failed post the typed text stays in
            // the box for another try.
            SecondComentActivity.getContentEdit(activity).setText("");
            activity.initData();
        } else {
            ToastUtils.show(activity, bean.message);
        }
    }
}
