/*
 * Takes the village list returned by the server and rebuilds the activity's village entries and a
 * names list made from them in the same order. It then opens the village picker with those names,
 * or shows a toast when there are none. The village pick listener relies on that shared order to
 * map a picked index back to a village id.
 */
package app.selvimex.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.fruitshopactivity.AddShopActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

/**
 * 村庄列表响应回调（解析村庄，填充选择列表，弹出村庄选择单选框）
 */
public class AddShopVillageResponseListener extends OkGoListener {
    public final AddShopActivity activity;

    public AddShopVillageResponseListener(AddShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        ProvinceBean provinceBean = (ProvinceBean) response;
        // A false status leaves the lists and screen untouched.
        if (provinceBean.status) {
            // Clearing first keeps villages from an earlier town out of the new list.
            AddShopActivity.getVillageNames(activity).clear();
            AddShopActivity.getVillages(activity).clear();
            AddShopActivity.getVillages(activity).addAll(provinceBean.data);
            for (ProvinceBean.DataBean dataBean : AddShopActivity.getVillages(activity)) {
                AddShopActivity.getVillageNames(activity).add(dataBean.name);
            }
            // An empty list gives a toast in place of a picker; the size check alone decides,
            // since it runs first.
            if (AddShopActivity.getVillageNames(activity).size() == 0 || AddShopActivity.getVillageNames(activity) == null) {
                ToastUtils.show(activity, "暂无相关村庄数据!");
            } else {
                activity.showVillagePicker(AddShopActivity.getVillageNames(activity).toArray(new String[AddShopActivity.getVillageNames(activity).size()]));
            }
        }
    }
}
