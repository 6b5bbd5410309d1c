/*
 * Handles the server reply after a grower's message is saved and decides which screen comes next.
 * The choice is made from the activity's mark and sign values. A failed save stays on the screen
 * and shows the server's message.
 */
package app.grower.listener;

import android.text.TextUtils;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddGrowersMessageActivity;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddMessageActivity;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.HomeAndMassifActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.SaveBean;

public class GrowersMessageSaveListener extends OkGoListener {
    public final AddGrowersMessageActivity activity;

    public GrowersMessageSaveListener(AddGrowersMessageActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onResponse(Object response) {
        SaveBean saveBean= (SaveBean) response;
        // On success, "成功" is written through setAreaCode on the application before any navigation
        // happens.
        if (saveBean.status) {
            ((MyApplication)activity.getApplication()).setAreaCode("成功");
            // Calling equals on the literal keeps a null mark from throwing, and a null mark takes
            // the non-admin branch.
            if ("admin".equals(activity.mark)) {
                activity.startPage(HomeAndMassifActivity.class);
            }else {
                // A null or empty sign opens AddMessageActivity. Any other sign just closes this
                // screen and returns to the previous one.
                if (TextUtils.isEmpty(activity.sign)) {
                    activity.startPage(AddMessageActivity.class);
                }else {
                    activity.finish();
                    activity.overridePendingTransition(R.anim.pre_in,R.anim.pre_out);
                }
            }
        }else {
            ToastUtils.show(activity,saveBean.message);
        }
    }
}
