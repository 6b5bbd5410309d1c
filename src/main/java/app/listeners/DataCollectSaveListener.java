/*
 * Handles the reply to a data-collection save. A successful status opens WaiteActivity and closes
 * the form; otherwise the server's message is shown as a toast.
 */
package app.listeners;

import android.content.Intent;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.firsttabactivity.DataCollectActivity;
import com.melvoto.guoxintong.activity.firsttabactivity.WaiteActivity;
import com.melvoto.guoxintong.bean.SaveBean;

public class DataCollectSaveListener extends OkGoListener {

    public final DataCollectActivity activity;

    public DataCollectSaveListener(DataCollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object body) {
        SaveBean saveBean = (SaveBean) body;
        if (saveBean.status){
            activity.startActivity(new Intent(activity, WaiteActivity.class));
            // Finishing the activity after starting the next one means the back button does not
            // return to the submitted form.
            activity.finish();
        }else {
            ToastUtils.show(activity,saveBean.message);
        }
    }

}
