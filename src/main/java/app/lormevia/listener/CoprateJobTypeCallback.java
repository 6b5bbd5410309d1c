/*
 * Fills AddCoprateActivity's option lists from a type-list response and opens an option picker for
 * the type string given at construction. On a true status the beans and their value strings are
 * rebuilt side by side, so positions match. An empty result shows a toast instead of a picker.
 */
package app.lormevia.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.coperativactivity.AddCoprateActivity;
import com.melvoto.guoxintong.bean.JobTypeBean;

public class CoprateJobTypeCallback extends OkGoListener {
    public final AddCoprateActivity activity;
    /**
     * This label is passed unchanged to showOptionPicker. The callback itself never inspects it.
     */
    public final String type;

    public CoprateJobTypeCallback(AddCoprateActivity activity, String type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onResponse(Object s) {
        // The cast assumes a JobTypeBean response. A false status keeps the previous options and
        // shows nothing.
        JobTypeBean result = (JobTypeBean) s;
        if (result.status) {
            AddCoprateActivity.getStorageNames(activity).clear();
            //拿到数据类型
            AddCoprateActivity.getStorageTypes(activity).clear();
            AddCoprateActivity.getStorageTypes(activity).addAll(result.data);
            for (JobTypeBean.DataBean dataBean : AddCoprateActivity.getStorageTypes(activity)) {
                AddCoprateActivity.getStorageNames(activity).add(dataBean.value);
            }
            if (AddCoprateActivity.getStorageNames(activity).size() != 0 && AddCoprateActivity.getStorageNames(activity) != null) {
                // The names come from each bean's value field, not a name field. For example, two
                // beans give a two-element array in bean order.
                activity.showOptionPicker(type, AddCoprateActivity.getStorageNames(activity).toArray(new String[AddCoprateActivity.getStorageNames(activity).size()]));
            } else {
                ToastUtils.show(activity, "暂无相关数据!");
            }
        }
    }
}
