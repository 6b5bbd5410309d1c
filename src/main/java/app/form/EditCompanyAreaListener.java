/*
 * Handles an AreaNameBean response for the company edit flow, and both branches open
 * EditCompanyMessageActivity. On success it first stores province, city, county, town and village
 * on the owning MainTabFragment.
 */
package app.form;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditCompanyMessageActivity;
import com.melvoto.guoxintong.bean.AreaNameBean;

public class EditCompanyAreaListener extends OkGoListener {

    public final MainTabFragment owner;

    public EditCompanyAreaListener(MainTabFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Object response) {
        AreaNameBean object = (AreaNameBean) response;
        if (object.status) {
            owner.province=object.data.province;
            owner.city=object.data.city;
            owner.county=object.data.county;
            owner.town=object.data.town;
            owner.village=object.data.village;
            owner.startCooperateActivity(EditCompanyMessageActivity.class);
        } else {
            // A false status still opens the screen, with the area fields left as they were,
            // unlike EditAgentAreaListener, which shows a toast instead.
            owner.startCooperateActivity(EditCompanyMessageActivity.class);
        }
    }
}
