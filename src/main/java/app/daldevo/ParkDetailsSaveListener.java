/*
 * Handles the save reply for ParkDetailsActivity. A true status writes the marker string into the
 * application through setAreaCode and finishes the screen. A false status shows the server's
 * message in a toast and keeps the screen open.
 */
package app.daldevo;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.yantaiactivity.ParkDetailsActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.SaveBean;

/**
 * 保存时回执
 */
public class ParkDetailsSaveListener extends OkGoListener {
    public final ParkDetailsActivity parkDetailsActivity;

    public ParkDetailsSaveListener(ParkDetailsActivity activity) {
        parkDetailsActivity = activity;
    }

    @Override
    public void onResponse(Object o) {
        // The cast assumes a SaveBean; any other response type throws ClassCastException.
        SaveBean bean = (SaveBean) o;
        if (bean.status) {
            ((MyApplication) parkDetailsActivity.getApplication()).setAreaCode("成功");
            parkDetailsActivity.finish();
        } else {
            ToastUtils.show(parkDetailsActivity, bean.message);
        }
    }
}
