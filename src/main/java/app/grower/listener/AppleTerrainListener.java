/*
 * Handles the server reply to a terrain lookup for the add-apple screen and opens a picker of
 * terrain names. It reuses the activity's typeBeanList and dkzzList, the same lists the
 * planting-mode reply fills. Because of that, these lists only hold terrain data until the next
 * lookup replaces them. A reply whose status is false changes nothing.
 */
package app.grower.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddAppleActivity;
import com.melvoto.guoxintong.bean.JobTypeBean;

public class AppleTerrainListener extends OkGoListener {
    public final AddAppleActivity activity;

    public AppleTerrainListener(AddAppleActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onResponse(Object response) {
        JobTypeBean jobTypeBean= (JobTypeBean) response;
        if (jobTypeBean.status) {
            // Clearing first stops planting-mode entries from a previous lookup appearing among
            // the terrain choices.
            activity.dkzzList.clear();
            activity.typeBeanList.clear();
            activity.typeBeanList.addAll(jobTypeBean.data);
            for (JobTypeBean.DataBean dataBean : activity.typeBeanList) {
                activity.dkzzList.add(dataBean.value);
            }

            // An empty result shows a notice that no terrain data exists, instead of opening an
            // empty picker.
            if (activity.dkzzList.size()!=0&&activity.dkzzList!=null) {
                activity.showTerrainPicker(activity.dkzzList.toArray(new String[activity.dkzzList.size()]));
            }else {
                ToastUtils.show(activity,"暂无相关地形数据!");
            }
        }
    }
}
