/*
 * Handles the save response for the storage edit screen. On success it stores a marker string on
 * the application object, then closes the screen with a custom exit animation. On failure it shows
 * the server's message and keeps the screen open.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditStorageMessageActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.SaveBean;

/**
 * 介绍：仓储平台编辑仓储信息保存信息接口监听
 */

public class EditStorageSaveResponse extends OkGoListener {

    public final EditStorageMessageActivity activity;
    public EditStorageSaveResponse(EditStorageMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        SaveBean saveBean = (SaveBean) response;
        if (saveBean.status){
            ((MyApplication) activity.getApplication()).setAreaCode("成功");
            activity.finish();
            // overridePendingTransition is called right after finish(), which is when Android
            // applies it to this screen's exit.
            activity.overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
        }else {
            ToastUtils.show(activity, saveBean.message);
        }
    }
}
