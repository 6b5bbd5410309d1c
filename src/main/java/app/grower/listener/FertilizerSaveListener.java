/*
 * Handles the server reply after a fertilizer item is saved. On success it writes "成功" through
 * setAreaCode on the application and closes the screen with its exit animation. On failure it
 * shows the server's message.
 */
package app.grower.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddItemFertilActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.SaveBean;

public class FertilizerSaveListener extends OkGoListener {
    public final AddItemFertilActivity activity;

    public FertilizerSaveListener(AddItemFertilActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onResponse(Object response) {
        SaveBean saveBean= (SaveBean) response;
        // setAreaCode runs before finish(), so the value is already stored when the previous
        // screen resumes.
        if (saveBean.status) {
            ((MyApplication)activity.getApplication()).setAreaCode("成功");
            activity.finish();
            activity.overridePendingTransition(R.anim.pre_in,R.anim.pre_out);
        }else {
            ToastUtils.show(activity,saveBean.message);
        }
    }
}
