/*
 * Handles the save response for AddStoreActivity. On success it passes a fixed string to
 * setAreaCode on the application object, closes the screen and plays the back transition. On
 * failure it shows the server's message in a toast.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddStoreActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.SaveBean;

public class AddStoreSaveListener extends OkGoListener {

    public final AddStoreActivity activity;

    public AddStoreSaveListener(AddStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object t) {
        SaveBean bean = (SaveBean) t;
        if (bean.status) {
            ((MyApplication) activity.getApplication()).setAreaCode("成功");
            // finish comes before overridePendingTransition so that the given animations apply to
            // this closing screen.
            activity.finish();
            activity.overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
        } else {
            ToastUtils.show(activity, bean.message);
        }
    }

}
