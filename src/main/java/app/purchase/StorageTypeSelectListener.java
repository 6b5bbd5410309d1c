/*
 * Applies a storage choice: the label is shown, the value from getFruitTypeList at the same
 * position becomes the store-type filter, and the list reloads from page one.
 */
package app.purchase;

import com.melvoto.baselibrary.listenner.PopItemListener;

public class StorageTypeSelectListener extends PopItemListener {
    private final SellFragment fragment;

    public StorageTypeSelectListener(SellFragment f) {
        super();
        fragment = f;
    }

    @Override
    public void onSelected(int position, String name) {
        SellFragment.getStorageText(fragment).setText(name);

        SellFragment.setStoreTypeValue(fragment, SellFragment.getFruitTypeList(fragment).get(position).value);
        fragment.restartLoading();
    }
}
