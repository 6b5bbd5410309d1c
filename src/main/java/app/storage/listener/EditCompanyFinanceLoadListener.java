package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditCompanyMessageActivity;
import com.melvoto.guoxintong.bean.EditCompanyBean;

/**
 * Fills the eight finance inputs from saved records. A record is matched on its item label plus a
 * period. The period is read from the actual or plan label text with the full-width colon removed.
 */
public class EditCompanyFinanceLoadListener extends OkGoListener {

    public final EditCompanyMessageActivity activity;


    public EditCompanyFinanceLoadListener(EditCompanyMessageActivity editCompanyMessageActivity) {
        super();
        activity = editCompanyMessageActivity;
    }

    @Override
    public void onResponse(Object response) {
        EditCompanyBean bean = (EditCompanyBean) response;
        if (bean.status) {
            activity.getCompanyInfoItems().clear();
            activity.getCompanyInfoItems().addAll(bean.data);
            for (EditCompanyBean.DataBean dataBean : activity.getCompanyInfoItems()) {
                // Example: if the actual label reads "2019：", only a record whose period is "2019"
                // fills the actual input.
                if (activity.getTotalAssetLabel().getText().toString().equals(dataBean.item.label) && activity.getTotalAssetActualLabel().getText().toString().replace("：", "").equals(dataBean.period)) {
                    activity.getTotalAssetActualInput().setText(dataBean.value);
                } else if (activity.getTotalAssetLabel().getText().toString().equals(dataBean.item.label) && activity.getTotalAssetPlanLabel().getText().toString().replace("：", "").equals(dataBean.period)) {
                    activity.getTotalAssetPlanInput().setText(dataBean.value);
                } else if (activity.getFixedAssetLabel().getText().toString().equals(dataBean.item.label) && activity.getFixedAssetActualLabel().getText().toString().replace("：", "").equals(dataBean.period)) {
                    activity.getFixedAssetActualInput().setText(dataBean.value);
                } else if (activity.getFixedAssetLabel().getText().toString().equals(dataBean.item.label) && activity.getFixedAssetPlanLabel().getText().toString().replace("：", "").equals(dataBean.period)) {
                    activity.getFixedAssetPlanInput().setText(dataBean.value);
                } else if (activity.getTaxLabel().getText().toString().equals(dataBean.item.label) && activity.getTaxActualLabel().getText().toString().replace("：", "").equals(dataBean.period)) {
                    activity.getTaxActualInput().setText(dataBean.value);
                } else if (activity.getTaxLabel().getText().toString().equals(dataBean.item.label) && activity.getTaxPlanLabel().getText().toString().replace("：", "").equals(dataBean.period)) {
                    activity.getTaxPlanInput().setText(dataBean.value);
                } else if (activity.getProfitLabel().getText().toString().equals(dataBean.item.label) && activity.getProfitActualLabel().getText().toString().replace("：", "").equals(dataBean.period)) {
                    activity.getProfitActualInput().setText(dataBean.value);
                } else if (activity.getProfitLabel().getText().toString().equals(dataBean.item.label) && activity.getProfitPlanLabel().getText().toString().replace("：", "").equals(dataBean.period)) {
                    // A record matching no label and period pair is skipped. A later matching
                    // record overwrites an earlier value.
                    activity.getProfitPlanInput().setText(dataBean.value);
                }

            }

        }
    }
}
