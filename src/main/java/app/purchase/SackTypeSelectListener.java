/*
 * Applies a sack-type choice: the label goes on screen, the value at the same position in the bag
 * list becomes the filter, and the list reloads from page one.
 */
package app.purchase;

import com.melvoto.baselibrary.listenner.PopItemListener;

public class SackTypeSelectListener extends PopItemListener {
    private final SellFragment fragment;

    public SackTypeSelectListener(SellFragment f) {
        super();
        fragment = f;
    }

    @Override
    public void onSelected(int position, String name) {
        SellFragment.getBaggText(fragment).setText(name);

        SellFragment.setSackTypeValue(fragment, SellFragment.getBaggList(fragment).get(position).value);
        fragment.restartLoading();
    }
}
