/*
 * Loads rating types for the company edit screen. On a successful status it replaces the
 * activity's type data list and label list, taking labels from each entry's value. It then opens
 * the rating popup with the labels, or shows a toast when the list is empty. A failed status
 * leaves everything as it was.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditCompanyMessageActivity;
import com.melvoto.guoxintong.bean.JobTypeBean;

/**
 * 介绍： 编辑企业获取评级类型列表监听
 */

public class EditCompanyRatingResponse extends OkGoListener {

    public final EditCompanyMessageActivity activity;
    public EditCompanyRatingResponse(EditCompanyMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        JobTypeBean jobTypeBean = (JobTypeBean) response;
        if (jobTypeBean.status) {
            EditCompanyMessageActivity.getTypeNameList(activity).clear();
            EditCompanyMessageActivity.getTypeDataList(activity).clear();
            // Labels are rebuilt after the data list is refilled, so index i in the popup array
            // refers to data entry i.
            EditCompanyMessageActivity.getTypeDataList(activity).addAll(jobTypeBean.data);
            for (JobTypeBean.DataBean dataBean : EditCompanyMessageActivity.getTypeDataList(activity)) {
                EditCompanyMessageActivity.getTypeNameList(activity).add(dataBean.value);
            }
            if (EditCompanyMessageActivity.getTypeNameList(activity).size() != 0 && EditCompanyMessageActivity.getTypeNameList(activity) != null) {
                activity.showRatingPopup(EditCompanyMessageActivity.getTypeNameList(activity).toArray(new String[EditCompanyMessageActivity.getTypeNameList(activity).size()]));
            } else {
                ToastUtils.show(activity, "暂无相关评级类型数据!");
            }
        }
    }
}
