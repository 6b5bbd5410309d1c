/*
 * Builds the apple screen's variety picker from a KindBean reply. The activity's bean list and
 * name list are cleared and refilled together, one name per bean in the same order, so name i
 * belongs to bean i. The names are then shown as a picker, or a toast says none exist. A false
 * status changes nothing.
 */
package app.grower.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddAppleActivity;
import com.melvoto.guoxintong.bean.KindBean;

public class AddAppleVarietyResponseListener extends OkGoListener {
    public final AddAppleActivity activity;

    public AddAppleVarietyResponseListener(AddAppleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object obj) {
        KindBean bean = (KindBean) obj;
        if (bean.status) {
            // Both lists are cleared before the refill, so a repeated request replaces the old
            // entries instead of appending to them.
            AddAppleActivity.getVarietyNames(activity).clear();
            AddAppleActivity.getVarietyBeans(activity).clear();
            AddAppleActivity.getVarietyBeans(activity).addAll(bean.data.varietyList);
            for (KindBean.DataBean.VarietyListBean varietyBean : AddAppleActivity.getVarietyBeans(activity)) {
                AddAppleActivity.getVarietyNames(activity).add(varietyBean.value);
            }
            if (AddAppleActivity.getVarietyNames(activity).size() != 0 && AddAppleActivity.getVarietyNames(activity) != null) {
                activity.showVarietyPicker(AddAppleActivity.getVarietyNames(activity).toArray(new String[AddAppleActivity.getVarietyNames(activity).size()]));
            } else {
                ToastUtils.show(activity, "暂无相关品种数据!");
            }
        }
    }
}
