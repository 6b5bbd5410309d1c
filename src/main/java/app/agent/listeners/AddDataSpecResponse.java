/*
 * Handles the reply carrying spec options. On success it replaces the activity's spec list with
 * data.specList, rebuilds the parallel label list and opens the spec picker, or shows a toast when
 * the list is empty. A failed status changes nothing.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.agentactivity.AddDataMessageActivity;
import com.melvoto.guoxintong.bean.KindBean;

public class AddDataSpecResponse extends OkGoListener {

    public final AddDataMessageActivity activity;
    public AddDataSpecResponse(AddDataMessageActivity activity) {
        this.activity = activity;
    }

    @Override public void onResponse(Object responses) {
        KindBean kindBean = (KindBean) responses;
        if (kindBean.status){
            // Names are cleared along with the entries, so after a repeat request picker index n
            // still points to entry n of getSpecs.
            AddDataMessageActivity.getSpecNames(activity).clear();
            AddDataMessageActivity.getSpecs(activity).clear();
            AddDataMessageActivity.getSpecs(activity).addAll(kindBean.data.specList);
            for (KindBean.DataBean.SpecListBean spec : AddDataMessageActivity.getSpecs(activity)) {
                AddDataMessageActivity.getSpecNames(activity).add(spec.label);
            }
            // With zero specs a toast is shown instead of an empty picker.
            if (AddDataMessageActivity.getSpecNames(activity).size() != 0 && AddDataMessageActivity.getSpecNames(activity) != null) {
                activity.showSpecPicker(AddDataMessageActivity.getSpecNames(activity).toArray(new String[AddDataMessageActivity.getSpecNames(activity).size()]));
            } else {
                ToastUtils.show(activity, "暂无相关规格数据!");
            }
        }
    }
}
