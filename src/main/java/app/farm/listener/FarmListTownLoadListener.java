/*
 * Builds the farm list's town filter from a town response: the activity's town beans and names are
 * replaced, and the town picker opens with the names. A false status changes nothing, and an empty
 * list shows a toast instead.
 */
package app.farm.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.farmactivity.FarmListActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

/**
 * Fills the town filter lists of the farm list and opens the town picker; an empty answer shows a
 * notice.
 */
public class FarmListTownLoadListener extends OkGoListener {
    public final FarmListActivity activity;

    public FarmListTownLoadListener(FarmListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object o) {
        ProvinceBean bean = (ProvinceBean) o;
        if (bean.status) {
            // Names and beans are cleared together and refilled in one pass, which keeps them
            // index-aligned for FarmListTownSelectListener, since it maps the picked position back
            // to a bean.
            FarmListActivity.getTownNames(activity).clear();
            FarmListActivity.getTownList(activity).clear();
            FarmListActivity.getTownList(activity).addAll(bean.data);
            for (ProvinceBean.DataBean item : FarmListActivity.getTownList(activity)) {
                FarmListActivity.getTownNames(activity).add(item.name);
            }
            if (FarmListActivity.getTownNames(activity).size() == 0) {
                ToastUtils.show(activity, "暂无相关乡镇数据!");
            } else {
                // toArray with a presized array hands the picker a String array copy of the names.
                FarmListActivity.callShowTownPicker(activity, FarmListActivity.getTownNames(activity).toArray(new String[FarmListActivity.getTownNames(activity).size()]));
            }
        }
    }
}
