package app.grower.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.FertilizerListActivity;
import com.melvoto.guoxintong.bean.JobTypeBean;

/**
 * Loads fertilizer types from the server and opens a popup to pick one.
 */
public class FertilizerJobTypeListener extends OkGoListener {
    public final FertilizerListActivity activity;

    public FertilizerJobTypeListener(FertilizerListActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onResponse(Object response) {
        JobTypeBean jobTypeBean = (JobTypeBean) response;
        if (jobTypeBean.status) {
            // Both lists are cleared first, so repeated requests do not pile up duplicates.
            activity.getTypeNames().clear();
            activity.getTypeList().clear();
            activity.getTypeList().addAll(jobTypeBean.data);
            // The names list mirrors the type list in the same order, so a popup index maps to the
            // same type.
            for (JobTypeBean.DataBean dataBean : activity.getTypeList()) {
                activity.getTypeNames().add(dataBean.value);
            }
            // An empty reply shows a toast instead of an empty popup.
            if (activity.getTypeNames().size() != 0 && activity.getTypeNames() != null) {
                activity.showTypePopupFor(
                        activity.getTypeNames().toArray(new String[activity.getTypeNames().size()]));
            } else {
                ToastUtils.show(activity, "暂无相关数据!");
            }
        }
    }
}
