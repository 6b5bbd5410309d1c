/*
 * Handles a pick from a PriceDetailFragment popup. It puts the chosen text in the specs label and
 * the spec filter, then reloads the data.
 */
package app.purchase;

import com.melvoto.baselibrary.listenner.PopItemListener;

public class StorageSelectListener extends PopItemListener {
    public final PriceDetailFragment fragment;

    public StorageSelectListener(PriceDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(int position, String item) {
        PriceDetailFragment.getSpecsText(fragment).setText(item);
        PriceDetailFragment.setSpecValue(fragment, item);
        PriceDetailFragment.reloadData(fragment);
    }
}
