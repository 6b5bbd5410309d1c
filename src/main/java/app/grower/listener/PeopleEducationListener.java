/*
 * Handles the server reply with education options for the add-people screen and opens a popup of
 * them. The reply items go into the list returned by getEduOptions. Their value texts go, in the
 * same order, into the list returned by getLabourOptions, which is the one the popup shows. A
 * reply whose status is false changes nothing.
 */
package app.grower.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddPeopleActivity;
import com.melvoto.guoxintong.bean.JobTypeBean;

public class PeopleEducationListener extends OkGoListener {
    public final AddPeopleActivity activity;

    public PeopleEducationListener(AddPeopleActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onResponse(Object response) {
        JobTypeBean jobTypeBean = (JobTypeBean) response;
        if (jobTypeBean.status) {
            // Both lists are cleared before refilling, so options from an earlier reply never
            // repeat.
            AddPeopleActivity.getLabourOptions(activity).clear();
            AddPeopleActivity.getEduOptions(activity).clear();
            AddPeopleActivity.getEduOptions(activity).addAll(jobTypeBean.data);
            for (JobTypeBean.DataBean dataBean : AddPeopleActivity.getEduOptions(activity)) {
                AddPeopleActivity.getLabourOptions(activity).add(dataBean.value);
            }
            // With no options, a notice saying there is no education-type data is shown instead of
            // an empty popup.
            if (AddPeopleActivity.getLabourOptions(activity).size() != 0 && AddPeopleActivity.getLabourOptions(activity) != null) {
                activity.showEducationPopup(
                        AddPeopleActivity.getLabourOptions(activity).toArray(new String[AddPeopleActivity.getLabourOptions(activity).size()]));
            } else {
                ToastUtils.show(activity, "暂无相关学历类型数据!");
            }
        }
    }
}
