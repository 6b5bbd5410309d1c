/*
 * Handles an EditAgentMessageBean response by copying the agent's district id, name, sex, id card,
 * address, mobile, QQ and WeChat fields onto the owning MainTabFragment, then continuing with
 * loadAreaNameFor.
 */
package app.form;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.bean.EditAgentMessageBean;

public class EditAgentListener extends OkGoListener {

    public final MainTabFragment owner;

    public EditAgentListener(MainTabFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Object response) {
        EditAgentMessageBean object = (EditAgentMessageBean) response;
        if (object.status) {
            owner.districtIds = object.data.area.id;
            owner.name = object.data.name;
            owner.sex = object.data.sex;
            owner.idCard = object.data.idCard;
            owner.address = object.data.address;
            owner.mobile = object.data.mobile;
            owner.qqNum = object.data.qqNum;
            owner.weixinNum = object.data.weixinNum;
            // Called last, so the lookup receives the district id stored just above; a false
            // status skips it.
            owner.loadAreaNameFor(owner.districtIds);
        }
    }
}
