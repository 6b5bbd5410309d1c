/*
 * Handles the village-list reply for the Teperson edit screen. On success it swaps in the returned
 * villages and rebuilds their names in the same order, then opens the village popup, or shows a
 * no-data toast if none came back.
 */
package app.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.firsttabactivity.EditTepersonActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class EditTepersonVillageListener extends OkGoListener {

    public final EditTepersonActivity activity;

    public EditTepersonVillageListener(EditTepersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object body) {
        ProvinceBean bean = (ProvinceBean) body;
        // Nothing happens when status is false.
        if (bean.status) {
            // Clearing both lists before adding keeps names aligned with villages. For example,
            // three returned entries give names at indexes 0 to 2, which the street-select
            // listener maps back to villages.get(0) through villages.get(2).
            EditTepersonActivity.getVillageNames(activity).clear();
            EditTepersonActivity.getVillages(activity).clear();
            EditTepersonActivity.getVillages(activity).addAll(bean.data);
            for (ProvinceBean.DataBean dataBean : EditTepersonActivity.getVillages(activity)) {
                EditTepersonActivity.getVillageNames(activity).add(dataBean.name);
            }
            if (EditTepersonActivity.getVillageNames(activity).size() != 0 && EditTepersonActivity.getVillageNames(activity) != null) {
                EditTepersonActivity.openVillagePopup(activity, EditTepersonActivity.getVillageNames(activity).toArray(new String[EditTepersonActivity.getVillageNames(activity).size()]));
            } else {
                ToastUtils.show(activity, "暂无相关村庄数据!");
            }
        }
    }

}
