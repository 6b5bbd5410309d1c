/*
 * Receives the area names for an agent in LormeviaListActivity. On success it copies the five
 * names, province through village, into the activity and then starts EditAgentMessageActivity.
 * Otherwise it shows a toast and no editor opens.
 */
package app.lormevia.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.agentactivity.EditAgentMessageActivity;
import com.melvoto.guoxintong.activity.coperativactivity.LormeviaListActivity;
import com.melvoto.guoxintong.bean.AreaNameBean;

public class AgentAreaResponse extends OkGoListener {
    public final LormeviaListActivity activity;

    public AgentAreaResponse(LormeviaListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object t) {
        AreaNameBean bean = (AreaNameBean) t;
        if (bean.status){
            LormeviaListActivity.setProvince(activity, bean.data.province);
            LormeviaListActivity.setCity(activity, bean.data.city);
            LormeviaListActivity.setCounty(activity, bean.data.county);
            LormeviaListActivity.setTown(activity, bean.data.town);
            LormeviaListActivity.setVillage(activity, bean.data.village);
            // The edit screen is launched only after all five area names are stored, so they are
            // already in place when it starts.
            LormeviaListActivity.callStartEditActivity(activity, EditAgentMessageActivity.class);
        }else {
            ToastUtils.show(activity,"暂未查询到地区!");
        }
    }
}
