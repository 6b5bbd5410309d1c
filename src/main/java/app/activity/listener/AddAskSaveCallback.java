/*
 * Finishes AddAskActivity with the pre_in/pre_out transition when a save response reports success.
 * Otherwise it shows the server message as a toast and the form stays open.
 */
package app.activity.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.personactivity.AddAskActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.SaveBean;

public class AddAskSaveCallback extends OkGoListener {
    public final AddAskActivity activity;

    public AddAskSaveCallback(AddAskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object t) {
        SaveBean bean = (SaveBean) t;
        if (bean.status) {
            ((MyApplication) activity.getApplication()).setAreaCode("成功");
            activity.finish();
            activity.overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
        } else {
            ToastUtils.show(activity, bean.message);
        }
    }
}
