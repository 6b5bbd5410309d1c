/*
 * Loads company-type options through the same flow as the rating loader, but ends in
 * showCompanyTypeDialog. A successful status clears and refills the type data list, takes each
 * label from the entry's value, and opens the dialog, or shows a toast when there are no entries.
 * Because CompanyRatingLevelResponse writes the same lists, whichever response arrives last owns
 * them.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddCompanyMessageActivity;
import com.melvoto.guoxintong.bean.JobTypeBean;

/**
 * 介绍：企业类型列表监听
 */

public class CompanyTypeResponse extends OkGoListener {

    public final AddCompanyMessageActivity activity;

    public CompanyTypeResponse(AddCompanyMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        JobTypeBean jobTypeBean = (JobTypeBean) response;
        if (jobTypeBean.status) {
            // Clearing before addAll stops a second response from appending duplicates to the
            // lists left by the previous one.
            AddCompanyMessageActivity.getTypeNameList(activity).clear();
            AddCompanyMessageActivity.getTypeDataList(activity).clear();
            AddCompanyMessageActivity.getTypeDataList(activity).addAll(jobTypeBean.data);
            for (JobTypeBean.DataBean dataBean : AddCompanyMessageActivity.getTypeDataList(activity)) {
                AddCompanyMessageActivity.getTypeNameList(activity).add(dataBean.value);
            }
            if (AddCompanyMessageActivity.getTypeNameList(activity).size() != 0 && AddCompanyMessageActivity.getTypeNameList(activity) != null) {
                activity.showCompanyTypeDialog(AddCompanyMessageActivity.getTypeNameList(activity).toArray(new String[AddCompanyMessageActivity.getTypeNameList(activity).size()]));
            } else {
                ToastUtils.show(activity, "暂无相关企业类型数据!");
            }
        }
    }
}
