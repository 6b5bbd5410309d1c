/*
 * Handles the province-list reply for the admin list's area filter. It rebuilds the province list
 * and a parallel list of names, then opens the province picker. A false status changes nothing.
 */
package app.growers.admin.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.adminactivity.AdminListActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class AdminListProvinceListener extends OkGoListener {
  public final AdminListActivity activity;

  public AdminListProvinceListener(AdminListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(Object bean) {
    ProvinceBean provinceBean = (ProvinceBean) bean;
    if (provinceBean.status) {
      // Both lists are cleared and refilled together so that the name at each position matches the
      // province that AdminListProvinceSelectListener reads at the same position.
      AdminListActivity.getProvinceNames(activity).clear();
      AdminListActivity.getProvinces(activity).clear();
      AdminListActivity.getProvinces(activity).addAll(provinceBean.data);
      for (ProvinceBean.DataBean dataBean : AdminListActivity.getProvinces(activity)){
        AdminListActivity.getProvinceNames(activity).add(dataBean.name);
      }
      // Unlike the city, county, town and village handlers, this one has no empty-list branch. The
      // popup opens even when there are no names.
      activity.showProvincePopup(AdminListActivity.getProvinceNames(activity)
          .toArray(new String[AdminListActivity.getProvinceNames(activity).size()]));
    }
  }
}
