/*
 * On a successful reply, rebuilds the spec options and opens the spec dialog, or shows a toast
 * when the reply has no entries; a false status changes nothing.
 */
package app.purchase;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.bean.JobTypeBean;

import java.util.List;

public class JobTypeListener extends OkGoListener {

    public final PriceDetailFragment fragment;

    public JobTypeListener(PriceDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object t) {
        JobTypeBean jobTypeBean=(JobTypeBean)t;
        if (jobTypeBean.status){
            // Names and beans are cleared and refilled together, so their positions line up for
            // the dialog.
            PriceDetailFragment.getSpecNames(fragment).clear();
            PriceDetailFragment.getSpecBeans(fragment).clear();
            PriceDetailFragment.getSpecBeans(fragment).addAll(jobTypeBean.data);
            for (JobTypeBean.DataBean bean:(List<JobTypeBean.DataBean>)PriceDetailFragment.getSpecBeans(fragment)){
                // The dialog shows each bean's value field, whereas the bagging and storage
                // dialogs show label.
                PriceDetailFragment.getSpecNames(fragment).add(bean.value);
            }
            if (PriceDetailFragment.getSpecNames(fragment).size()==0||PriceDetailFragment.getSpecNames(fragment)==null){
                ToastUtils.show(fragment.context, "暂无相关类型数据!");
            }else {
                PriceDetailFragment. showSpecDialog(fragment,(String[])PriceDetailFragment.getSpecNames(fragment).toArray(new String[PriceDetailFragment.getSpecNames(fragment).size()]));
            }
        }
    }
}
