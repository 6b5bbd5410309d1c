/*
 * Handles the save response of the company edit screen. On success it stores a fixed marker string
 * as the application's area code, closes the activity and plays the pre_in/pre_out transition. On
 * failure it shows the server's message in a toast and leaves the screen open.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditCompanyMessageActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.SaveBean;

public class CompanySaveListener extends OkGoListener {
    public final EditCompanyMessageActivity activity;

    public CompanySaveListener(EditCompanyMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        SaveBean aimBean = (SaveBean) response;
        if (aimBean.status) {
            ((MyApplication) (activity.getApplication())).setAreaCode("成功");
            // The activity finishes before overridePendingTransition is called, so the custom
            // animations apply to this close.
            activity.finish();
            activity.overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
        } else {
            ToastUtils.show(activity, aimBean.message);
        }
    }
}
