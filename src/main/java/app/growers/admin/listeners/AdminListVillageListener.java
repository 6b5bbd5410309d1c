/*
 * Handles the village-list reply for the admin list's area filter. It rebuilds the village list
 * and a parallel list of village names, then opens the village picker, or shows a toast when there
 * are none. A false status changes nothing.
 */
package app.growers.admin.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.adminactivity.AdminListActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class AdminListVillageListener extends OkGoListener {
  public final AdminListActivity activity;

  public AdminListVillageListener(AdminListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(Object bean) {
    ProvinceBean provinceBean = (ProvinceBean) bean;
    if (provinceBean.status) {
      // Both lists are cleared and refilled together so that name i belongs to village i.
      // AdminListVillageSelectListener depends on this to map a popup position to a village id.
      AdminListActivity.getVillageNames(activity).clear();
      AdminListActivity.getVillages(activity).clear();
      AdminListActivity.getVillages(activity).addAll(provinceBean.data);
      for (ProvinceBean.DataBean dataBean : AdminListActivity.getVillages(activity)){
        AdminListActivity.getVillageNames(activity).add(dataBean.name);
      }
      // An empty data list leads to the toast rather than an empty popup.
      if (AdminListActivity.getVillageNames(activity) != null && AdminListActivity.getVillageNames(activity).size() != 0) {
        // The array is sized to the name list, giving exactly one entry per village, in reply
        // order.
        activity.showVillagePopup(AdminListActivity.getVillageNames(activity)
            .toArray(new String[AdminListActivity.getVillageNames(activity).size()]));
      } else {
        // The toast tells the user there is no village data.
        ToastUtils.show(activity, "暂无相关村庄数据!");
      }
    }
  }
}
