/*
 * Runs when the town list request for the shop form returns. On a successful status it rebuilds
 * the town bean list and the parallel name list, then opens the town dialog, or shows a toast when
 * no towns came back.
 */
package app.selvimex.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.fruitshopactivity.EditShopActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class TownResponseListener extends OkGoListener {
    public final EditShopActivity activity;

    public TownResponseListener(EditShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object responseMessage) {
        ProvinceBean provinceBean = (ProvinceBean) responseMessage;
        // A false status changes nothing on screen.
        if (provinceBean.status) {
            // Both lists are emptied before filling, so name i stays paired with bean i;
            // TownSelectListener looks up the id by that index.
            EditShopActivity.getTownNames(activity).clear();
            EditShopActivity.getTownList(activity).clear();
            EditShopActivity.getTownList(activity).addAll(provinceBean.data);
            for (ProvinceBean.DataBean town : EditShopActivity.getTownList(activity)) {
                EditShopActivity.getTownNames(activity).add(town.name);
            }
            if (EditShopActivity.getTownNames(activity).size() != 0 && EditShopActivity.getTownNames(activity) != null) {
                activity.showTownDialog(EditShopActivity.getTownNames(activity).toArray(new String[EditShopActivity.getTownNames(activity).size()]));
            } else {
                ToastUtils.show(activity, "暂无相关乡镇数据!");
            }
        }
    }
}
