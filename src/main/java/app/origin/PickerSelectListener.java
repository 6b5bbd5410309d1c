/*
 * Handles a three-level picker choice for OriginFragment: it turns the chosen positions into
 * province, city and county names, shows the county and starts an id lookup by the combined name.
 */
package app.origin;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

public class PickerSelectListener implements OnOptionsSelectListener {

    public final OriginFragment priceSelector;
     // 返回的分别是三个级别的选中位置

    public PickerSelectListener(OriginFragment priceSelector) {
        this.priceSelector = priceSelector;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        // Each level falls back to an empty string when its name list is empty, so an empty picker
        // yields an empty lookup key.
        String provinceStr = OriginFragment.getCityList2(priceSelector).size() > 0 ? OriginFragment.getCityList2(priceSelector).get(options1).getPickerViewText() : "";
        String cityStr = OriginFragment.getCityNames(priceSelector).size() > 0 && OriginFragment.getCityNames(priceSelector).get(options1).size() > 0 ?
                OriginFragment.getCityNames(priceSelector).get(options1).get(options2) : "";
        String countyStr = OriginFragment.getCityNames(priceSelector).size() > 0
                && OriginFragment.getAreaNames(priceSelector).get(options1).size() > 0
                && OriginFragment.getAreaNames(priceSelector).get(options1).get(options2).size() > 0 ?
                OriginFragment.getAreaNames(priceSelector).get(options1).get(options2).get(options3) : "";
        OriginFragment.getLocationText(priceSelector).setText(countyStr);
        // The lookup key is the three names joined with no separator; province P, city C and
        // county X give PCX.
        OriginFragment.invokeRequestFindId(priceSelector, provinceStr + cityStr + countyStr);
    }
}
