/*
 * Handles the type list reply on the add-practice screen. On success it replaces the license-type
 * beans with the reply data, rebuilds the parallel list of their value strings, and stores those
 * strings as the screen's service options. No picker is opened here.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.agentactivity.AddPracticeActivity;
import com.melvoto.guoxintong.bean.JobTypeBean;

/**
 * @description:    添加执业证 请求执业类型
 *
 */
public class AddPracticeJobTypeLoadListener extends OkGoListener {

    public final AddPracticeActivity activity;

    public AddPracticeJobTypeLoadListener(AddPracticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {

        JobTypeBean bean = (JobTypeBean) response;

        // On a failed status, the previously stored beans, names and options stay as they were.
        if (bean.status) {
            AddPracticeActivity.getLicenseTypeNames(activity).clear();
            AddPracticeActivity.getLicenseTypeBeans(activity).clear();
            AddPracticeActivity.getLicenseTypeBeans(activity).addAll(bean.data);

            for (JobTypeBean.DataBean dataBean : AddPracticeActivity.getLicenseTypeBeans(activity)) {
                // The bean's value field, not a name, becomes the option text, and it is added in
                // the same order as the beans.
                AddPracticeActivity.getLicenseTypeNames(activity).add(dataBean.value);
            }
            //拿到服务列表
            AddPracticeActivity.setServiceOptions(activity,
                    AddPracticeActivity.getLicenseTypeNames(activity)
                            .toArray(new String[AddPracticeActivity.getLicenseTypeNames(activity).size()])
            );
        }
    }
}
