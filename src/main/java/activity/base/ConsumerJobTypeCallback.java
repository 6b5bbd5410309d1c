/*
 * Handles a job-type response for the consumer form. On a true status it rebuilds the activity's
 * shared data and name lists from the response and opens the option popup titled by jobType; on a
 * false status it does nothing. The two lists are filled in the same order, so a popup position
 * indexes both.
 */
package activity.base;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.firstactivity.ConsumerActivity;
import com.melvoto.guoxintong.bean.JobTypeBean;

import java.util.List;

public class ConsumerJobTypeCallback extends OkGoListener {
    public final ConsumerActivity activity;
    public final String jobType;

    public ConsumerJobTypeCallback(ConsumerActivity activity, String jobType) {
        this.activity = activity;
        this.jobType = jobType;
    }

    @Override
    public void onResponse(Object o) {
        JobTypeBean jobTypeBean = (JobTypeBean) o;
        if(jobTypeBean.status){
            // Both lists are cleared before the refill so that repeated requests do not append
            // duplicates.
            ConsumerActivity.getTypeNames(activity).clear();
            ConsumerActivity.getJobTypes(activity).clear();
            ConsumerActivity.getJobTypes(activity).addAll(jobTypeBean.data);
            for (JobTypeBean.DataBean gender : (List<JobTypeBean.DataBean>) ConsumerActivity.getJobTypes(activity)) {
                ConsumerActivity.getTypeNames(activity).add(gender.value);
            }
            // An empty list gets a no-data toast instead of an empty popup; the array is sized to
            // the list, so toArray fills it in place.
            if (ConsumerActivity.getTypeNames(activity).size() != 0 && ConsumerActivity.getTypeNames(activity) != null) {
                ConsumerActivity.showOptions(activity,jobType,(String[]) ConsumerActivity.getTypeNames(activity).toArray(new String[ConsumerActivity.getTypeNames(activity).size()]));
            } else {
                ToastUtils.show(activity, "暂无相关数据!");
            }
        }
    }
}
