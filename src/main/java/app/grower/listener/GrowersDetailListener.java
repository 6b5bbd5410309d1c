/*
 * Takes the server reply with a grower's saved details and copies them into fields on the growers
 * screen. It then starts a lookup of the area name for the stored district id.
 */
package app.grower.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.GrowersActivity;
import com.melvoto.guoxintong.bean.EditAgentMessageBean;

public class GrowersDetailListener extends OkGoListener {
    public final GrowersActivity activity;

    public GrowersDetailListener(GrowersActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onResponse(Object response) {
        EditAgentMessageBean editAgentMessageBean= (EditAgentMessageBean) response;
        if (editAgentMessageBean.status) {
            // A successful reply with null data changes nothing and starts no area lookup.
            if (editAgentMessageBean.data!=null){
                // The district id comes from the nested area object, so it must be present
                // whenever data is.
                activity.districtIds = editAgentMessageBean.data.area.id;
                activity.name = editAgentMessageBean.data.name;
                activity.sex = editAgentMessageBean.data.sex;
                activity.idCard = editAgentMessageBean.data.idCard;
                activity.address = editAgentMessageBean.data.address;
                activity.mobile = editAgentMessageBean.data.mobile;
                activity.qqNum = editAgentMessageBean.data.qqNum;
                activity.weixinNum = editAgentMessageBean.data.weixinNum;
                // This runs after every field is copied, so the area lookup gets the district id
                // just read from this reply.
                activity.loadAreaName(activity.districtIds);
            }
        }
    }
}
