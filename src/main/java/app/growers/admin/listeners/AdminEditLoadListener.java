/*
 * Handles the reply that loads one existing record into the admin edit screen. The reply's fields
 * pass through the activity's static setters. The stored district id then starts a second request
 * through requestAreaName, so the area labels are filled only after the personal fields.
 */
package app.growers.admin.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.adminactivity.AdminEditActivity;
import com.melvoto.guoxintong.bean.EditAgentMessageBean;

/**
 * Fills the edit form with the loaded record and then looks up the area names.
 */

public class AdminEditLoadListener extends OkGoListener {
  public final AdminEditActivity activity;

  public AdminEditLoadListener(AdminEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(Object bean) {
    EditAgentMessageBean dataBean = (EditAgentMessageBean) bean;
    // A false status or a null data object sets nothing and sends no area request. The data.area
    // object must not be null, or reading its id throws.
    if (dataBean.status && dataBean.data != null) {
      // This must come before the area request below, because that request reads the district id
      // back from the activity.
      AdminEditActivity.setDistrictIds(activity, dataBean.data.area.id);
      AdminEditActivity.setName(activity, dataBean.data.name);
      AdminEditActivity.setSex(activity, dataBean.data.sex);
      AdminEditActivity.setIdCard(activity, dataBean.data.idCard);
      AdminEditActivity.setAddress(activity, dataBean.data.address);
      AdminEditActivity.setMobile(activity, dataBean.data.mobile);
      AdminEditActivity.setQqNum(activity, dataBean.data.qqNum);
      AdminEditActivity.setWeixinNum(activity, dataBean.data.weixinNum);
      // The id is read back from the activity and not from the bean, so the lookup uses exactly
      // what setDistrictIds stored.
      activity.requestAreaName(AdminEditActivity.getDistrictIds(activity));
    }
  }
}
