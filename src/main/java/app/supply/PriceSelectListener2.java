/*
 * Turns a chosen price label into a price code, stores it in the SupplyFragment's detail-address
 * field, and then shows the label in the search box.
 */
package app.supply;

import com.melvoto.baselibrary.listenner.PopItemListener;

public class PriceSelectListener2 extends PopItemListener {

    public final SupplyFragment filterPage;

    public PriceSelectListener2(SupplyFragment filterPage) {
        this.filterPage = filterPage;
    }

    @Override
    public void onSelected(int position, String text) {
        // The five labels map in order to price1 through price5. Any other text leaves the detail
        // address unchanged, but it is still written to the search box.
        if (text.equals("1元以下")) {
            SupplyFragment.setDetailAddress(filterPage, "price1");
        } else if (text.equals("1~2元")) {
            SupplyFragment.setDetailAddress(filterPage, "price2");
        } else if (text.equals("2~3元")) {
            SupplyFragment.setDetailAddress(filterPage, "price3");
        } else if (text.equals("3~5元")) {
            SupplyFragment.setDetailAddress(filterPage, "price4");
        } else if (text.equals("5元以上")) {
            SupplyFragment.setDetailAddress(filterPage, "price5");
        }
        SupplyFragment.getSearchEdit(filterPage).setText(text);
    }
}
