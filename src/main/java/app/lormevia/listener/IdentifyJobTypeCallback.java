/*
 * Fills AddIdentifyActivity's type lists from a type-list response. On a true status it rebuilds
 * the type beans and the parallel list of their value strings, then opens the type popup, or shows
 * a toast when no types came back.
 */
package app.lormevia.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.coperativactivity.AddIdentifyActivity;
import com.melvoto.guoxintong.bean.JobTypeBean;

public class IdentifyJobTypeCallback extends OkGoListener {
    public final AddIdentifyActivity activity;

    public IdentifyJobTypeCallback(AddIdentifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object s) {
        // The cast assumes a JobTypeBean response. A false status leaves the lists as they were.
        JobTypeBean result = (JobTypeBean) s;
        if (result.status) {
            AddIdentifyActivity.getTypeNames(activity).clear();
            AddIdentifyActivity.getTypeBeans(activity).clear();
            AddIdentifyActivity.getTypeBeans(activity).addAll(result.data);
            for (JobTypeBean.DataBean dataBean : AddIdentifyActivity.getTypeBeans(activity)) {
                AddIdentifyActivity.getTypeNames(activity).add(dataBean.value);
            }
            if (AddIdentifyActivity.getTypeNames(activity).size() != 0 && AddIdentifyActivity.getTypeNames(activity) != null) {
                // The array is built from the names in bean order. For example, four types give
                // four entries, where index 0 matches the first bean.
                activity.showTypePopup(AddIdentifyActivity.getTypeNames(activity).toArray(new String[AddIdentifyActivity.getTypeNames(activity).size()]));
            } else {
                ToastUtils.show(activity, "暂无相关类型数据!");
            }
        }
    }
}
