/*
 * Handles the job type reply for AddStorageMessageActivity. When status is true, it refills the
 * storage type records and stores as the reserve type id the id of the entry whose value contains
 * "储藏量".
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddStorageMessageActivity;
import com.melvoto.guoxintong.bean.JobTypeBean;

import java.util.List;

/**
 * 找出“储藏量”对应的类型id
 */
public class AddStorageJobTypeResponse extends OkGoListener {
    public final AddStorageMessageActivity activity;

    public AddStorageJobTypeResponse(AddStorageMessageActivity addStorageMessageActivity) {
        this.activity = addStorageMessageActivity;
    }

    @Override
    public void onResponse(Object t) {
        JobTypeBean bean = (JobTypeBean) t;
        if (bean.status) {
            // Only the record list is refilled; the name list is not touched, so picker names may
            // then be out of step with these records.
            AddStorageMessageActivity.getStorageTypes(activity).clear();
            AddStorageMessageActivity.getStorageTypes(activity).addAll(bean.data);
            for (JobTypeBean.DataBean dataBean : (List<JobTypeBean.DataBean>) AddStorageMessageActivity.getStorageTypes(activity)) {
                // With several matches the last one wins; with none, the reserve type id keeps its
                // earlier value.
                if (dataBean.value.contains("储藏量")) {
                    AddStorageMessageActivity.setReserveTypeId(activity, dataBean.id);
                }
            }
        }
    }

}
