/*
 * Fills the eight money fields of the edit-company form from saved finance records. Each record is
 * placed by matching its item label to a row label view and its period to one of that row's two
 * period label views.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditCompanyMessageActivity;
import com.melvoto.guoxintong.bean.EditCompanyBean;

public class EditCompanyFinanceLoadListener extends OkGoListener {

    public final EditCompanyMessageActivity activity;


    public EditCompanyFinanceLoadListener(EditCompanyMessageActivity editCompanyMessageActivity) {
        super();
        activity = editCompanyMessageActivity;
    }

    @Override
    public void onResponse(Object response) {
        EditCompanyBean bean = (EditCompanyBean) response;
        // A failed status leaves the list and every money field as they were.
        if (bean.status) {
            activity.addCompanyInfoList.clear();
            activity.addCompanyInfoList.addAll(bean.data);
            // Each record fills at most one field, the first branch that matches. A record that
            // matches no label and period pair is skipped. If two records match the same pair, the
            // later one's value wins. Fields with no matching record keep their current text.
            for (EditCompanyBean.DataBean dataBean : activity.addCompanyInfoList) {
                // The period label is shown with a full-width colon, which is stripped before
                // comparing. For example, a label reading "X：" becomes "X" and matches a record
                // whose period is "X". The label and period must both match exactly, or the branch
                // falls through.
                if (activity.tv_zczz.getText().toString().equals(dataBean.item.label) && activity.tv_zczztrue.getText().toString().replace("：", "").equals(dataBean.period)) {
                    activity.et_zczztruemoney.setText(dataBean.value);
                } else if (activity.tv_zczz.getText().toString().equals(dataBean.item.label) && activity.tv_zczzfale.getText().toString().replace("：", "").equals(dataBean.period)) {
                    activity.et_zczzfalemoney.setText(dataBean.value);
                } else if (activity.tv_gdzc.getText().toString().equals(dataBean.item.label) && activity.tv_gdzctrue.getText().toString().replace("：", "").equals(dataBean.period)) {
                    activity.et_gdzctruemoney.setText(dataBean.value);
                } else if (activity.tv_gdzc.getText().toString().equals(dataBean.item.label) && activity.tv_gdzcfale.getText().toString().replace("：", "").equals(dataBean.period)) {
                    activity.et_gdzcfalemoney.setText(dataBean.value);
                } else if (activity.tv_sjsj.getText().toString().equals(dataBean.item.label) && activity.tv_sjsjctrue.getText().toString().replace("：", "").equals(dataBean.period)) {
                    activity.et_sjsjtruemoney.setText(dataBean.value);
                } else if (activity.tv_sjsj.getText().toString().equals(dataBean.item.label) && activity.tv_sjsjfale.getText().toString().replace("：", "").equals(dataBean.period)) {
                    activity.et_sjsjfalemoney.setText(dataBean.value);
                } else if (activity.tv_lrze.getText().toString().equals(dataBean.item.label) && activity.tv_lrzectrue.getText().toString().replace("：", "").equals(dataBean.period)) {
                    activity.et_lrzetruemoney.setText(dataBean.value);
                } else if (activity.tv_lrze.getText().toString().equals(dataBean.item.label) && activity.tv_lrzefale.getText().toString().replace("：", "").equals(dataBean.period)) {
                    activity.et_lrzefalemoney.setText(dataBean.value);
                }

            }

        }
    }
}
