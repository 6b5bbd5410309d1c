/*
 * Turns a job type response into the choices for AddAskActivity's type popup. The typed data is
 * kept in the job type list and each entry's value text in a parallel string list, so a popup
 * index maps to the same job type.
 */
package app.activity.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.personactivity.AddAskActivity;
import com.melvoto.guoxintong.bean.JobTypeBean;

public class AddAskJobTypeCallback extends OkGoListener {
    public final AddAskActivity activity;

    public AddAskJobTypeCallback(AddAskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object t) {
        JobTypeBean bean = (JobTypeBean) t;
        // A false status leaves both lists and the screen untouched.
        if (bean.status) {
            AddAskActivity.getSelectedPaths(activity).clear();
            AddAskActivity.getJobTypes(activity).clear();
            AddAskActivity.getJobTypes(activity).addAll(bean.data);
            for (JobTypeBean.DataBean dataBean : AddAskActivity.getJobTypes(activity)) {
                AddAskActivity.getSelectedPaths(activity).add(dataBean.value);
            }
            // An empty list gives a toast instead of an empty popup.
            if (AddAskActivity.getSelectedPaths(activity).size() == 0 || AddAskActivity.getSelectedPaths(activity) == null) {
                ToastUtils.show(activity, "暂无相关类型数据!");
            } else {
                activity.showTypeOptions(AddAskActivity.getSelectedPaths(activity).toArray(new String[AddAskActivity.getSelectedPaths(activity).size()]));
            }
        }
    }
}
