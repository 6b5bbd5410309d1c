/*
 * Handles the server's job-type reply for the supervise form. When the status is true, it rebuilds
 * the activity's job-type list and a parallel list of their display values, then offers those
 * values as popup choices, or shows a toast when there are none. A false status does nothing.
 */
package app.daldevo;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.yantaiactivity.AddSuperviseActivity;
import com.melvoto.guoxintong.bean.JobTypeBean;

public class AddSuperviseJobTypeListener extends OkGoListener {

    public final AddSuperviseActivity activity;

    public AddSuperviseJobTypeListener(AddSuperviseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object o) {
        JobTypeBean bean = (JobTypeBean) o;
        if (bean.status) {
            // Both lists are cleared first so repeated requests do not pile up entries. The
            // measure list ends up holding one value per job type, in the same order as the job
            // types.
            AddSuperviseActivity.getMeasureList(activity).clear();
            AddSuperviseActivity.getJobTypes(activity).clear();
            AddSuperviseActivity.getJobTypes(activity).addAll(bean.data);
            for (JobTypeBean.DataBean item : AddSuperviseActivity.getJobTypes(activity)) {
                AddSuperviseActivity.getMeasureList(activity).add(item.value);
            }

            if (AddSuperviseActivity.getMeasureList(activity).size() != 0 && AddSuperviseActivity.getMeasureList(activity) != null) {
                AddSuperviseActivity.showPopup(activity, AddSuperviseActivity.getMeasureList(activity).toArray(new String[AddSuperviseActivity.getMeasureList(activity).size()]));
            } else {
                ToastUtils.show(activity, "暂无相关类型数据!");
            }
        }
    }
}
