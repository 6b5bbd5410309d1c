/*
 * Loads category options for the advance edit screen. On a successful status it replaces the
 * activity's type data and label lists, taking labels from each entry's value. It then opens the
 * spec popup with those labels, or shows a toast when the response had no entries. A failed status
 * changes nothing.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditAdvanceActivity;
import com.melvoto.guoxintong.bean.JobTypeBean;

/**
 * 介绍： 获取相关类别数据监听
 */

public class EditAdvanceJobTypeResponse extends OkGoListener {

    public final EditAdvanceActivity activity;
    public EditAdvanceJobTypeResponse(EditAdvanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        JobTypeBean jobTypeBean = (JobTypeBean) response;
        if (jobTypeBean.status) {
            EditAdvanceActivity.getTypeNameList(activity).clear();
            EditAdvanceActivity.getTypeDataList(activity).clear();
            // The label list is built from the data list only after the data list is refilled, so
            // the two stay the same length and in the same order.
            EditAdvanceActivity.getTypeDataList(activity).addAll(jobTypeBean.data);
            for (JobTypeBean.DataBean dataBean : EditAdvanceActivity.getTypeDataList(activity)) {
                EditAdvanceActivity.getTypeNameList(activity).add(dataBean.value);
            }
            if (EditAdvanceActivity.getTypeNameList(activity).size() != 0 && EditAdvanceActivity.getTypeNameList(activity) != null) {
                activity.showSpecPopup(EditAdvanceActivity.getTypeNameList(activity).toArray(new String[EditAdvanceActivity.getTypeNameList(activity).size()]));
            } else {
                ToastUtils.show(activity, "暂无相关类型数据!");
            }
        }
    }
}
