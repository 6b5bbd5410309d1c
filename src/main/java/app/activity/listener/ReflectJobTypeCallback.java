/*
 * Fills the feedback type picker from a type-list response. On a true status it rebuilds the type
 * records and their display names, then opens showTypePicker with the names, or shows a toast when
 * there are none. A false status changes nothing.
 */
package app.activity.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.personactivity.ReflectActivity;
import com.melvoto.guoxintong.bean.JobTypeBean;

import java.util.List;

public class ReflectJobTypeCallback extends OkGoListener {
    public final ReflectActivity activity;
    public ReflectJobTypeCallback(ReflectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        JobTypeBean bean = (JobTypeBean) response;
        if (bean.status) {
            // Both lists are cleared first so that repeated fetches do not duplicate entries.
            ReflectActivity.getTypeNames(activity).clear();
            ReflectActivity.getTypeList(activity).clear();
            ReflectActivity.getTypeList(activity).addAll(bean.data);
            // Names follow record order, so four records give a four-element array whose entry i
            // is the value of record i.
            for (JobTypeBean.DataBean dataBean : (List<JobTypeBean.DataBean>) ReflectActivity.getTypeList(activity)) {
                ReflectActivity.getTypeNames(activity).add(dataBean.value);
            }
            if ((ReflectActivity.getTypeNames(activity).size() != 0) && (ReflectActivity.getTypeNames(activity) != null)) {
                activity.showTypePicker((String[]) ReflectActivity.getTypeNames(activity).toArray(new String[ReflectActivity.getTypeNames(activity).size()]));
            } else {
                ToastUtils.show(activity,"暂无相关类型数据!");
            }
        }
    }
}
