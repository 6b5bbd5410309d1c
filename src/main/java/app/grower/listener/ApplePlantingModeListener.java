/*
 * Handles the server reply to a planting-mode lookup for the add-apple screen by rebuilding two
 * lists on that activity and opening a picker from them. The activity's typeBeanList keeps the
 * full reply items. Its dkzzList keeps just each item's value text, in the same order. Both lists
 * are shared with AppleTerrainListener, so the last reply to arrive decides their contents. A
 * reply whose status is false changes nothing and shows nothing.
 */
package app.grower.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddAppleActivity;
import com.melvoto.guoxintong.bean.JobTypeBean;

public class ApplePlantingModeListener extends OkGoListener {
    public final AddAppleActivity activity;

    public ApplePlantingModeListener(AddAppleActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onResponse(Object response) {
        JobTypeBean jobTypeBean= (JobTypeBean) response;
        if (jobTypeBean.status) {
            // Both lists are cleared before refilling, so entries from an earlier terrain or
            // planting-mode reply never mix into this picker.
            activity.dkzzList.clear();
            activity.typeBeanList.clear();
            activity.typeBeanList.addAll(jobTypeBean.data);
            for (JobTypeBean.DataBean dataBean : activity.typeBeanList) {
                activity.dkzzList.add(dataBean.value);
            }

            // With an empty list, a notice saying there is no planting-mode data is shown and no
            // picker opens.
            if (activity.dkzzList.size()!=0&&activity.dkzzList!=null) {
                activity.showPlantingModePicker(activity.dkzzList.toArray(new String[activity.dkzzList.size()]));
            }else {
                ToastUtils.show(activity,"暂无相关种植方式数据!");
            }
        }
    }
}
