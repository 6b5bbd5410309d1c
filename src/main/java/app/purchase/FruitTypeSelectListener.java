/*
 * Applies the storage type picked in the dialog: it sets the label text, stores the value of the
 * bean at the same position in the storage list as the store-type filter, then reloads
 * PriceDetailFragment's data.
 */
package app.purchase;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.bean.FruitTypeBean;

public class FruitTypeSelectListener extends PopItemListener {
    public final PriceDetailFragment fragment;

    public FruitTypeSelectListener(PriceDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(int position, String name) {

        PriceDetailFragment.getStorageText(fragment).setText(name);
        PriceDetailFragment.setStoreTypeValue(fragment,((FruitTypeBean.DataBean)PriceDetailFragment.getStorageBeans(fragment).get(position)).value);
        PriceDetailFragment.reloadData(fragment);
    }
}
