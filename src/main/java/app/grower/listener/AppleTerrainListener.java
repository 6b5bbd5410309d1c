package app.grower.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddAppleActivity;
import com.melvoto.guoxintong.bean.JobTypeBean;

/**
 * Loads terrain options and opens a popup to pick one.
 */
public class AppleTerrainListener extends OkGoListener {
    public final AddAppleActivity activity;

    public AppleTerrainListener(AddAppleActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onResponse(Object response) {
        JobTypeBean jobTypeBean= (JobTypeBean) response;
        if (jobTypeBean.status) {
            // Reuses the mode lists from planting mode, so this reply replaces any planting-mode
            // names held there.
            activity.getModeNames().clear();
            activity.getModeList().clear();
            activity.getModeList().addAll(jobTypeBean.data);
            for (JobTypeBean.DataBean dataBean : activity.getModeList()) {
                activity.getModeNames().add(dataBean.value);
            }

            // An empty reply shows a toast instead of an empty popup.
            if (activity.getModeNames().size()!=0&&activity.getModeNames()!=null) {
                activity.showTerrainPopupFor(activity.getModeNames().toArray(new String[activity.getModeNames().size()]));
            }else {
                ToastUtils.show(activity,"暂无相关地形数据!");
            }
        }
    }
}
