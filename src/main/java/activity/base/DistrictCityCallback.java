/*
 * Turns a town-list response into the district screen's town lists and opens the town popup. The
 * shared town data and name lists are rebuilt in matching order, which DistrictCityPopListener
 * relies on when it maps a popup position back to a town id. A response with a false status is
 * ignored.
 */
package activity.base;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.firstactivity.DistrictActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

import java.util.List;

public class DistrictCityCallback extends OkGoListener {
    public final DistrictActivity activity;

    public DistrictCityCallback(DistrictActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object o) {
        ProvinceBean provinceBean = (ProvinceBean) o;
        if (provinceBean.status) {
            // Clearing first stops each response from appending to the previous one.
            DistrictActivity.getTownNames(activity).clear();
            DistrictActivity.getTowns(activity).clear();
            DistrictActivity.getTowns(activity).addAll(provinceBean.data);
            for (ProvinceBean.DataBean bean : (List<ProvinceBean.DataBean>) DistrictActivity.getTowns(activity)) {
                DistrictActivity.getTownNames(activity).add(bean.name);
            }
            // An empty result shows a no-town-data toast, and no popup is opened.
            if(DistrictActivity.getTownNames(activity).size()==0||DistrictActivity.getTownNames(activity)==null){
                ToastUtils.show(activity,"暂无相关乡镇数据!");
            }else{
              DistrictActivity.openTownPopup(activity,(String[]) DistrictActivity.getTownNames(activity).toArray(new String[DistrictActivity.getTownNames(activity).size()]));
            }

        }
    }
}
