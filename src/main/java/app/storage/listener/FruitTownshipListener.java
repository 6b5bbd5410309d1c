/*
 * Loads township data for the fruit list screen. A successful response replaces the activity's
 * town list, rebuilds the town name list in the same order, and opens the town picker with those
 * names. FruitTownshipSelectListener indexes the town list by picker position, so the two lists
 * must stay aligned.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.storageplatformactivity.FruitListActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class FruitTownshipListener extends OkGoListener {
    public final FruitListActivity activity;

    public FruitTownshipListener(FruitListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        ProvinceBean aimBean = (ProvinceBean) response;
        if (aimBean.status) {
            // Both lists are cleared first so that towns from an earlier district never stay
            // alongside the new results.
            FruitListActivity.getTownNames(activity).clear();
            FruitListActivity.getTowns(activity).clear();
            FruitListActivity.getTowns(activity).addAll(aimBean.data);
            for (ProvinceBean.DataBean bean : FruitListActivity.getTowns(activity)) {
                FruitListActivity.getTownNames(activity).add(bean.name);
            }
            // When no towns are returned, a toast says that no township data is available and no
            // picker is shown.
            if (FruitListActivity.getTownNames(activity).size() == 0 || FruitListActivity.getTownNames(activity) == null) {
                ToastUtils.show(activity, "暂无相关乡镇数据!");
            } else {
                activity.showTownPicker(FruitListActivity.getTownNames(activity).toArray(new String[FruitListActivity.getTownNames(activity).size()]));
            }
        }
    }
}
