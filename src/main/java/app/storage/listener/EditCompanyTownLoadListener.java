/*
 * Handles the town reply on the company-edit screen. On success it replaces the town items with
 * the reply's data and rebuilds the town name list from each entry's name, in the same order. It
 * then asks the activity to show the town popup with those names, or shows a toast when the list
 * is empty.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditCompanyMessageActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class EditCompanyTownLoadListener extends OkGoListener {

    public final EditCompanyMessageActivity activity;

    public EditCompanyTownLoadListener(EditCompanyMessageActivity messageActivity) {
        this.activity = messageActivity;
    }

    @Override
    public void onResponse(Object response) {
        ProvinceBean bean = (ProvinceBean) response;
        if (bean.status) {
            // Both lists are rebuilt from scratch, so names index i and items index i describe the
            // same town. The district pick listener relies on this when it reads an id by
            // position.
            EditCompanyMessageActivity.getTownNameList(activity).clear();
            EditCompanyMessageActivity.getTownItems(activity).clear();
            EditCompanyMessageActivity.getTownItems(activity).addAll(bean.data);
            for (ProvinceBean.DataBean area : EditCompanyMessageActivity.getTownItems(activity)) {
                EditCompanyMessageActivity.getTownNameList(activity).add(area.name);
            }
            if (EditCompanyMessageActivity.getTownNameList(activity).size() == 0 || EditCompanyMessageActivity.getTownNameList(activity) == null) {
                ToastUtils.show(activity, "暂无相关乡镇数据!");
            } else {
                activity.showTownPopup(EditCompanyMessageActivity.getTownNameList(activity).toArray(new String[EditCompanyMessageActivity.getTownNameList(activity).size()]));

            }
        }
    }
}
