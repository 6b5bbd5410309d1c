/*
 * Handles the town-list reply for the admin list's area filter. It rebuilds the town list and a
 * parallel list of town names, then opens the town picker, or shows a toast when there are no
 * towns. A false status leaves everything unchanged.
 */
package app.growers.admin.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.adminactivity.AdminListActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class AdminListTownListener extends OkGoListener {
  public final AdminListActivity activity;

  public AdminListTownListener(AdminListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(Object bean) {
    ProvinceBean provinceBean = (ProvinceBean) bean;
    if (provinceBean.status) {
      // Both lists are cleared before refilling so that they stay index-aligned.
      // AdminListTownSelectListener turns a popup position into a town id through this alignment.
      AdminListActivity.getTownNames(activity).clear();
      AdminListActivity.getTowns(activity).clear();
      AdminListActivity.getTowns(activity).addAll(provinceBean.data);
      for (ProvinceBean.DataBean dataBean : AdminListActivity.getTowns(activity)){
        AdminListActivity.getTownNames(activity).add(dataBean.name);
      }
      // An empty data list gives the toast instead of an empty popup.
      if (AdminListActivity.getTownNames(activity) != null && AdminListActivity.getTownNames(activity).size() != 0) {
        // The array is sized to the name list, so each town gets one popup entry, in the order
        // received.
        activity.showTownPopup(AdminListActivity.getTownNames(activity)
            .toArray(new String[AdminListActivity.getTownNames(activity).size()]));
      } else {
        // The toast tells the user there is no town data.
        ToastUtils.show(activity, "暂无相关乡镇数据!");
      }
    }
  }
}
