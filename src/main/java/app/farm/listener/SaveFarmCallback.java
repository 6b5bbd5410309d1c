package app.farm.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.farmactivity.EditFarmActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.SaveBean;

/**
 * Closes the edit-farm screen after a successful save and marks the farm list for reload;
 * otherwise shows the server message.
 */
public class SaveFarmCallback extends OkGoListener {
    public final EditFarmActivity activity;

    public SaveFarmCallback(EditFarmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object o) {
        SaveBean bean = (SaveBean) o;
        if (bean.status) {
            // 列表页返回时据此刷新
            ((MyApplication) activity.getApplication()).setAreaCode("成功");
            activity.finish();
            activity.overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
        } else {
            ToastUtils.show(activity, bean.message);
        }
    }
}
