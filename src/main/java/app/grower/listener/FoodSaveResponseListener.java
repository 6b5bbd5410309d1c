/*
 * Handles the reply to saving a food entry. On a true status it stores a string on the application
 * object, closes the editing screen and plays the pre_in/pre_out transition. Otherwise it shows
 * the reply's message as a toast.
 */
package app.grower.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.EditFoodActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.LoginBean;

public class FoodSaveResponseListener extends OkGoListener {
    public final EditFoodActivity activity;

    public FoodSaveResponseListener(EditFoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        LoginBean bean=(LoginBean) response;
        if (bean.status){
            ((MyApplication)activity.getApplication()).setAreaCode("成功");
            activity.finish();
            // overridePendingTransition is called right after finish() so the given animations
            // apply to this closing transition.
            activity.overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
        }else{
            // The toast text comes straight from the response bean.
            ToastUtils.show(activity,bean.message);
        }
    }
}
