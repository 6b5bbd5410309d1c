/*
 * Turns a business-nature type response into a picker on the edit-company screen. natureListBeans
 * keeps the full entries and natureList keeps only their display values, in the same order.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditCompanyMessageActivity;
import com.melvoto.guoxintong.bean.JobTypeBean;

public class EditCompanyJobTypeListener extends OkGoListener {

    public final EditCompanyMessageActivity activity;

    public EditCompanyJobTypeListener(EditCompanyMessageActivity editCompanyMessageActivity) {
        super();
        activity = editCompanyMessageActivity;
    }

    @Override
    public void onResponse(Object response) {
        JobTypeBean jobTypeBean = (JobTypeBean) response;
        // On a failed status no lists change and no picker or toast appears.
        if (jobTypeBean.status) {
            // Both lists are cleared before refilling, so repeated fetches replace rather than
            // append. Building natureList from natureListBeans in one loop keeps index i of each
            // list on the same entry.
            activity.natureList.clear();
            activity.natureListBeans.clear();
            activity.natureListBeans.addAll(jobTypeBean.data);
            for (JobTypeBean.DataBean natureBean : activity.natureListBeans) {
                activity.natureList.add(natureBean.value);
            }
            // An empty list shows a toast.
            if (activity.natureList.size() != 0 && activity.natureList != null) {
                activity.showCompanyTypePopup(activity.natureList.toArray(new String[activity.natureList.size()]));
            } else {
                ToastUtils.show(activity, "暂无相关企业类型数据!");
            }
        }
    }
}
