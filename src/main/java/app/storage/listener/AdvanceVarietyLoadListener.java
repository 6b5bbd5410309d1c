/*
 * Receives the variety query reply and refills the activity's variety list along with a parallel
 * list of labels. It then opens the variety popup with those labels, or shows a toast when there
 * are none. The two lists stay index-aligned, so a popup position maps back to the same entry in
 * the variety list.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditAdvanceActivity;
import com.melvoto.guoxintong.bean.VarietyBean;

/**
 * 查询品种
 */
public class AdvanceVarietyLoadListener extends OkGoListener {

    public final EditAdvanceActivity activity;

    public AdvanceVarietyLoadListener(EditAdvanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        VarietyBean bean = (VarietyBean) response;
        // A false status leaves both lists and the screen untouched and shows no message.
        if (bean.status) {
            // Both lists are cleared before refilling, so a repeated query replaces the earlier
            // entries instead of adding to them.
            EditAdvanceActivity.getVarietyNames(activity).clear();
            EditAdvanceActivity.getVarietyList(activity).clear();
            EditAdvanceActivity.getVarietyList(activity).addAll(bean.data);
            for (VarietyBean.DataBean dataBean : EditAdvanceActivity.getVarietyList(activity)) {
                EditAdvanceActivity.getVarietyNames(activity).add(dataBean.label);
            }
            if (EditAdvanceActivity.getVarietyNames(activity).size() != 0 && EditAdvanceActivity.getVarietyNames(activity) != null) {
                activity.showVarietyPopup(EditAdvanceActivity.getVarietyNames(activity).toArray(new String[EditAdvanceActivity.getVarietyNames(activity).size()]));
            } else {
                ToastUtils.show(activity, "暂无相关品种数据!");
            }
        }
    }
}
