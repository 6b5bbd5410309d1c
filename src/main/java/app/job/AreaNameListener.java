/*
 * Handles the last step of the supply edit chain, the area-name lookup. On success it copies the
 * five place-name levels onto the fragment and opens EditSupplyActivity. On failure it only shows
 * a toast, so no editor opens.
 */
package app.job;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.supplyanddemandactivity.EditSupplyActivity;
import com.melvoto.guoxintong.bean.AreaNameBean;

public class AreaNameListener extends OkGoListener {

    public final SupplyListFragment owner;

    public AreaNameListener(SupplyListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Object response) {
        AreaNameBean resp = (AreaNameBean) response;
        if (resp.status) {
            owner.province = resp.data.province;
            owner.city = resp.data.city;
            owner.county = resp.data.county;
            owner.town = resp.data.town;
            owner.village = resp.data.village;
            // Must come after the copies above, since startEditActivity reads these fields into
            // the intent.
            owner.startEditActivity(EditSupplyActivity.class);
        } else {
            ToastUtils.show(owner.context, "暂未查询到地区!");
        }
    }
}
