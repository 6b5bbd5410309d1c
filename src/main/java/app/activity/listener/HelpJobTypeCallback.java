/*
 * Fills the help screen's type picker from a type-list response. On a true status it rebuilds the
 * type records and their display names, then opens the picker with the names, or shows a toast
 * when there are none. A false status changes nothing.
 */
package app.activity.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.personactivity.HelpActivity;
import com.melvoto.guoxintong.bean.JobTypeBean;

import java.util.List;

public class HelpJobTypeCallback extends OkGoListener {
    public final HelpActivity activity;
    public HelpJobTypeCallback(HelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        JobTypeBean bean = (JobTypeBean) response;
        if (bean.status) {
            // Both lists are cleared first so that a second fetch does not duplicate entries.
            HelpActivity.getStr2(activity).clear();
            HelpActivity.getTab2(activity).clear();
            HelpActivity.getTab2(activity).addAll(bean.data);
            // Names follow record order, so two records give a two-element array whose entry i is
            // the value of record i.
            for (JobTypeBean.DataBean dataBean : (List<JobTypeBean.DataBean>) HelpActivity.getTab2(activity)) {
                HelpActivity.getStr2(activity).add(dataBean.value);
            }
            if ((HelpActivity.getStr2(activity).size() != 0) && (HelpActivity.getStr2(activity) != null)) {
                HelpActivity.openTypePicker(activity,(String[]) HelpActivity.getStr2(activity).toArray(new String[HelpActivity.getStr2(activity).size()]));
            } else {
                ToastUtils.show(activity,"暂无相关类型数据!");
            }
        }
    }
}
