/*
 * Handles the reply that returns a farmer's base info. It stores the value, queries the farmer,
 * and hides the base-info layout once a value is present.
 */
package app.grower.listener;

import android.text.TextUtils;
import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddMessageActivity;
import com.melvoto.guoxintong.bean.SaveBean;

public class MessageSaveListener extends OkGoListener {
    public final AddMessageActivity activity;

    public MessageSaveListener(AddMessageActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onResponse(Object response) {
        SaveBean saveBean= (SaveBean) response;
        if (saveBean.status) {
            // The base info is stored before queryFarmer() runs, so that query and the check below
            // both see the new value.
            AddMessageActivity.setBaseInfo(activity, saveBean.message);
            activity.queryFarmer();
            // An empty message keeps the base layout visible, so the user can still enter that
            // information.
            if (!TextUtils.isEmpty(AddMessageActivity.getBaseInfo(activity))) {
                AddMessageActivity.getBaseLayout(activity).setVisibility(View.GONE);
            }
        }
    }
}
