/*
 * Handles the county-list response for AddSelledActivity. On a true status it rebuilds that
 * activity's county beans and the parallel list of their names, then opens the county options, or
 * shows a toast when the list is empty. The names follow bean order, so SelledDistrictPopListener
 * can map a position back to a county id.
 */
package app.lormevia.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.coperativactivity.AddSelledActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class SelledDistrictCallback extends OkGoListener {
    public final AddSelledActivity activity;

    public SelledDistrictCallback(AddSelledActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object s) {
        // The cast assumes a ProvinceBean response. A false status leaves the lists and the screen
        // unchanged.
        ProvinceBean result = (ProvinceBean) s;
        if (result.status) {
            AddSelledActivity.getCountyNames(activity).clear();
            //拿到数据
            AddSelledActivity.getCounties(activity).clear();
            AddSelledActivity.getCounties(activity).addAll(result.data);
            for (ProvinceBean.DataBean dataBean : AddSelledActivity.getCounties(activity)) {
                AddSelledActivity.getCountyNames(activity).add(dataBean.name);
            }
            if (AddSelledActivity.getCountyNames(activity).size() != 0 && AddSelledActivity.getCountyNames(activity) != null) {
                // The array keeps bean order. For example, three counties give entries 0 to 2,
                // matching beans 0 to 2.
                AddSelledActivity.openCountyOptions(activity, AddSelledActivity.getCountyNames(activity).toArray(new String[AddSelledActivity.getCountyNames(activity).size()]));
            } else {
                ToastUtils.show(activity, "暂无相关区县数据!");
            }
        }
    }
}
