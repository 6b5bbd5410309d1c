/*
 * Handles the save response for a new supply. On success it writes a result string to the
 * application object, closes the screen and plays the return animation; otherwise it shows the
 * response message as a toast.
 */
package app.supply.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.supplyanddemandactivity.AddSupplyActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.SaveBean;

public class SaveResultListener extends OkGoListener {

    public final AddSupplyActivity activity;

    public SaveResultListener(AddSupplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object s) {
        SaveBean bean = (SaveBean) s;
        if (bean.status) {
            ((MyApplication) activity.getApplication()).setAreaCode("成功");
            activity.finish();
            // This is called right after finish() so that the pre_in/pre_out animation replaces
            // the default exit transition.
            activity.overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
        } else {
            ToastUtils.show(activity, bean.message);
        }
    }
}
