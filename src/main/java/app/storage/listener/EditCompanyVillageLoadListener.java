/*
 * Handles the village reply on the company-edit screen. On success it refills the village items
 * with the reply's data and builds a name list from each entry's name in matching order. It then
 * has the activity show the village popup with those names, or shows a toast when no villages came
 * back.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditCompanyMessageActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class EditCompanyVillageLoadListener extends OkGoListener {

    public final EditCompanyMessageActivity activity;

    public EditCompanyVillageLoadListener(EditCompanyMessageActivity messageActivity) {
        this.activity = messageActivity;
    }

    @Override
    public void onResponse(Object response) {
        ProvinceBean bean = (ProvinceBean) response;
        if (bean.status) {
            // Clearing first avoids stale villages from an earlier load. With 6 villages returned,
            // the popup shows 6 names whose positions 0 to 5 map to the 6 stored items.
            EditCompanyMessageActivity.getVillageNameList(activity).clear();
            EditCompanyMessageActivity.getVillageItems(activity).clear();
            EditCompanyMessageActivity.getVillageItems(activity).addAll(bean.data);
            for (ProvinceBean.DataBean area : EditCompanyMessageActivity.getVillageItems(activity)) {
                EditCompanyMessageActivity.getVillageNameList(activity).add(area.name);
            }
            if (EditCompanyMessageActivity.getVillageNameList(activity).size() == 0 || EditCompanyMessageActivity.getVillageNameList(activity) == null) {
                ToastUtils.show(activity, "暂无相关村庄数据!");
            } else {
                activity.showVillagePopup(EditCompanyMessageActivity.getVillageNameList(activity).toArray(new String[EditCompanyMessageActivity.getVillageNameList(activity).size()]));

            }
        }
    }
}
