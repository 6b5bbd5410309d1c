/*
 * Loads rating types for EditStorageMessageActivity: on success the reply replaces the storage
 * type items and their name list, then the rating picker opens or a toast reports no data. The
 * same two lists are also rebuilt by RefrigerantLoadListener, so whichever reply arrives last
 * decides their contents.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditStorageMessageActivity;
import com.melvoto.guoxintong.bean.JobTypeBean;

/**
 * 评级类型列表请求结果回调
 */

public class RatingTypeLoadListener extends OkGoListener {

    public final EditStorageMessageActivity activity;

    public RatingTypeLoadListener(EditStorageMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object t) {
        JobTypeBean jobTypeBean = (JobTypeBean) t;
        // A false status leaves the previous lists in place and shows nothing.
        if (jobTypeBean.status) {
            EditStorageMessageActivity.getStorageTypeNames(activity).clear();
            EditStorageMessageActivity.getStorageTypes(activity).clear();
            EditStorageMessageActivity.getStorageTypes(activity).addAll(jobTypeBean.data);
            for (JobTypeBean.DataBean item : EditStorageMessageActivity.getStorageTypes(activity)) {
                // The display name comes from each item's value field, not an id or label.
                EditStorageMessageActivity.getStorageTypeNames(activity).add(item.value);
            }
            if (EditStorageMessageActivity.getStorageTypeNames(activity).size() == 0 || EditStorageMessageActivity.getStorageTypeNames(activity) == null) {
                ToastUtils.show(activity, "暂无相关评级类型数据!");
            } else {
                //弹出评级类型选择框
                EditStorageMessageActivity.openStorageTypePicker(activity,
                        EditStorageMessageActivity.getStorageTypeNames(activity).toArray(new String[EditStorageMessageActivity.getStorageTypeNames(activity).size()]));
            }
        }
    }
}
