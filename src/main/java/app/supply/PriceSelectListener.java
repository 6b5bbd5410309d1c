/*
 * Maps a price-range label picked in a popup to a code from price1 to price5. It stores the code
 * through SupplyFragment2.setDetailAddress and shows the label in the search box.
 */
package app.supply;

import com.melvoto.baselibrary.listenner.PopItemListener;

/** 选择价格 */
public class PriceSelectListener extends PopItemListener {
    public final SupplyFragment2 fragment;
    public PriceSelectListener(SupplyFragment2 fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onSelected(int position, String item) {
        // Labels are compared exactly; e.g. "2~3元" stores "price3", while an unmatched label
        // leaves the stored value as it was.
        if (item.equals("1元以下")){
            SupplyFragment2.setDetailAddress(fragment, "price1");
        }else if(item.equals("1~2元")){
            SupplyFragment2.setDetailAddress(fragment, "price2");
        }else if(item.equals("2~3元")){
            SupplyFragment2.setDetailAddress(fragment, "price3");
        }else if(item.equals("3~5元")){
            SupplyFragment2.setDetailAddress(fragment, "price4");
        }else if(item.equals("5元以上")){
            SupplyFragment2.setDetailAddress(fragment, "price5");
        }
        // This runs for every item, matched or not, so the box always shows the chosen label.
        SupplyFragment2.getSearchEdit(fragment).setText(item);
    }
}
