/*
 * Handles the reply to an area-name lookup for the admin edit screen. On a true status it copies
 * all five area levels, from province down to village, into the activity through its static
 * setters. Otherwise it shows a toast telling the user no area was found. A false status leaves
 * the earlier area values as they were.
 */
package app.growers.admin.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.adminactivity.AdminEditActivity;
import com.melvoto.guoxintong.bean.AreaNameBean;

public class AdminEditAreaListener extends OkGoListener {
    public final AdminEditActivity activity;

    public AdminEditAreaListener(AdminEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object bean) {
        // The cast requires the request to have been made with AreaNameBean as its reply type, or
        // it throws ClassCastException.
        AreaNameBean areaNameBean = (AreaNameBean) bean;
        if (areaNameBean.status) {
            // The levels are written from the broadest to the narrowest, and each one is taken as
            // given, including null.
            AdminEditActivity.setProvince(activity, areaNameBean.data.province);
            AdminEditActivity.setCity(activity, areaNameBean.data.city);
            AdminEditActivity.setCounty(activity, areaNameBean.data.county);
            AdminEditActivity.setTown(activity, areaNameBean.data.town);
            AdminEditActivity.setVillage(activity, areaNameBean.data.village);
        } else {
            ToastUtils.show(activity,"暂未查询到地区!");
        }
    }
}
