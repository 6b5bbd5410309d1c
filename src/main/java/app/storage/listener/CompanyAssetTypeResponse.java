/*
 * Resolves the ids of four asset categories from a type-list response and stores them on the
 * company form. The full list is cached on the activity first. Each entry's value is then matched
 * by substring against four fixed labels, and a matching entry's id goes to the setter for that
 * category.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddCompanyMessageActivity;
import com.melvoto.guoxintong.bean.JobTypeBean;

/**
 * 介绍： 企业资产列表监听
 */

public class CompanyAssetTypeResponse extends OkGoListener {

    public final AddCompanyMessageActivity activity;

    public CompanyAssetTypeResponse(AddCompanyMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        JobTypeBean jobTypeBean = (JobTypeBean) response;
        if (jobTypeBean.status) {
            AddCompanyMessageActivity.getAssetTypeList(activity).clear();
            AddCompanyMessageActivity.getAssetTypeList(activity).addAll(jobTypeBean.data);
            for (JobTypeBean.DataBean dataBean : AddCompanyMessageActivity.getAssetTypeList(activity)) {
                // The checks run in order and the first match wins for each entry. Entries that
                // match no label are skipped. If two entries match the same label, the later
                // entry's id overwrites the earlier one.
                if (dataBean.value.contains("资产总值")) {
                    AddCompanyMessageActivity.setTotalAssetsId(activity, dataBean.id);
                } else if (dataBean.value.contains("固定资产")) {
                    AddCompanyMessageActivity.setFixedAssetsId(activity, dataBean.id);
                } else if (dataBean.value.contains("上交税金")) {
                    AddCompanyMessageActivity.setTaxId(activity, dataBean.id);
                } else if (dataBean.value.contains("利润总额")) {
                    AddCompanyMessageActivity.setProfitId(activity, dataBean.id);
                }
            }
        }
    }
}
