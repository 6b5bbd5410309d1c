/*
 * Takes the town list returned by the server and rebuilds the activity's town entries and a names
 * list made from them in the same order. It then opens the town picker with those names, or shows
 * a toast when the list is empty. The town pick listener depends on that order to map a picked
 * index back to a town id.
 */
package app.selvimex.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.fruitshopactivity.AddShopActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

/**
 * 乡镇列表响应回调（解析乡镇，填充选择列表，弹出乡镇选择单选框）
 */
public class AddShopTownResponseListener extends OkGoListener {
    public final AddShopActivity activity;

    public AddShopTownResponseListener(AddShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        ProvinceBean provinceBean = (ProvinceBean) response;
        // A false status leaves the lists as they were and shows nothing.
        if (provinceBean.status) {
            // Clearing first keeps towns from a previous county out of the new list.
            AddShopActivity.getTownNames(activity).clear();
            AddShopActivity.getTowns(activity).clear();
            AddShopActivity.getTowns(activity).addAll(provinceBean.data);
            for (ProvinceBean.DataBean dataBean : AddShopActivity.getTowns(activity)) {
                AddShopActivity.getTownNames(activity).add(dataBean.name);
            }
            // An empty list gives a toast rather than an empty picker; the size check runs before
            // the null check.
            if (AddShopActivity.getTownNames(activity).size() == 0 || AddShopActivity.getTownNames(activity) == null) {
                ToastUtils.show(activity, "暂无相关乡镇数据!");
            } else {
                activity.showTownPicker(AddShopActivity.getTownNames(activity).toArray(new String[AddShopActivity.getTownNames(activity).size()]));
            }
        }
    }
}
