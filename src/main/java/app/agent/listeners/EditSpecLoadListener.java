/*
 * Turns a kind reply into the edit form's spec popup. On a successful status, the spec entries are
 * taken from the reply's spec list and their labels are rebuilt in the same order, so a popup
 * position maps straight to the matching entry for the spec picker. If no specs come back, a toast
 * is shown instead.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.agentactivity.EditDataMessageActivity;
import com.melvoto.guoxintong.bean.KindBean;

public class EditSpecLoadListener extends OkGoListener {
    public final EditDataMessageActivity activity;

    public EditSpecLoadListener(EditDataMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object o) {
        KindBean response = (KindBean) o;
        if (response.status) {
            // Both lists are cleared first so repeated loads do not append to earlier results.
            EditDataMessageActivity.getSpecNames(activity).clear();
            EditDataMessageActivity.getSpecBeans(activity).clear();
            EditDataMessageActivity.getSpecBeans(activity).addAll(response.data.specList);
            for (KindBean.DataBean.SpecListBean bean : EditDataMessageActivity.getSpecBeans(activity)) {
                EditDataMessageActivity.getSpecNames(activity).add(bean.label);
            }
            // An empty label list shows the toast and skips the popup.
            if (EditDataMessageActivity.getSpecNames(activity).size() == 0 || EditDataMessageActivity.getSpecNames(activity) == null) {
                ToastUtils.show(activity, "暂无相关规格数据!");
            } else {
                EditDataMessageActivity.pickSpec(activity, EditDataMessageActivity.getSpecNames(activity).toArray(new String[EditDataMessageActivity.getSpecNames(activity).size()]));
            }
        }
    }
}
