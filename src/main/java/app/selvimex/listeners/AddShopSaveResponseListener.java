/*
 * Handles the server reply to saving a new shop. On success it stores the string 成功 as the
 * application's area code, closes the add screen and sets the exit animation; on failure it shows
 * the server's message and leaves the screen open.
 */
package app.selvimex.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.fruitshopactivity.AddShopActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.SaveBean;

/**
 * 添加水果店响应回调
 */
public class AddShopSaveResponseListener extends OkGoListener {
    public final AddShopActivity activity;

    public AddShopSaveResponseListener(AddShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        SaveBean saveBean = (SaveBean) response;
        if (saveBean.status) {
            ((MyApplication) activity.getApplication()).setAreaCode("成功");
            activity.finish();
            // The transition is set right after finish so that it applies to this close.
            activity.overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
        } else {
            // The form stays as entered, so the user can correct it and save again.
            ToastUtils.show(activity, saveBean.message);
        }
    }
}
