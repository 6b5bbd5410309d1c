/*
 * Turns the job type dictionary reply into the EmploymentFragment picker. On a true status it
 * replaces jobTypes with the returned entries and jobTypeNames with their values, then shows the
 * picker, or a toast when no names came back. A false status does nothing.
 */
package app.employment.ui;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.bean.JobTypeBean;

public class JobTypesListener extends OkGoListener {

    public final EmploymentFragment fragment;

    public JobTypesListener(EmploymentFragment employmentFragment) {
        this.fragment = employmentFragment;
    }

    @Override
    public void onResponse(Object s) {
        JobTypeBean bean = (JobTypeBean) s;
        if (bean.status) {
            // Both lists are cleared first so repeated taps on the type filter don't stack
            // duplicates.
            EmploymentFragment.getJobTypeNames(fragment).clear();//种类名字
            EmploymentFragment.getJobTypes(fragment).clear();//种类具体数据

            EmploymentFragment.getJobTypes(fragment).addAll(bean.data);
            for (JobTypeBean.DataBean dataBean : EmploymentFragment.getJobTypes(fragment)) {
                EmploymentFragment.getJobTypeNames(fragment).add(dataBean.value);
            }
            if (EmploymentFragment.getJobTypeNames(fragment).size() != 0 && EmploymentFragment.getJobTypeNames(fragment) != null) {
                EmploymentFragment.showJobTypePicker(fragment, EmploymentFragment.getJobTypeNames(fragment).toArray(new String[EmploymentFragment.getJobTypeNames(fragment).size()]));
            } else ToastUtils.show(fragment.context, "暂无相关用工类型数据!");
        }
    }
}
