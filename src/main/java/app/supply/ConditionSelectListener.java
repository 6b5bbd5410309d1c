/*
 * Applies a condition-dialog choice to a SupplyFragment: the city id becomes the area id, the
 * detail address is stored, and the box shows city and town joined, e.g. "A" and "B" give "A-B".
 */
package app.supply;

import com.melvoto.baselibrary.listenner.ConditionListener;

public class ConditionSelectListener extends ConditionListener {

    public final SupplyFragment filterPage;

    public ConditionSelectListener(SupplyFragment filterPage) {
        this.filterPage = filterPage;
    }

    @Override
    public void onSure(String detailAddress, String townName, String cityId,
                       String cityName) {
        SupplyFragment.setAreaId(filterPage, cityId);
        SupplyFragment.setDetailAddress(filterPage, detailAddress);
        SupplyFragment.getSearchEdit(filterPage).setText(cityName + "-" + townName);
    }
}
