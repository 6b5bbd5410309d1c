/*
 * Turns the server's type list into choices for AddFertilActivity's type popup. It refills the
 * activity's bean list and a parallel list of names from the reply, then opens the popup with
 * those names, or shows a no-data toast when the list is empty. A reply whose status is false is
 * dropped with no feedback.
 */
package app.grower.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddFertilActivity;
import com.melvoto.guoxintong.bean.JobTypeBean;

public class AddFertilTypeListener extends OkGoListener {
    public final AddFertilActivity activity;

    public AddFertilTypeListener(AddFertilActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        JobTypeBean bean = (JobTypeBean) response;
        if (bean.status) {
            // Both lists are cleared first so a repeated request doesn't append duplicates, and
            // names are added in bean order, so a popup position indexes the same entry in the
            // bean list.
            AddFertilActivity.getTypeNames(activity).clear();
            AddFertilActivity.getDataBeans(activity).clear();
            AddFertilActivity.getDataBeans(activity).addAll(bean.data);
            for (JobTypeBean.DataBean regionBean : AddFertilActivity.getDataBeans(activity)) {
                AddFertilActivity.getTypeNames(activity).add(regionBean.value);
            }
            if (AddFertilActivity.getTypeNames(activity).size() != 0
                    && AddFertilActivity.getTypeNames(activity) != null) {
                // The array is sized to the list so toArray fills it in place; three names give a
                // String[3] holding them in list order.
                activity.showTypePopup(AddFertilActivity.getTypeNames(activity)
                        .toArray(new String[AddFertilActivity.getTypeNames(activity).size()]));
            } else {
                ToastUtils.show(activity, "暂无相关数据!");
            }
        }
    }
}
