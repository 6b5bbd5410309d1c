/*
 * Loads rating-level options for the company form. On a successful status it refills the
 * activity's type data list and label list, taking each label from the entry's value. It then
 * shows the rating dialog, or a toast when no entries came back. CompanyTypeResponse fills the
 * same two lists, so the response that arrives last decides their contents.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddCompanyMessageActivity;
import com.melvoto.guoxintong.bean.JobTypeBean;

/**
 * 介绍：评级类型列表监听
 */

public class CompanyRatingLevelResponse extends OkGoListener {

    public final AddCompanyMessageActivity activity;

    public CompanyRatingLevelResponse(AddCompanyMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        JobTypeBean jobTypeBean = (JobTypeBean) response;
        if (jobTypeBean.status) {
            // Both lists are cleared together and the labels are rebuilt from the data list after
            // addAll, so label i always refers to data entry i.
            AddCompanyMessageActivity.getTypeNameList(activity).clear();
            AddCompanyMessageActivity.getTypeDataList(activity).clear();
            AddCompanyMessageActivity.getTypeDataList(activity).addAll(jobTypeBean.data);
            for (JobTypeBean.DataBean dataBean : AddCompanyMessageActivity.getTypeDataList(activity)) {
                AddCompanyMessageActivity.getTypeNameList(activity).add(dataBean.value);
            }
            if (AddCompanyMessageActivity.getTypeNameList(activity).size() != 0 && AddCompanyMessageActivity.getTypeNameList(activity) != null) {
                activity.showRatingDialog(AddCompanyMessageActivity.getTypeNameList(activity).toArray(new String[AddCompanyMessageActivity.getTypeNameList(activity).size()]));
            } else {
                ToastUtils.show(activity, "暂无相关评级类型数据!");
            }
        }
    }
}
