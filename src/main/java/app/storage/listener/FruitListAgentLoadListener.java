/*
 * Copies a loaded agent profile into FruitListActivity's fields, then asks the activity to look up
 * the name of the agent's area.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.FruitListActivity;
import com.melvoto.guoxintong.bean.EditAgentMessageBean;

public class FruitListAgentLoadListener extends OkGoListener {
    public final FruitListActivity activity;

    public FruitListAgentLoadListener(FruitListActivity fruitListActivity) {
        super();
        activity = fruitListActivity;
    }

    @Override
    public void onResponse(Object response) {
        EditAgentMessageBean providerBean = (EditAgentMessageBean) response;
        // On a failed status the fields stay as they were and no area lookup is started.
        if (providerBean.status) {
            activity.districtIds = providerBean.data.area.id;
            activity.name = providerBean.data.name;
            activity.sex = providerBean.data.sex;
            activity.idCard = providerBean.data.idCard;
            activity.address = providerBean.data.address;
            activity.mobile = providerBean.data.mobile;
            activity.qqNum = providerBean.data.qqNum;
            activity.weixinNum = providerBean.data.weixinNum;
            // districtIds is assigned above this call, so the lookup uses the id from this
            // response rather than an older one.
            activity.loadAreaName(activity.districtIds);
        }
    }
}
