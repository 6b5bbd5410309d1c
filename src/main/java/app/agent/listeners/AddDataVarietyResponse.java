/*
 * Handles the reply carrying variety options. On success it refills the activity's variety list
 * from data.varietyList and builds a label list in the same order. It then opens the variety
 * picker, or shows a toast when no varieties came back. A failed status leaves the state as it
 * was.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.agentactivity.AddDataMessageActivity;
import com.melvoto.guoxintong.bean.KindBean;

public class AddDataVarietyResponse extends OkGoListener {

    public final AddDataMessageActivity activity;
    public AddDataVarietyResponse(AddDataMessageActivity activity) {
        this.activity = activity;
    }

    @Override public void onResponse(Object responses) {
        KindBean kindBean = (KindBean) responses;
        if (kindBean.status){
            // Clearing both lists first keeps them the same length and order.
            // AddDataVarietySelector relies on this when it maps a picker position back to an
            // entry.
            AddDataMessageActivity.getVarietyNames(activity).clear();
            AddDataMessageActivity.getVarieties(activity).clear();
            AddDataMessageActivity.getVarieties(activity).addAll(kindBean.data.varietyList);
            for (KindBean.DataBean.VarietyListBean varietyListBean : AddDataMessageActivity.getVarieties(activity)) {
                AddDataMessageActivity.getVarietyNames(activity).add(varietyListBean.label);
            }
            // Example: a reply with three varieties gives a three-item picker; a reply with none
            // shows the toast instead.
            if (AddDataMessageActivity.getVarietyNames(activity).size() != 0 && AddDataMessageActivity.getVarietyNames(activity) != null) {
                activity.showVarietyPicker(AddDataMessageActivity.getVarietyNames(activity).toArray(new String[AddDataMessageActivity.getVarietyNames(activity).size()]));
            } else {
                ToastUtils.show(activity, "暂无相关品种数据!");
            }
        }
    }
}
