/*
 * Handles the county-list reply for the admin list's area filter. It rebuilds the activity's
 * county list and a parallel list of county names, then opens a county picker, or shows a toast
 * when the list is empty. A false status changes nothing.
 */
package app.growers.admin.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.adminactivity.AdminListActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class AdminListCountyListener extends OkGoListener {
  public final AdminListActivity activity;

  public AdminListCountyListener(AdminListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(Object bean) {
    ProvinceBean provinceBean = (ProvinceBean) bean;
    if (provinceBean.status) {
      // Both lists are cleared before refilling so that the names stay index-aligned with the
      // counties. AdminListCountySelectListener maps a popup position back to a county id through
      // this alignment.
      AdminListActivity.getCountyNames(activity).clear();
      AdminListActivity.getCounties(activity).clear();
      AdminListActivity.getCounties(activity).addAll(provinceBean.data);
      for (ProvinceBean.DataBean dataBean : AdminListActivity.getCounties(activity)){
        AdminListActivity.getCountyNames(activity).add(dataBean.name);
      }
      // An empty data list leads to the toast rather than an empty popup.
      if (AdminListActivity.getCountyNames(activity) != null && AdminListActivity.getCountyNames(activity).size() != 0) {
        // The array is sized to the name list, giving one popup entry per county, in order.
        activity.showCountyPopup(AdminListActivity.getCountyNames(activity)
            .toArray(new String[AdminListActivity.getCountyNames(activity).size()]));
      } else {
        // The toast tells the user there is no county data.
        ToastUtils.show(activity, "暂无相关区县数据!");
      }
    }
  }
}
