/*
 * Handles the save reply on the store-edit screen. On success it stores a fixed marker string
 * through the application's setAreaCode and closes the activity with a custom transition. On
 * failure it shows the reply's message as a toast and stays on the screen.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditStoreActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.SaveBean;

public class EditStoreSaveResultListener extends OkGoListener {

    public final EditStoreActivity activity;

    public EditStoreSaveResultListener(EditStoreActivity storeActivity) {
        this.activity = storeActivity;
    }

    @Override
    public void onResponse(Object response) {
        SaveBean bean = (SaveBean) response;
        if (bean.status) {
            ((MyApplication) activity.getApplication()).setAreaCode("成功");
            // The transition override is called right after finish so that Android applies these
            // animations to this close.
            activity.finish();
            activity.overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
        } else {
            ToastUtils.show(activity, bean.message);
        }
    }
}
