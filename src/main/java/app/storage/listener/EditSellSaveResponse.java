/*
 * Handles the save reply for EditSellActivity. On success it records a fixed string through
 * setAreaCode on the application object, then closes the screen with the pre_in and pre_out
 * transition. On failure it toasts the server message and keeps the screen open.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditSellActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.SaveBean;

public class EditSellSaveResponse extends OkGoListener {
    public final EditSellActivity activity;
    public EditSellSaveResponse(EditSellActivity act){activity=act;}
    @Override
    public void onResponse(Object t) {
        SaveBean bean=(SaveBean)t;
        if(bean.status){
            ((MyApplication)activity.getApplication()).setAreaCode("成功");
            activity.finish();
            activity.overridePendingTransition(R.anim.pre_in,R.anim.pre_out);
        }else{
            ToastUtils.show(activity,bean.message);
        }
    }
}
