/*
 * Handles the town-list reply for the Teperson edit screen. On success it replaces the activity's
 * towns and town names with the returned data, then opens the town popup, or shows a no-data toast
 * when the list is empty.
 */
package app.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.firsttabactivity.EditTepersonActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class EditTepersonTownListener extends OkGoListener {

    public final EditTepersonActivity activity;

    public EditTepersonTownListener(EditTepersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object body) {
        ProvinceBean bean = (ProvinceBean) body;
        if (bean.status) {
            // Names are rebuilt from the same list in the same order, so popup index i maps to
            // towns.get(i), which the village-select listener relies on when it reads a town id.
            EditTepersonActivity.getTownNames(activity).clear();
            EditTepersonActivity.getTowns(activity).clear();
            EditTepersonActivity.getTowns(activity).addAll(bean.data);
            for (ProvinceBean.DataBean dataBean : EditTepersonActivity.getTowns(activity)) {
                EditTepersonActivity.getTownNames(activity).add(dataBean.name);
            }
            if (EditTepersonActivity.getTownNames(activity).size() != 0 && EditTepersonActivity.getTownNames(activity) != null) {
                EditTepersonActivity.openTownPopup(activity, EditTepersonActivity.getTownNames(activity).toArray(new String[EditTepersonActivity.getTownNames(activity).size()]));
            } else {
                ToastUtils.show(activity, "暂无相关乡镇数据!");
            }
        }
    }

}
