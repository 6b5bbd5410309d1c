/*
 * Handles the job type response for the add-person screen. On success it replaces the type data
 * list with the returned entries, rebuilds the type name list from each entry's value rather than
 * a name, and opens the type picker. A false status does nothing, and an empty list shows a toast.
 */
package app.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.firsttabactivity.AddTepersonActivity;
import com.melvoto.guoxintong.bean.JobTypeBean;

public class AddTepersonJobTypeLoadListener extends OkGoListener {
    public final AddTepersonActivity activity;

    public AddTepersonJobTypeLoadListener(AddTepersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object arg) {
        JobTypeBean bean = (JobTypeBean) arg;
        if (bean.status) {
            // Both lists are cleared first so repeated requests do not stack entries, and the name
            // at position i comes from type data entry i.
            AddTepersonActivity.getTypeNameList(activity).clear();
            AddTepersonActivity.getTypeDataList(activity).clear();
            AddTepersonActivity.getTypeDataList(activity).addAll(bean.data);
            for (JobTypeBean.DataBean xzqy : AddTepersonActivity.getTypeDataList(activity)) {
                AddTepersonActivity.getTypeNameList(activity).add(xzqy.value);
            }
            if (AddTepersonActivity.getTypeNameList(activity).size() != 0
                    && AddTepersonActivity.getTypeNameList(activity) != null) {
                String[] villageNames = new String[AddTepersonActivity.getTypeNameList(activity).size()];
                AddTepersonActivity.getTypeNameList(activity).toArray(villageNames);
                activity.showTypePicker(villageNames);
            } else {
                ToastUtils.show(activity, "暂无相关类型数据!");
            }
        }
    }
}
