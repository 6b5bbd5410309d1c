/*
 * Reads the rating item list from a response and records the ids of four financial items on the
 * edit-company screen. Each id is found by searching the item's display value for a keyword, so
 * the server's wording decides which code gets filled.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditCompanyMessageActivity;
import com.melvoto.guoxintong.bean.JobTypeBean;

public class EditCompanyAssetListener extends OkGoListener {

    public final EditCompanyMessageActivity activity;

    public EditCompanyAssetListener(EditCompanyMessageActivity editCompanyMessageActivity) {
        super();
        activity = editCompanyMessageActivity;
    }

    @Override
    public void onResponse(Object response) {
        JobTypeBean jobTypeBean = (JobTypeBean) response;
        // On a failed status nothing is touched, so the list and the four codes keep whatever an
        // earlier response left.
        if (jobTypeBean.status) {
            activity.ratingListBeans.clear();
            activity.ratingListBeans.addAll(jobTypeBean.data);
            // The else-if chain gives each entry at most one code, checked in this order: total
            // asset value, fixed assets, taxes paid, total profit. If two entries hold the same
            // keyword, the later one overwrites the earlier id.
            for (JobTypeBean.DataBean RatingBean : activity.ratingListBeans) {
                if (RatingBean.value.contains("资产总值")) {
                    activity.totalAssetItemCode = RatingBean.id;
                } else if (RatingBean.value.contains("固定资产")) {
                    activity.fixedAssetItemCode = RatingBean.id;
                } else if (RatingBean.value.contains("上交税金")) {
                    activity.taxItemCode = RatingBean.id;
                } else if (RatingBean.value.contains("利润总额")) {
                    activity.profitItemCode = RatingBean.id;
                }

            }
        }
    }
}
