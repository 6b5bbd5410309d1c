/*
 * Handles the save reply for AddSelledActivity. On success it stores a marker string in the
 * application object and closes the screen with a custom transition. Otherwise it shows the
 * server's message as a toast and the screen stays open.
 */
package app.lormevia.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.coperativactivity.AddSelledActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.SaveBean;

/**
 * 描述: 保存返回
 */

public class AddSelledSaveResponse extends OkGoListener{
    public final AddSelledActivity activity;

    public AddSelledSaveResponse(AddSelledActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object t) {
        SaveBean bean = (SaveBean) t;
        if (bean.status){
            ((MyApplication)(activity.getApplication())).setAreaCode("成功");
            // overridePendingTransition comes right after finish, so the close uses the pre_in and
            // pre_out animations instead of the default ones.
            activity.finish();
            activity.overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
        }else {
            ToastUtils.show(activity,bean.message);
        }
    }
}
