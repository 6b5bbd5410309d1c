/*
 * Loads refrigeration-medium options for the storage screen. On a successful status it replaces
 * the activity's type data list and label list, taking labels from each entry's value. It then
 * opens the refrigeration picker, or shows a toast when there are no entries.
 * StorageRatingTypeResponse uses the same two lists, so the last response to arrive owns them.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.storageplatformactivity.StorageMessageActivity;
import com.melvoto.guoxintong.bean.JobTypeBean;

/**
 * 介绍：仓储平台添加存储信息制冷介质类型列表监听
 */

public class StorageMediumTypeResponse extends OkGoListener {

    public final StorageMessageActivity activity;

    public StorageMediumTypeResponse(StorageMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        JobTypeBean jobTypeBean = (JobTypeBean) response;
        if (jobTypeBean.status) {
            StorageMessageActivity.getTypeNameList(activity).clear();
            StorageMessageActivity.getTypeDataList(activity).clear();
            // Labels are built from the data list only after it has been refilled, which keeps
            // picker position i tied to data entry i.
            StorageMessageActivity.getTypeDataList(activity).addAll(jobTypeBean.data);
            for (JobTypeBean.DataBean dataBean : StorageMessageActivity.getTypeDataList(activity)) {
                StorageMessageActivity.getTypeNameList(activity).add(dataBean.value);
            }
            if (StorageMessageActivity.getTypeNameList(activity).size() != 0 && StorageMessageActivity.getTypeNameList(activity) != null) {
                activity.showRefrigerationPicker(StorageMessageActivity.getTypeNameList(activity).toArray(new String[StorageMessageActivity.getTypeNameList(activity).size()]));
            } else {
                ToastUtils.show(activity, "暂无相关制冷媒介数据!");
            }
        }
    }
}
