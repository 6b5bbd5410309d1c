/*
 * Loads refrigerant options for EditStorageMessageActivity into the same storage type items and
 * name list that RatingTypeLoadListener uses, then opens the cooling picker or toasts that no data
 * exists. Because the lists are shared, a later rating reply overwrites what this one stored.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditStorageMessageActivity;
import com.melvoto.guoxintong.bean.JobTypeBean;

/**
 * 类型列表请求结果回调
 */

public class RefrigerantLoadListener extends OkGoListener {

    public final EditStorageMessageActivity activity;

    public RefrigerantLoadListener(EditStorageMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object t) {
        JobTypeBean jobTypeBean = (JobTypeBean) t;
        if (jobTypeBean.status) {
            // Names are cleared along with items so a picker index still lines up with the
            // matching item.
            EditStorageMessageActivity.getStorageTypeNames(activity).clear();
            EditStorageMessageActivity.getStorageTypes(activity).clear();
            EditStorageMessageActivity.getStorageTypes(activity).addAll(jobTypeBean.data);
            for (JobTypeBean.DataBean item : EditStorageMessageActivity.getStorageTypes(activity)) {
                // Each item's value field is what the picker shows.
                EditStorageMessageActivity.getStorageTypeNames(activity).add(item.value);
            }
            if (EditStorageMessageActivity.getStorageTypeNames(activity).size() == 0 || EditStorageMessageActivity.getStorageTypeNames(activity) == null) {
                ToastUtils.show(activity, "暂无相关制冷媒介数据!");
            } else {
                //弹出制冷媒介选择框
                EditStorageMessageActivity.openCoolPicker(activity,
                        EditStorageMessageActivity.getStorageTypeNames(activity).toArray(new String[EditStorageMessageActivity.getStorageTypeNames(activity).size()]));
            }
        }
    }
}
