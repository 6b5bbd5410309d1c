/*
 * Handles the city-list reply for the admin list's area filter. It rebuilds the activity's city
 * list and a parallel list of city names, then opens a city picker with those names, or shows a
 * toast when there are none. A false status leaves both lists and the screen unchanged.
 */
package app.growers.admin.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.adminactivity.AdminListActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class AdminListCityListener extends OkGoListener {
  public final AdminListActivity activity;

  public AdminListCityListener(AdminListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(Object bean) {
    ProvinceBean provinceBean = (ProvinceBean) bean;
    if (provinceBean.status) {
      // Both lists are cleared before refilling. This keeps name i matched to city i, which
      // AdminListCitySelectListener relies on when it looks up a city by its popup position.
      AdminListActivity.getCityNames(activity).clear();
      AdminListActivity.getCities(activity).clear();
      AdminListActivity.getCities(activity).addAll(provinceBean.data);
      for (ProvinceBean.DataBean dataBean : AdminListActivity.getCities(activity)){
        AdminListActivity.getCityNames(activity).add(dataBean.name);
      }
      // An empty data list lands here and gives the toast instead of an empty popup.
      if (AdminListActivity.getCityNames(activity) != null && AdminListActivity.getCityNames(activity).size() != 0) {
        // The array is sized to the list, so the popup gets exactly one entry per city, in list
        // order.
        activity.showCityPopup(AdminListActivity.getCityNames(activity)
            .toArray(new String[AdminListActivity.getCityNames(activity).size()]));
      } else {
        // The toast tells the user there is no city data.
        ToastUtils.show(activity, "暂无相关城市数据!");
      }
    }
  }
}
