/*
 * Handles the response to the type lookup in EditSellActivity. On a true status it replaces the
 * activity's spec entries and collects each entry's value as a display name. It then passes those
 * names to showSpecOptions, or shows a toast when the list is empty.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditSellActivity;
import com.melvoto.guoxintong.bean.JobTypeBean;

public class EditSellJobTypeLoadListener extends OkGoListener {

    public final EditSellActivity activity;

    public EditSellJobTypeLoadListener(EditSellActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object t) {
        JobTypeBean bean = (JobTypeBean) t;
        if (bean.status) {
            EditSellActivity.getSpecNames(activity).clear();
            EditSellActivity.getSpecs(activity).clear();
            EditSellActivity.getSpecs(activity).addAll(bean.data);
            // Names are taken from value rather than a label field. They are added in spec order,
            // so positions in both lists match.
            for (JobTypeBean.DataBean data : EditSellActivity.getSpecs(activity)) {
                EditSellActivity.getSpecNames(activity).add(data.value);
            }
            if (EditSellActivity.getSpecNames(activity).size() == 0 || EditSellActivity.getSpecNames(activity) == null) {
                ToastUtils.show(activity, "暂无相关类型数据!");
            } else {
                EditSellActivity.showSpecOptions(activity, EditSellActivity.getSpecNames(activity).toArray(new String[EditSellActivity.getSpecNames(activity).size()]));
            }
        }
    }

}
