/*
 * Fills the district screen's village lists from a village-list response and opens the village
 * popup. Data and names are rebuilt in the same order, so DistrictVillagePopListener can map a
 * popup position to a village id. A response with a false status leaves the lists and the screen
 * untouched.
 */
package activity.base;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.firstactivity.DistrictActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

import java.util.List;

public class DistrictVillageCallback extends OkGoListener {
    public final DistrictActivity activity;

    public DistrictVillageCallback(DistrictActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object o) {
        ProvinceBean provinceBean = (ProvinceBean) o;
        if (provinceBean.status) {
            // Both lists are cleared first, so a second request replaces the choices instead of
            // adding to them.
            DistrictActivity.getVillageNames(activity).clear();
            DistrictActivity.getVillages(activity).clear();
            DistrictActivity.getVillages(activity).addAll(provinceBean.data);
            for (ProvinceBean.DataBean bean : (List<ProvinceBean.DataBean>) DistrictActivity.getVillages(activity)) {
                DistrictActivity.getVillageNames(activity).add(bean.name);
            }
            // If there are no villages, a no-village-data toast is shown and no popup opens.
            if(DistrictActivity.getVillageNames(activity).size()==0||DistrictActivity.getVillageNames(activity)==null){
                ToastUtils.show(activity,"暂无相关村庄数据!");
            }else{
            DistrictActivity.openVillagePopup(activity,(String[]) DistrictActivity.getVillageNames(activity).toArray(new String[DistrictActivity.getVillageNames(activity).size()]));
            }
        }
    }

}
