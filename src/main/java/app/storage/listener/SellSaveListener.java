/*
 * Handles a save reply for AddSellActivity the same way AdvanceSaveListener does: success writes a
 * marker to the shared application object, then finishes the screen with a custom transition;
 * failure toasts the reply's message.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddSellActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.SaveBean;

/**
 * 保存请求结果回调
 */

public class SellSaveListener extends OkGoListener {

    public final AddSellActivity activity;

    public SellSaveListener(AddSellActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object t) {
        SaveBean saveBean = (SaveBean) t;
        if (saveBean.status == true) {
            MyApplication application = (MyApplication) activity.getApplication();
            // StoreListLoadListener resets this marker to null after a list load.
            application.setAreaCode("成功");
            activity.finish();
            activity.overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
        } else {
            ToastUtils.show(activity, saveBean.message);
        }
    }
}
