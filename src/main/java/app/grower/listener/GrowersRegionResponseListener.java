/*
 * Stores the five region names from an AreaNameBean reply on the growers screen, from province
 * down to village, each through its own setter. On a false status none are changed and a toast
 * reports that no area was found.
 */
package app.grower.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.GrowersActivity;
import com.melvoto.guoxintong.bean.AreaNameBean;

//种植户，区域匹配成功之后获取的结果
public class GrowersRegionResponseListener extends OkGoListener {
    public final GrowersActivity activity;

    public GrowersRegionResponseListener(GrowersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object obj) {
        AreaNameBean bean = (AreaNameBean) obj;
        if (bean.status) {
            // The five setters run in order from largest region to smallest.
            GrowersActivity.setProvince(activity, bean.data.province);
            GrowersActivity.setCity(activity, bean.data.city);
            GrowersActivity.setCounty(activity, bean.data.county);
            GrowersActivity.setTown(activity, bean.data.town);
            GrowersActivity.setVillage(activity, bean.data.village);
        } else {
            ToastUtils.show(activity, "暂未查询到地区!");
        }
    }
}
