/*
 * Turns a county list response into the county picker on the add-storage screen. The counties list
 * holds the full entries, and the county names list holds their names in matching order.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddStorageMessageActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class StorageDistrictListener extends OkGoListener {

    public final AddStorageMessageActivity activity;

    public StorageDistrictListener(AddStorageMessageActivity addStorageMessageActivity) {
        super();
        activity = addStorageMessageActivity;
    }

    @Override
    public void onResponse(Object response) {
        ProvinceBean provinceBean = (ProvinceBean) response;
        // On a failed status the lists keep their previous contents and neither a picker nor a
        // toast appears.
        if (provinceBean.status) {
            // Both lists are cleared before refilling, so a repeated fetch replaces the old
            // counties instead of appending to them. Filling names from counties in one loop keeps
            // each index paired, which StorageCitySelectListener2 relies on when it reads
            // getCounties() at the picked position to set the county id.
            AddStorageMessageActivity.getCountyNames(activity).clear();
            AddStorageMessageActivity.getCounties(activity).clear();
            AddStorageMessageActivity.getCounties(activity).addAll(provinceBean.data);
            for (ProvinceBean.DataBean bean : AddStorageMessageActivity.getCounties(activity)) {
                AddStorageMessageActivity.getCountyNames(activity).add(bean.name);
            }
            if (AddStorageMessageActivity.getCountyNames(activity).size() != 0 && AddStorageMessageActivity.getCountyNames(activity) != null) {
                activity.showCountyPicker(AddStorageMessageActivity.getCountyNames(activity).toArray(new String[AddStorageMessageActivity.getCountyNames(activity).size()]));
            } else {
                ToastUtils.show(activity, "暂无相关区县数据!");
            }
        }
    }
}
