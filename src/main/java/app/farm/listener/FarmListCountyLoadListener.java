/*
 * Builds the farm list's county filter from a county response: the activity's county beans and
 * names are replaced, and the county picker opens with the names. A false status changes nothing,
 * and an empty list shows a toast instead.
 */
package app.farm.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.farmactivity.FarmListActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

/**
 * Fills the county filter lists of the farm list and opens the county picker; an empty answer
 * shows a notice.
 */
public class FarmListCountyLoadListener extends OkGoListener {
    public final FarmListActivity activity;

    public FarmListCountyLoadListener(FarmListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object o) {
        ProvinceBean bean = (ProvinceBean) o;
        if (bean.status) {
            // Names and beans are cleared together and refilled in one pass, which keeps them
            // index-aligned for FarmListCountySelectListener, since it maps the picked position
            // back to a bean.
            FarmListActivity.getCountyNames(activity).clear();
            FarmListActivity.getCountyList(activity).clear();
            FarmListActivity.getCountyList(activity).addAll(bean.data);
            for (ProvinceBean.DataBean item : FarmListActivity.getCountyList(activity)) {
                FarmListActivity.getCountyNames(activity).add(item.name);
            }
            if (FarmListActivity.getCountyNames(activity).size() == 0) {
                ToastUtils.show(activity, "暂无相关区县数据!");
            } else {
                // toArray with a presized array hands the picker a String array copy of the names.
                FarmListActivity.callShowCountyPicker(activity, FarmListActivity.getCountyNames(activity).toArray(new String[FarmListActivity.getCountyNames(activity).size()]));
            }
        }
    }
}
