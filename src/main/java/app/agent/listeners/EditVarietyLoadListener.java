/*
 * Turns a kind reply into the edit form's variety popup. On a successful status, the variety
 * entries are taken from the reply's variety list and their labels are rebuilt in the same order,
 * so a popup position maps straight to the matching entry for the variety picker. If no varieties
 * come back, a toast is shown instead.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.agentactivity.EditDataMessageActivity;
import com.melvoto.guoxintong.bean.KindBean;

public class EditVarietyLoadListener extends OkGoListener {
    public final EditDataMessageActivity activity;

    public EditVarietyLoadListener(EditDataMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object o) {
        KindBean response = (KindBean) o;
        if (response.status) {
            // Both lists are cleared first so repeated loads do not append to earlier results.
            EditDataMessageActivity.getVarietyNames(activity).clear();
            EditDataMessageActivity.getVarietyBeans(activity).clear();
            EditDataMessageActivity.getVarietyBeans(activity).addAll(response.data.varietyList);
            for (KindBean.DataBean.VarietyListBean bean : EditDataMessageActivity.getVarietyBeans(activity)) {
                EditDataMessageActivity.getVarietyNames(activity).add(bean.label);
            }
            // An empty label list shows the toast and skips the popup.
            if (EditDataMessageActivity.getVarietyNames(activity).size() == 0 || EditDataMessageActivity.getVarietyNames(activity) == null) {
                ToastUtils.show(activity, "暂无相关品种数据!");
            } else {
                EditDataMessageActivity.pickVariety(activity, EditDataMessageActivity.getVarietyNames(activity).toArray(new String[EditDataMessageActivity.getVarietyNames(activity).size()]));
            }
        }
    }
}
