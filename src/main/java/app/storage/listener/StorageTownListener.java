/*
 * Turns a town list response into the town picker on the add-storage screen. The towns list holds
 * the full entries, and the town names list holds their names in the same order for display.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddStorageMessageActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class StorageTownListener extends OkGoListener {

    public final AddStorageMessageActivity activity;

    public StorageTownListener(AddStorageMessageActivity addStorageMessageActivity) {
        super();
        activity = addStorageMessageActivity;
    }

    @Override
    public void onResponse(Object response) {
        ProvinceBean provinceBean = (ProvinceBean) response;
        // On a failed status nothing is cleared and neither a picker nor a toast is shown.
        if (provinceBean.status) {
            // Both lists are cleared before refilling, so a repeated fetch replaces the old towns
            // rather than adding to them. Deriving names from towns in one loop keeps position i
            // of the picker pointing at towns entry i.
            AddStorageMessageActivity.getTownNames(activity).clear();
            AddStorageMessageActivity.getTowns(activity).clear();
            AddStorageMessageActivity.getTowns(activity).addAll(provinceBean.data);
            for (ProvinceBean.DataBean bean : AddStorageMessageActivity.getTowns(activity)) {
                AddStorageMessageActivity.getTownNames(activity).add(bean.name);
            }
            // When the response has no towns, a toast says there is no town data instead of
            // showing an empty picker.
            if (AddStorageMessageActivity.getTownNames(activity).size() != 0 && AddStorageMessageActivity.getTownNames(activity) != null) {
                activity.showTownPicker(AddStorageMessageActivity.getTownNames(activity).toArray(new String[AddStorageMessageActivity.getTownNames(activity).size()]));
            } else {
                ToastUtils.show(activity, "暂无相关乡镇数据!");
            }
        }
    }
}
