/*
 * Dispatches the chosen entry of SupplyFragment2's sort popup. The first of its three labels opens
 * the region picker, the second opens the price popup and the third opens the condition dialog;
 * any other text is ignored.
 */
package app.supply;

import com.melvoto.baselibrary.listenner.PopItemListener;

public class SortSelectListener extends PopItemListener {

    public final SupplyFragment2 fragment;

    public SortSelectListener(SupplyFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(int position, String text) {
        if (text.equals("地区")) {
            SupplyFragment2.showCityPickerStatic(fragment);
        } else if (text.equals("价格")) {
            SupplyFragment2.togglePrice(fragment);
        } else if (text.equals("综合")) {
            SupplyFragment2.fetchSettings(fragment);
        }
    }
}
