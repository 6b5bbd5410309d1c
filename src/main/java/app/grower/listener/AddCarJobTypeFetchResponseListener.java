/*
 * Fills the car screen's type-name list from a JobTypeBean reply and opens an option pop-up for
 * it, tagged with the keyword given at construction. The insurance-type beans and the type names
 * are cleared and rebuilt together, one name per bean in the same order. An empty result shows a
 * toast instead of the pop-up. A false status leaves both lists untouched.
 */
package app.grower.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddCarMessageActivity;
import com.melvoto.guoxintong.bean.JobTypeBean;

public class AddCarJobTypeFetchResponseListener extends OkGoListener {
    /**
     * This keyword is passed unchanged to showOptionPopup; it is the only per-request value this
     * listener carries.
     */
    public final String keyword;
    public final AddCarMessageActivity activity;

    public AddCarJobTypeFetchResponseListener(AddCarMessageActivity activity, String keyword) {
        this.activity = activity;
        this.keyword = keyword;
    }

    @Override
    public void onResponse(Object obj) {
        JobTypeBean bean = (JobTypeBean) obj;
        if (bean.status) {
            AddCarMessageActivity.getTypeNames(activity).clear();
            AddCarMessageActivity.getInsuranceTypeBeans(activity).clear();
            AddCarMessageActivity.getInsuranceTypeBeans(activity).addAll(bean.data);
            for (JobTypeBean.DataBean insuranceTypeBean : AddCarMessageActivity.getInsuranceTypeBeans(activity)) {
                AddCarMessageActivity.getTypeNames(activity).add(insuranceTypeBean.value);
            }
            if (AddCarMessageActivity.getTypeNames(activity).size() != 0 && AddCarMessageActivity.getTypeNames(activity) != null) {
                // The array is sized to the list, so toArray fills it in place; for example, three
                // names give a String[3].
                activity.showOptionPopup(keyword, AddCarMessageActivity.getTypeNames(activity).toArray(new String[AddCarMessageActivity.getTypeNames(activity).size()]));
            } else {
                ToastUtils.show(activity, "暂无相关排放量数据!");
            }
        }
    }
}
