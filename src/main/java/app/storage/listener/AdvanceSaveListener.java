/*
 * Handles the reply to a save request from AddAdvanceActivity: on success it writes a marker into
 * the shared application object and closes the screen with a custom animation; on failure it
 * toasts the reply's message and leaves the form open.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddAdvanceActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.SaveBean;

/**
 * 保存请求结果回调
 */

public class AdvanceSaveListener extends OkGoListener {

    public final AddAdvanceActivity activity;

    public AdvanceSaveListener(AddAdvanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object t) {
        SaveBean saveBean = (SaveBean) t;
        if (saveBean.status == true) {
            MyApplication application = (MyApplication) activity.getApplication();
            // StoreListLoadListener clears this value to null after loading a list.
            application.setAreaCode("成功");
            activity.finish();
            activity.overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
        } else {
            ToastUtils.show(activity, saveBean.message);
        }
    }
}
