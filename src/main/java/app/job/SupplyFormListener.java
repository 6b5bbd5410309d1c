/*
 * Handles the supply form response, the first step of the edit chain. It copies every field of
 * data.dto onto the fragment and then starts the area-name lookup for the stored area id. The edit
 * screen opens only after that lookup answers. A false status ends the chain, and nothing is
 * shown.
 */
package app.job;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.bean.SupplyFormBean;

public class SupplyFormListener extends OkGoListener {

    public final SupplyListFragment owner;

    public SupplyFormListener(SupplyListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Object response) {
        SupplyFormBean resp = (SupplyFormBean) response;
        if (resp.status) {
            owner.districtIds = resp.data.dto.area.id;
            owner.title = resp.data.dto.title;
            owner.fruitType = resp.data.dto.totalType;
            owner.kind = resp.data.dto.kind;
            owner.variety = resp.data.dto.variety;
            owner.spec = resp.data.dto.spec;
            owner.storeType = resp.data.dto.storeType;
            owner.packageType = resp.data.dto.packageType;
            owner.price = resp.data.dto.price;
            owner.quantity = resp.data.dto.quantity;
            owner.content = resp.data.dto.content;
            owner.photo = resp.data.dto.photo;
            owner.supplyId = resp.data.dto.id;
            // Runs only after districtIds is set, because the lookup sends that id.
            owner.loadAreaName(owner.districtIds);
        }
    }
}
