/*
 * Takes the county list returned by the server and rebuilds the activity's county entries and a
 * names list made from them in the same order. It then opens the county picker with those names,
 * or shows a toast when the list is empty. The district pick listener depends on the matching
 * order to turn a picked index back into a county id.
 */
package app.selvimex.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.fruitshopactivity.AddShopActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

/**
 * 区县列表响应回调（解析区县，填充选择列表，弹出区县选择单选框）
 */
public class AddShopDistrictResponseListener extends OkGoListener {
    public final AddShopActivity activity;

    public AddShopDistrictResponseListener(AddShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        ProvinceBean provinceBean = (ProvinceBean) response;
        // With a false status nothing is cleared or shown, so the previous lists stay in place.
        if (provinceBean.status) {
            // Clearing first keeps counties from a previous city out of the new list.
            AddShopActivity.getCountyNames(activity).clear();
            AddShopActivity.getCounties(activity).clear();
            AddShopActivity.getCounties(activity).addAll(provinceBean.data);
            for (ProvinceBean.DataBean dataBean : AddShopActivity.getCounties(activity)) {
                AddShopActivity.getCountyNames(activity).add(dataBean.name);
            }
            // An empty list gives a toast instead of a picker; the size check runs before the null
            // check.
            if (AddShopActivity.getCountyNames(activity).size() == 0 || AddShopActivity.getCountyNames(activity) == null) {
                ToastUtils.show(activity, "暂无相关区县数据!");
            } else {
                activity.showCountyPicker(AddShopActivity.getCountyNames(activity).toArray(new String[AddShopActivity.getCountyNames(activity).size()]));
            }
        }
    }
}
