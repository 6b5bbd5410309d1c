/*
 * Turns a three-level picker selection into a server lookup. The picked indexes select from the
 * fragment's province list, city-name lists and area-name lists. The three names are concatenated
 * and passed with the area name to SupplyFragment.requestAddress.
 */
package app.supply;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

/** 地区 */
public class CityPickerListener implements OnOptionsSelectListener {
    public final SupplyFragment fragment;
    public CityPickerListener(SupplyFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        // Each name is read only when the lists it is checked against are non-empty, otherwise it
        // is an empty string; e.g. with no cities loaded, province, city and area are all "" and
        // the address is "".
        String province = SupplyFragment.getCities(fragment).size() > 0 ? SupplyFragment.getCities(fragment).get(options1).getPickerViewText() : "";
        String city = SupplyFragment.getCityNames(fragment).size() > 0 && SupplyFragment.getCityNames(fragment).get(options1).size() > 0 ? SupplyFragment.getCityNames(fragment).get(options1).get(options2) : "";
        String area = SupplyFragment.getCityNames(fragment).size() > 0 && SupplyFragment.getAreaNames(fragment).get(options1).size() > 0
                && SupplyFragment.getAreaNames(fragment).get(options1).get(options2).size() > 0 ? SupplyFragment.getAreaNames(fragment).get(options1).get(options2).get(options3) : "";
        // The names are joined with no separator, and findSupplyAddress sends this string as
        // remarks.
        String address = province + city + area;
        // 向服务器查询所选地区
        SupplyFragment.requestAddress(fragment, address, area);
    }
}
