/*
 * After the area lookup for a tapped farm, copies the province, city, county, town and village
 * names into the farm list activity and then opens EditFarmActivity. A false status shows a toast
 * and opens nothing.
 */
package app.farm.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.farmactivity.EditFarmActivity;
import com.melvoto.guoxintong.activity.farmactivity.FarmListActivity;
import com.melvoto.guoxintong.bean.AreaNameBean;

/**
 * Area names of the tapped farm: stores them and opens the edit-farm screen.
 */
public class FarmAreaLookupListener extends OkGoListener {
    public final FarmListActivity activity;

    public FarmAreaLookupListener(FarmListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object o) {
        AreaNameBean bean = (AreaNameBean) o;
        if (bean.status) {
            FarmListActivity.setProvince(activity, bean.data.province);
            FarmListActivity.setCity(activity, bean.data.city);
            FarmListActivity.setCounty(activity, bean.data.county);
            FarmListActivity.setTown(activity, bean.data.town);
            FarmListActivity.setVillage(activity, bean.data.village);
            // The five setters run before the start call, so anything that call reads from the
            // activity already holds the new names.
            FarmListActivity.callStartFarmActivity(activity, EditFarmActivity.class);
        } else {
            ToastUtils.show(activity, "暂未查询到地区!");
        }
    }
}
