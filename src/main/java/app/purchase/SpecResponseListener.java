/*
 * Turns a dictionary response into SellFragment's spec popup. It replaces jobList with the
 * returned entries and rebuilds jobNames from their value strings in the same order. It then opens
 * the popup, or shows a toast when there are no names.
 */
package app.purchase;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.bean.JobTypeBean;

public class SpecResponseListener extends OkGoListener {
    public final SellFragment fragment;

    public SpecResponseListener(SellFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object o) {
        JobTypeBean bean = (JobTypeBean) o;
        if (bean.status) {
            // Both lists are cleared first so that a repeat tap does not append a second copy.
            fragment.jobNames.clear();
            fragment.jobList.clear();

            // When status is false, the lists are left as they were and no popup opens.
            fragment.jobList.addAll(bean.data);

            for (JobTypeBean.DataBean job : fragment.jobList) {
                fragment.jobNames.add(job.value);
            }

            if (fragment.jobNames.size() == 0 || fragment.jobNames == null) {
                ToastUtils.show(fragment.context, "暂无相关类型数据!");
            } else {
                fragment.showSpecPopup(fragment.jobNames.toArray(new String[fragment.jobNames.size()]));
            }
        }
    }
}
