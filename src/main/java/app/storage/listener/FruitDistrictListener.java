/*
 * Loads district data for the fruit list screen. A successful response replaces the activity's
 * countries list, rebuilds the matching name list in the same order, and opens the county picker
 * with those names. FruitDistrictSelectListener maps the picked position back into the countries
 * list, so the order of both lists must agree.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.storageplatformactivity.FruitListActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class FruitDistrictListener extends OkGoListener {
    public final FruitListActivity activity;

    public FruitDistrictListener(FruitListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        ProvinceBean aimBean = (ProvinceBean) response;
        if (aimBean.status) {
            // Both lists are cleared before the refill so that districts from an earlier city are
            // dropped rather than kept alongside the new ones.
            FruitListActivity.getCountryNames(activity).clear();
            FruitListActivity.getCountries(activity).clear();
            FruitListActivity.getCountries(activity).addAll(aimBean.data);
            for (ProvinceBean.DataBean bean : FruitListActivity.getCountries(activity)) {
                FruitListActivity.getCountryNames(activity).add(bean.name);
            }
            // An empty result shows a toast saying that no district data is available instead of
            // opening an empty picker.
            if (FruitListActivity.getCountryNames(activity).size() == 0 || FruitListActivity.getCountryNames(activity) == null) {
                ToastUtils.show(activity, "暂无相关区县数据!");
            } else {
                activity.showCountyPicker(FruitListActivity.getCountryNames(activity).toArray(new String[FruitListActivity.getCountryNames(activity).size()]));
            }
        }
    }
}
