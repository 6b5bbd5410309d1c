package app.purchase;

import com.melvoto.baselibrary.listenner.PopItemListener;

public class StorageSelectListener extends PopItemListener {
    public final PriceDetailFragment fragment;

    public StorageSelectListener(PriceDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(int position, String item) {
        fragment.getSpecsText().setText(item);
        fragment.setSpecValue(item);
        fragment.reloadData();
    }
}
