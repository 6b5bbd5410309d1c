/*
 * Handles the server reply for job types on the add-advance screen. On success it replaces the
 * activity's spec data list with the reply's data and rebuilds the name list from each entry's
 * value field. It then opens the spec picker with those names, or shows a toast when none arrived.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddAdvanceActivity;
import com.melvoto.guoxintong.bean.JobTypeBean;

public class AddAdvanceJobTypeLoadListener extends OkGoListener {

    public final AddAdvanceActivity activity;

    public AddAdvanceJobTypeLoadListener(AddAdvanceActivity advanceActivity) {
        this.activity = advanceActivity;
    }

    @Override
    public void onResponse(Object response) {
        JobTypeBean bean = (JobTypeBean) response;
        if (bean.status) {
            // Clearing both lists first keeps name index i pointing at data entry i; two loads of
            // 4 items each still leave 4 names, not 8.
            AddAdvanceActivity.getSpecNames(activity).clear();
            AddAdvanceActivity.getSpecList(activity).clear();
            AddAdvanceActivity.getSpecList(activity).addAll(bean.data);
            for (JobTypeBean.DataBean spec : AddAdvanceActivity.getSpecList(activity)) {
                AddAdvanceActivity.getSpecNames(activity).add(spec.value);
            }
            if (AddAdvanceActivity.getSpecNames(activity).size() == 0 || AddAdvanceActivity.getSpecNames(activity) == null) {
                ToastUtils.show(activity, "暂无相关类型数据!");
            } else {
                AddAdvanceActivity.openSpecPicker(activity, AddAdvanceActivity.getSpecNames(activity).toArray(new String[AddAdvanceActivity.getSpecNames(activity).size()]));
            }
        }
    }
}
