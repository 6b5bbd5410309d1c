/*
 * Receives a condition picker's result and writes it into a SupplyFragment2. areaId becomes the
 * area id and areaStart the detail address, and the search box shows cityAreaName and areaEnd
 * joined by a hyphen, e.g. "A" and "B" give "A-B".
 */
package app.supply;

import com.melvoto.baselibrary.listenner.ConditionListener;

/** 条件选择结果 */
public class AreaConditionListener extends ConditionListener {
    public final SupplyFragment2 fragment;
    public AreaConditionListener(SupplyFragment2 fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onSure(String areaStart, String areaEnd, String areaId, String cityAreaName) {
        SupplyFragment2.setAreaId(fragment,areaId);
        SupplyFragment2.setDetailAddress(fragment, areaStart);
        SupplyFragment2.getSearchEdit(fragment).setText(cityAreaName + "-" + areaEnd);
    }
}
