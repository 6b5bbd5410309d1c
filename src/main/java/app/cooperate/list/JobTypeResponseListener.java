/*
 * Turns the dictionary reply into the type picker. On a true status it refills jobTypeList,
 * rebuilds typeNames from each entry's value in the same order and shows them as popup options, or
 * a toast when none came back; a false status does nothing.
 */
package app.cooperate.list;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.bean.JobTypeBean;

import java.util.List;

public class JobTypeResponseListener extends OkGoListener {
    public final SupplyFragment fragment;

    public JobTypeResponseListener(SupplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object o) {
        JobTypeBean bean = (JobTypeBean) o;
        if (bean.status) {
            // Both lists are cleared first, so that repeated taps on the search field do not stack
            // duplicate entries.
            SupplyFragment.getTypeNames(fragment).clear();
            SupplyFragment.getJobTypeList(fragment).clear();
            SupplyFragment.getJobTypeList(fragment).addAll(bean.data);
            for (JobTypeBean.DataBean type : (List<JobTypeBean.DataBean>) SupplyFragment.getJobTypeList(fragment)) {
                SupplyFragment.getTypeNames(fragment).add(type.value);
            }
            if (SupplyFragment.getTypeNames(fragment).size() == 0 || SupplyFragment.getTypeNames(fragment) == null) {
                ToastUtils.show(fragment.context, "暂无相关类型数据!");
            }else {
                SupplyFragment.showTypeOptions(fragment, (String[]) SupplyFragment.getTypeNames(fragment).toArray(new String[SupplyFragment.getTypeNames(fragment).size()]));
            }
        }

    }
}
