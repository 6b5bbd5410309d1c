/*
 * Handles the save response for AddCoprateActivity: on success it stores the returned id, sets the
 * application's area code and moves to SaleListActivity; on failure it toasts the server message.
 */
package app.lormevia.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.coperativactivity.AddCoprateActivity;
import com.melvoto.guoxintong.activity.coperativactivity.SaleListActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.SaveBean;

/*
  保存后的回调方法
 */
public class SaveResponseListener extends OkGoListener {
    public final AddCoprateActivity activity;

    public SaveResponseListener(AddCoprateActivity coprateActivity) {
        activity = coprateActivity;
    }

    @Override
    public void onResponse(Object response) {
        SaveBean bean = (SaveBean) response;
        if (bean.status) {
            // The message field is read as the new id on success and shown as error text on
            // failure.
            AddCoprateActivity.setCoprateId(activity, bean.message);
            ((MyApplication) activity.getApplication()).setAreaCode("成功");
            activity.startNextActivity(SaleListActivity.class);
        } else {
            ToastUtils.show(activity, bean.message);
        }
    }
}
