/*
 * Handles the save reply on ReflectActivity. A true status in the SaveBean shows "保存成功!" and
 * closes the screen. A false one shows the server's message and keeps the screen open.
 */
package app.activity.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.personactivity.ReflectActivity;
import com.melvoto.guoxintong.bean.SaveBean;

public class ReflectSaveListener extends OkGoListener {
    public final ReflectActivity activity;

    public ReflectSaveListener(ReflectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object outcome) {
        SaveBean saveBean = (SaveBean) outcome;
        if (saveBean.status) {
            ToastUtils.show(activity, "保存成功!");
            activity.finish();
            // Called right after finish so the pre_in/pre_out animations apply to this exit.
            activity.overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
        } else {
            ToastUtils.show(activity, saveBean.message);
        }
    }
}
