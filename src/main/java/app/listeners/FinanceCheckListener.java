/*
 * Routes the user after a finance check: when the CheckBean's data flag is true it opens
 * WaiteActivity, otherwise DataCollectActivity, both through FinanceActivity's accessOpenActivity
 * helper.
 */
package app.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.firsttabactivity.DataCollectActivity;
import com.melvoto.guoxintong.activity.firsttabactivity.FinanceActivity;
import com.melvoto.guoxintong.activity.firsttabactivity.WaiteActivity;
import com.melvoto.guoxintong.bean.CheckBean;

public class FinanceCheckListener extends OkGoListener {

    public final FinanceActivity activity;

    public FinanceCheckListener(FinanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        CheckBean bean = (CheckBean) response;
        // The target activity is passed as a class, so this flag alone decides which screen opens.
        if (bean.data) {
            FinanceActivity.accessOpenActivity(activity, WaiteActivity.class);
        } else {
            FinanceActivity.accessOpenActivity(activity, DataCollectActivity.class);
        }
    }

}
