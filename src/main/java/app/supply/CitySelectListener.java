/*
 * Turns the three wheel positions chosen in the region picker into names, then starts an
 * address-id lookup. The positions index the fragment's parallel lists: provinces by options1,
 * cityNames[options1] by option2 and areaNames[options1][option2] by options3.
 */
package app.supply;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.melvoto.baselibrary.jsondata.JsonBean;

import java.util.ArrayList;

public class CitySelectListener implements OnOptionsSelectListener {
    public final SupplyFragment2 fragment;

    public CitySelectListener(SupplyFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3, View v) {
        //返回的分别是三个级别的选中位置
        String proinceName = "", cityName = "", areaName = "";

        // Each name stays an empty string when its level's list is empty, so an empty level is
        // skipped instead of being indexed.
        if (SupplyFragment2.getProvinces(fragment).size() > 0) {
            proinceName = ((JsonBean) SupplyFragment2.getProvinces(fragment).get(options1)).getPickerViewText();
        }

        if (SupplyFragment2.getCityNames(fragment).size()> 0 &&
                ((ArrayList) SupplyFragment2.getCityNames(fragment).get(options1)).size() > 0) {
            cityName = (String) ((ArrayList) SupplyFragment2.getCityNames(fragment).get(options1)).get(option2);
        }

        if (SupplyFragment2.getCityNames(fragment).size()> 0
                && ((ArrayList) SupplyFragment2.getAreaNames(fragment).get(options1)).size() > 0
                && ((ArrayList) ((ArrayList) SupplyFragment2.getAreaNames(fragment).get(options1)).get(option2)).size() > 0
                ) {
            // A city without areas carries a single empty entry from loadCityData, so for such a
            // city options3 is 0 and areaName becomes "".
            areaName = (String) ((ArrayList) ((ArrayList) SupplyFragment2.getAreaNames(fragment).get(options1)).get(option2)).get(options3);
        }
        // The remarks are the plain concatenation, e.g. province "P", city "C", area "" gives
        // "PC", and the area name alone goes along as addressName.
        SupplyFragment2.searchAddressStatic(fragment, proinceName + cityName + areaName, areaName);
    }
}
