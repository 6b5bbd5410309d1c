/*
 * Turns the server's variety list into choices for AddFoodActivity's variety popup. Variety beans
 * and a parallel list of their names are rebuilt from the reply, then the names open the popup
 * through the activity's static helper. An empty list gives a no-data toast, and a false status is
 * dropped silently.
 */
package app.grower.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddFoodActivity;
import com.melvoto.guoxintong.bean.KindBean;

public class AddFoodVarietyListener extends OkGoListener {
    public final AddFoodActivity activity;

    public AddFoodVarietyListener(AddFoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        KindBean bean = (KindBean) response;
        if (bean.status) {
            AddFoodActivity.getVarietyNames(activity).clear();
            AddFoodActivity.getVarietyBeans(activity).clear();
            // Varieties sit one level deeper than in the terrain reply, under data.varietyList; a
            // null data field would throw NullPointerException here.
            AddFoodActivity.getVarietyBeans(activity).addAll(bean.data.varietyList);
            for (KindBean.DataBean.VarietyListBean varietyListBean : AddFoodActivity.getVarietyBeans(activity)) {
                // Names follow the bean order, so the Nth popup entry matches the Nth variety
                // bean.
                AddFoodActivity.getVarietyNames(activity).add(varietyListBean.value);
            }
            if (AddFoodActivity.getVarietyNames(activity).size() != 0
                    && AddFoodActivity.getVarietyNames(activity) != null) {
                AddFoodActivity.openVarietyPopup(activity, AddFoodActivity.getVarietyNames(activity)
                        .toArray(new String[AddFoodActivity.getVarietyNames(activity).size()]));
            } else {
                ToastUtils.show(activity, "暂无相关品种数据!");
            }

        }
    }
}
