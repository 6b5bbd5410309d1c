/*
 * Handles the save reply for AddStorageMessageActivity. On success it records a fixed string
 * through setAreaCode on the application, then leaves the screen along one of three paths. The
 * path is chosen by the activity's mark and by the application's getPhotoUrl value. On failure it
 * toasts the server message and stays.
 */
package app.storage.listener;

import android.content.Intent;
import android.text.TextUtils;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddStorageMessageActivity;
import com.melvoto.guoxintong.activity.storageplatformactivity.FruitListActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.SaveBean;

public class StorageSaveResponse extends OkGoListener {
    public final AddStorageMessageActivity activity;
    public StorageSaveResponse(AddStorageMessageActivity act){activity=act;}
    @Override
    public void onResponse(Object t) {
        SaveBean bean=(SaveBean)t;
        if(bean.status){
            ((MyApplication) activity.getApplication()).setAreaCode("成功");
            // A non-empty mark skips the getPhotoUrl check and just closes with the transition.
            if(TextUtils.isEmpty(AddStorageMessageActivity.getMark(activity))){
                // When the stored value equals gk, the screen closes with no transition and no new
                // screen; any other value, including null, starts FruitListActivity before
                // finishing.
                if("gk".equals(((MyApplication)activity.getApplication()).getPhotoUrl()))
                    activity.finish();
                else {
                    activity.startActivity(new Intent(activity, FruitListActivity.class));
                    activity.finish();
                    activity.overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                }
            } else{
                activity.finish();
                activity.overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
            }
        }else{
            ToastUtils.show(activity,bean.message);
        }
    }
}
