/*
 * Handles the save response of the grower base form. On success it stores a fixed marker string as
 * the application's area code and keeps the returned message as the new user id. It then opens
 * AddGrowersMessageActivity, but only when the user type is "farmer". On failure it shows a toast.
 */
package app.grower.listener;

import android.text.TextUtils;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddGrowersBaseMessageActivity;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddGrowersMessageActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.SaveBean;

public class GrowersSaveResponseListener extends OkGoListener {
    public final AddGrowersBaseMessageActivity activity;

    public GrowersSaveResponseListener(AddGrowersBaseMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object responseMessage) {
        SaveBean saveBean = (SaveBean) responseMessage;
        if (saveBean.status) {
            ((MyApplication) activity.getApplication()).setAreaCode("成功");
            // On success the message field carries the saved id, not text for display.
            AddGrowersBaseMessageActivity.setUserId(activity, saveBean.message);
            // Any other user type stays on this screen after saving.
            if (AddGrowersBaseMessageActivity.getUserType(activity).equals("farmer")) {
                AddGrowersBaseMessageActivity.openNext(activity, AddGrowersMessageActivity.class);
            }
        } else {
            // An empty failure message is replaced by a fixed toast saying the ID card number has
            // already been added.
            if (TextUtils.isEmpty(saveBean.message)) {
                ToastUtils.show(activity, "身份证号已添加!");
            } else {
                ToastUtils.show(activity, saveBean.message);
            }
        }
    }
}
