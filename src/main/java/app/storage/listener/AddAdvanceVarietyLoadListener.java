/*
 * Handles the server reply for varieties on the add-advance screen. On success it replaces the
 * activity's variety data list with the reply's data and derives the label list from it in the
 * same order. It then opens the variety picker with the labels, or shows a toast when the list is
 * empty.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddAdvanceActivity;
import com.melvoto.guoxintong.bean.VarietyBean;

public class AddAdvanceVarietyLoadListener extends OkGoListener {

    public final AddAdvanceActivity activity;

    public AddAdvanceVarietyLoadListener(AddAdvanceActivity advanceActivity) {
        this.activity = advanceActivity;
    }

    @Override
    public void onResponse(Object response) {
        VarietyBean bean = (VarietyBean) response;
        if (bean.status) {
            AddAdvanceActivity.getVarietyNames(activity).clear();
            AddAdvanceActivity.getVarietyList(activity).clear();
            // Names are built from the stored list rather than from the reply directly. For a
            // reply of 5 varieties, picker position 4 therefore matches the fifth data entry.
            AddAdvanceActivity.getVarietyList(activity).addAll(bean.data);
            for (VarietyBean.DataBean variety : AddAdvanceActivity.getVarietyList(activity)) {
                AddAdvanceActivity.getVarietyNames(activity).add(variety.label);
            }
            if (AddAdvanceActivity.getVarietyNames(activity).size() == 0 || AddAdvanceActivity.getVarietyNames(activity) == null) {
                ToastUtils.show(activity, "暂无相关品种数据!");
            } else {
                AddAdvanceActivity.openVarietyPicker(activity, AddAdvanceActivity.getVarietyNames(activity).toArray(new String[AddAdvanceActivity.getVarietyNames(activity).size()]));
            }
        }
    }
}
