/*
 * Handles an AreaNameBean response for the agent edit flow. On success it stores the five area
 * levels, province down to village, on the owning MainTabFragment, then opens
 * EditAgentMessageActivity. On failure it shows a toast and opens nothing.
 */
package app.form;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.agentactivity.EditAgentMessageActivity;
import com.melvoto.guoxintong.bean.AreaNameBean;

public class EditAgentAreaListener extends OkGoListener {

    public final MainTabFragment owner;

    public EditAgentAreaListener(MainTabFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Object response) {
        AreaNameBean object = (AreaNameBean) response;
        if (object.status) {
            owner.province = object.data.province;
            owner.city = object.data.city;
            owner.county = object.data.county;
            owner.town = object.data.town;
            owner.village = object.data.village;
            // Started only after all five area fields have been written.
            owner.startCooperateActivity(EditAgentMessageActivity.class);
        } else {
            ToastUtils.show(owner.context, "暂未查询到地区!");
        }
    }
}
