/*
 * Handles the certificate-type reply on the add-practice screen. On success it replaces the
 * job-type beans with the reply, rebuilds their value strings in the same order, and opens a popup
 * listing them. When the reply holds no entries, a toast is shown instead of the popup.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.agentactivity.AddPracticeActivity;
import com.melvoto.guoxintong.bean.JobTypeBean;

/**
 * @description:    添加执业证 请求证件类型
 */
public class AddPracticeLicenseTypeLoadListener extends OkGoListener {


    public final AddPracticeActivity activity;

    public AddPracticeLicenseTypeLoadListener(AddPracticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {


        JobTypeBean bean = (JobTypeBean) response;

        if (bean.status) {
            // Both lists are cleared before refilling, so repeated requests do not stack entries
            // and a popup position still lines up with the bean at the same index.
            AddPracticeActivity.getJobTypeNames(activity).clear();
            AddPracticeActivity.getJobTypeBeans(activity).clear();
            AddPracticeActivity.getJobTypeBeans(activity).addAll(bean.data);

            for (JobTypeBean.DataBean dataBean : AddPracticeActivity.getJobTypeBeans(activity)) {
                AddPracticeActivity.getJobTypeNames(activity).add(dataBean.value);
            }

            // With an empty reply both lists stay empty and the popup is skipped; the toast says
            // that no related driving-licence type data exists.
            if (AddPracticeActivity.getJobTypeNames(activity).size() == 0
                    || AddPracticeActivity.getJobTypeNames(activity) == null) {
                ToastUtils.show(activity, "暂无相关驾照类型数据!");
                return;
            }

            AddPracticeActivity.showLicenseTypePopup(activity,
                    AddPracticeActivity.getJobTypeNames(activity)
                            .toArray(new String[AddPracticeActivity.getJobTypeNames(activity).size()])
            );
        }
    }
}
