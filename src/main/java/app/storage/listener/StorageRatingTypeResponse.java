/*
 * Loads rating types for the storage screen. On a successful status it refills the activity's type
 * data list and label list, taking labels from each entry's value. It then opens the storage type
 * picker, or shows a toast when there are no entries. These are the same lists the medium loader
 * fills, so the last response decides their contents.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.storageplatformactivity.StorageMessageActivity;
import com.melvoto.guoxintong.bean.JobTypeBean;

/**
 * 介绍：仓储平台添加存储信息评级类型列表监听
 */

public class StorageRatingTypeResponse extends OkGoListener {

    public final StorageMessageActivity activity;

    public StorageRatingTypeResponse(StorageMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        JobTypeBean jobTypeBean = (JobTypeBean) response;
        if (jobTypeBean.status) {
            StorageMessageActivity.getTypeNameList(activity).clear();
            StorageMessageActivity.getTypeDataList(activity).clear();
            // Clearing both lists before addAll, then deriving the labels, keeps the two lists the
            // same length and in the same order.
            StorageMessageActivity.getTypeDataList(activity).addAll(jobTypeBean.data);
            for (JobTypeBean.DataBean dataBean : StorageMessageActivity.getTypeDataList(activity)) {
                StorageMessageActivity.getTypeNameList(activity).add(dataBean.value);
            }
            if (StorageMessageActivity.getTypeNameList(activity).size() != 0 && StorageMessageActivity.getTypeNameList(activity) != null) {
                activity.showStorageTypePicker(StorageMessageActivity.getTypeNameList(activity).toArray(new String[StorageMessageActivity.getTypeNameList(activity).size()]));
            } else {
                ToastUtils.show(activity, "暂无相关评级类型数据!");
            }
        }
    }
}
