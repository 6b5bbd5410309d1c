package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.FruitListActivity;
import com.melvoto.guoxintong.bean.EditAgentMessageBean;

/**
 * Copies the loaded agent record into the activity, then resolves its area names. The district id
 * must be set before loadAreaName reads it back.
 */
public class FruitListAgentLoadListener extends OkGoListener {
    public final FruitListActivity activity;

    public FruitListAgentLoadListener(FruitListActivity fruitListActivity) {
        super();
        activity = fruitListActivity;
    }

    @Override
    public void onResponse(Object response) {
        EditAgentMessageBean providerBean = (EditAgentMessageBean) response;
        if (providerBean.status) {
            activity.setDistrictIds(providerBean.data.area.id);
            activity.setName(providerBean.data.name);
            activity.setSex(providerBean.data.sex);
            activity.setIdCard(providerBean.data.idCard);
            activity.setAddress(providerBean.data.address);
            activity.setMobile(providerBean.data.mobile);
            activity.setQqNum(providerBean.data.qqNum);
            activity.setWeixinNum(providerBean.data.weixinNum);
            activity.loadAreaName(activity.getDistrictIds());
        }
    }
}
