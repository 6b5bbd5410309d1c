/*
 * Replaces the activity's getCoolTypes list from a type reply and sets the type code to the id of
 * an item whose value contains a fixed substring.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditStorageMessageActivity;
import com.melvoto.guoxintong.bean.JobTypeBean;

/**
 * 查询类型请求结果回调
 */

public class StorageTypeLoadListener extends OkGoListener {

    public final EditStorageMessageActivity activity;

    public StorageTypeLoadListener(EditStorageMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object t) {
        JobTypeBean jobTypeBean = (JobTypeBean) t;
        if (jobTypeBean.status) {
            EditStorageMessageActivity.getCoolTypes(activity).clear();
            EditStorageMessageActivity.getCoolTypes(activity).addAll(jobTypeBean.data);
            // Every match overwrites the code, so with several matches the last one wins; with
            // none, the code keeps whatever it held before.
            for (JobTypeBean.DataBean item : EditStorageMessageActivity.getCoolTypes(activity)) {
                if (item.value.contains("储藏量")) {
                    EditStorageMessageActivity.setTypeCode(activity, item.id);
                }
            }
        }
    }
}
