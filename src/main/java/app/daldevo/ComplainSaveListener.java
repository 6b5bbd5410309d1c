/*
 * Handles the server's reply to saving a complaint from AddComplainActivity. On success it writes
 * the marker string into the application through setAreaCode and closes the screen. On failure it
 * shows the server's message and leaves the screen open.
 */
package app.daldevo;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.yantaiactivity.AddComplainActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.SaveBean;

/**
 * 保存时回执
 */
public class ComplainSaveListener extends OkGoListener {
    public final AddComplainActivity complainActivity;

    public ComplainSaveListener(AddComplainActivity activity) {
        complainActivity = activity;
    }

    @Override
    public void onResponse(Object o) {
        // The cast assumes a SaveBean; any other response type throws ClassCastException.
        SaveBean bean = (SaveBean) o;
        if (bean.status) {
            ((MyApplication) complainActivity.getApplication()).setAreaCode("成功");
            complainActivity.finish();
        } else {
            ToastUtils.show(complainActivity, bean.message);
        }
    }
}
