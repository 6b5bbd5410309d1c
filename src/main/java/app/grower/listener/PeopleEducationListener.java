package app.grower.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddPeopleActivity;
import com.melvoto.guoxintong.bean.JobTypeBean;

/**
 * Loads education levels and opens a popup to pick one.
 */
public class PeopleEducationListener extends OkGoListener {
    public final AddPeopleActivity activity;

    public PeopleEducationListener(AddPeopleActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onResponse(Object response) {
        JobTypeBean jobTypeBean = (JobTypeBean) response;
        if (jobTypeBean.status) {
            // The name list and the option list are both cleared before refilling, so repeated
            // requests do not pile up duplicates.
            activity.getLabourOptions().clear();
            activity.getEduOptions().clear();
            activity.getEduOptions().addAll(jobTypeBean.data);
            // Names keep the order of the options, so a popup index maps to the same option.
            for (JobTypeBean.DataBean dataBean : activity.getEduOptions()) {
                activity.getLabourOptions().add(dataBean.value);
            }
            // An empty reply shows a toast instead of an empty popup.
            if (activity.getLabourOptions().size() != 0 && activity.getLabourOptions() != null) {
                activity.showEducationPopupOf(
                        activity.getLabourOptions().toArray(new String[activity.getLabourOptions().size()]));
            } else {
                ToastUtils.show(activity, "暂无相关学历类型数据!");
            }
        }
    }
}
