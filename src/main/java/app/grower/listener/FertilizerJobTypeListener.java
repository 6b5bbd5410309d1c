/*
 * Handles the server reply that lists fertilizer type options for the fertilizer list screen. It
 * fills typeList with the reply items and typeNames with their value texts, in the same order, and
 * then opens a type popup from the names. A reply whose status is false changes nothing.
 */
package app.grower.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.FertilizerListActivity;
import com.melvoto.guoxintong.bean.JobTypeBean;

public class FertilizerJobTypeListener extends OkGoListener {
    public final FertilizerListActivity activity;

    public FertilizerJobTypeListener(FertilizerListActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onResponse(Object response) {
        JobTypeBean jobTypeBean = (JobTypeBean) response;
        if (jobTypeBean.status) {
            // Both lists are rebuilt from scratch, so opening the popup twice never shows the same
            // names twice.
            activity.typeNames.clear();
            activity.typeList.clear();
            activity.typeList.addAll(jobTypeBean.data);
            for (JobTypeBean.DataBean dataBean : activity.typeList) {
                activity.typeNames.add(dataBean.value);
            }
            // If the reply holds no items, a notice saying there is no data is shown instead of an
            // empty popup.
            if (activity.typeNames.size() != 0 && activity.typeNames != null) {
                activity.showTypePopup(
                        activity.typeNames.toArray(new String[activity.typeNames.size()]));
            } else {
                ToastUtils.show(activity, "暂无相关数据!");
            }
        }
    }
}
