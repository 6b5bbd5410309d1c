package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditSellActivity;
import com.melvoto.guoxintong.bean.JobTypeBean;

/**
 * Fills the job-type picker. Names come from each entry's value field and stay index-aligned with
 * the type list.
 */
public class EditSellJobTypeLoadListener extends OkGoListener {

    public final EditSellActivity activity;

    public EditSellJobTypeLoadListener(EditSellActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object t) {
        JobTypeBean bean = (JobTypeBean) t;
        if (bean.status) {
            // Clearing first means a repeated response replaces the entries instead of adding
            // duplicates.
            activity.getTypeNames(activity).clear();
            activity.getTypeList(activity).clear();
            activity.getTypeList(activity).addAll(bean.data);
            for (JobTypeBean.DataBean data : activity.getTypeList(activity)) {
                activity.getTypeNames(activity).add(data.value);
            }
            // When the result is empty, only a toast is shown and the type array is left as it
            // was.
            if (activity.getTypeNames(activity).size() == 0 || activity.getTypeNames(activity) == null) {
                ToastUtils.show(activity, "暂无相关类型数据!");
            } else {
                activity.setTypeArray(activity, activity.getTypeNames(activity).toArray(new String[activity.getTypeNames(activity).size()]));
            }
        }
    }

}
