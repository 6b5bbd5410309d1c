/*
 * Handles the edit-supply save response: on success it sets the application's area code to the
 * string "成功" and closes the activity; on failure it toasts the bean's message and stays open.
 */
package app.supply.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.supplyanddemandactivity.EditSupplyActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.SaveBean;

public class EditSaveListener extends OkGoListener {
    public final EditSupplyActivity activity;

    public EditSaveListener(EditSupplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        SaveBean bean = (SaveBean) response;
        if (bean.status) {
            ((MyApplication) activity.getApplication()).setAreaCode("成功");
            activity.finish();
            // overridePendingTransition has to follow finish() so that these animations apply to
            // the closing screen.
            activity.overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
        } else {
            ToastUtils.show(activity, bean.message);
        }
    }
}
