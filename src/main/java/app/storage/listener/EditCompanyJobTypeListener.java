package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditCompanyMessageActivity;
import com.melvoto.guoxintong.bean.JobTypeBean;

/**
 * Loads the enterprise type options and opens the type popup. The names and items stay in the same
 * order for positional lookups.
 */
public class EditCompanyJobTypeListener extends OkGoListener {

    public final EditCompanyMessageActivity activity;

    public EditCompanyJobTypeListener(EditCompanyMessageActivity editCompanyMessageActivity) {
        super();
        activity = editCompanyMessageActivity;
    }

    @Override
    public void onResponse(Object response) {
        JobTypeBean jobTypeBean = (JobTypeBean) response;
        if (jobTypeBean.status) {
            activity.getNatureNames().clear();
            activity.getNatureItems().clear();
            activity.getNatureItems().addAll(jobTypeBean.data);
            for (JobTypeBean.DataBean natureBean : activity.getNatureItems()) {
                activity.getNatureNames().add(natureBean.value);
            }
            // Although the method is named showCityPopup, it is passed the enterprise type names
            // here. An empty list shows a toast.
            if (activity.getNatureNames().size() != 0 && activity.getNatureNames() != null) {
                activity.showCityPopup(activity.getNatureNames().toArray(new String[activity.getNatureNames().size()]));
            } else {
                ToastUtils.show(activity, "暂无相关企业类型数据!");
            }
        }
    }
}
