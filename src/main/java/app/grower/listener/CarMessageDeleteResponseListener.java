/*
 * Handles the reply to a car delete request. A true status makes the car list screen run initData
 * again to reload. A false status does nothing and shows no message.
 */
package app.grower.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.CarMessageActivity;
import com.melvoto.guoxintong.bean.DeleteBean;

//删除按钮点击之后
public class CarMessageDeleteResponseListener extends OkGoListener {
    public final CarMessageActivity activity;

    public CarMessageDeleteResponseListener(CarMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object obj) {
        DeleteBean bean = (DeleteBean) obj;
        if (bean.status) {
            activity.initData();
        }
    }
}
