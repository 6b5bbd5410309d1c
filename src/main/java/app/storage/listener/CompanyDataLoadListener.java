/*
 * Fills the two input fields of EditStorageMessageActivity from a company data reply. The entry
 * list is replaced wholesale, then each entry whose item label matches the label view is routed by
 * its period to the CclTrue or CclFalse input; entries matching neither period are skipped.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditStorageMessageActivity;
import com.melvoto.guoxintong.bean.EditCompanyBean;

/**
 * 查询企业填报情况请求结果回调
 */

public class CompanyDataLoadListener extends OkGoListener {

    public final EditStorageMessageActivity activity;

    public CompanyDataLoadListener(EditStorageMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object t) {
        EditCompanyBean editCompanyBean = (EditCompanyBean) t;
        if (editCompanyBean.status) {
            EditStorageMessageActivity.getCompanyBeans(activity).clear();
            EditStorageMessageActivity.getCompanyBeans(activity).addAll(editCompanyBean.data);
            for (EditCompanyBean.DataBean companyBean : EditStorageMessageActivity.getCompanyBeans(activity)) {
                if (EditStorageMessageActivity.getCclLabel(activity).getText().toString().equals(companyBean.item.label)) {
                    // The fullwidth colon is stripped from the view text before comparing, so a
                    // view showing a period followed by that colon matches the bare period string
                    // in the data.
                    if (EditStorageMessageActivity.getCclTrueView(activity).getText().toString().replace("：","").equals(companyBean.period)) {
                        EditStorageMessageActivity.getCclTrueInput(activity).setText(companyBean.value);
                        continue;
                    }
                    if (EditStorageMessageActivity.getCclFalseView(activity).getText().toString().replace("：","").equals(companyBean.period)) {
                        EditStorageMessageActivity.getCclFalseInput(activity).setText(companyBean.value);
                    }
                }
            }
        }
    }
}
