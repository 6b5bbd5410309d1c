/*
 * Handles a region response for the edit-person screen. On success it replaces the county list
 * with the returned entries, rebuilds the county name list in the same order, and opens the county
 * popup. A false status does nothing, and an empty result shows a toast saying no district data is
 * available.
 */
package app.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.firsttabactivity.EditTepersonActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class EditTepersonDistrictLoadListener extends OkGoListener {
    public final EditTepersonActivity activity;

    public EditTepersonDistrictLoadListener(EditTepersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object arg) {
        ProvinceBean bean = (ProvinceBean) arg;
        if (bean.status) {
            // Both lists are cleared first so a repeated request replaces rather than extends
            // them, and county name i stays paired with county entry i so a pick by index maps
            // back to the right id.
            EditTepersonActivity.getCountyNames(activity).clear();
            EditTepersonActivity.getCounties(activity).clear();
            EditTepersonActivity.getCounties(activity).addAll(bean.data);
            for (ProvinceBean.DataBean county : EditTepersonActivity.getCounties(activity)) {
                EditTepersonActivity.getCountyNames(activity).add(county.name);
            }
            if (EditTepersonActivity.getCountyNames(activity).size() != 0
                    && EditTepersonActivity.getCountyNames(activity) != null) {
                String[] countyNames = new String[EditTepersonActivity.getCountyNames(activity).size()];
                EditTepersonActivity.getCountyNames(activity).toArray(countyNames);
                EditTepersonActivity.openCountyPopup(activity, countyNames);
            } else {
                ToastUtils.show(activity, "暂无相关区县数据!");
            }
        }
    }
}
