/*
 * Fills the admin help question-type picker from a type-list response. On a true status it
 * rebuilds both the type records and their display names, then opens the picker with the names, or
 * shows a toast when there are none. A false status changes nothing.
 */
package app.activity.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.personactivity.AdminHelpActivity;
import com.melvoto.guoxintong.bean.JobTypeBean;

import java.util.List;

public class AdminJobTypeCallback extends OkGoListener {
    public final AdminHelpActivity activity;
    public AdminJobTypeCallback(AdminHelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        JobTypeBean bean = (JobTypeBean) response;
        if (bean.status) {
            // Both lists are cleared first so that repeated fetches do not pile up duplicate
            // entries.
            AdminHelpActivity.getTypeNames(activity).clear();
            AdminHelpActivity.getQuestionTypes(activity).clear();
            AdminHelpActivity.getQuestionTypes(activity).addAll(bean.data);
            // Names are added in record order, so three records give a three-element array whose
            // entry i is the value of record i.
            for (JobTypeBean.DataBean dataBean : (List<JobTypeBean.DataBean>) AdminHelpActivity.getQuestionTypes(activity)) {
                AdminHelpActivity.getTypeNames(activity).add(dataBean.value);
            }
            if ((AdminHelpActivity.getTypeNames(activity).size() != 0) && (AdminHelpActivity.getTypeNames(activity) != null)) {
                activity.showQuestionTypePicker((String[]) AdminHelpActivity.getTypeNames(activity).toArray(new String[AdminHelpActivity.getTypeNames(activity).size()]));
            } else {
                ToastUtils.show(activity,"暂无相关类型数据!");
            }
        }
    }
}
