/*
 * Refills the storage-type beans and their labels from a dict reply and opens the store-type
 * popup; a false status returns before anything is cleared.
 */
package app.purchase;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.bean.FruitTypeBean;

public class StorageTypeResponseListener extends OkGoListener {
    private final SellFragment fragment;

    public StorageTypeResponseListener(SellFragment f) {
        super();
        fragment = f;
    }

    @Override
    public void onResponse(Object response) {
        FruitTypeBean bean = (FruitTypeBean) response;
        if (!bean.status) {
            return;
        }
        SellFragment.getStorageNames(fragment).clear();
        SellFragment.getFruitTypeList(fragment).clear();
        SellFragment.getFruitTypeList(fragment).addAll(bean.data);

        for (FruitTypeBean.DataBean data : SellFragment.getFruitTypeList(fragment)) {
            SellFragment.getStorageNames(fragment).add(data.label);
        }
        // Labels were added in bean order, so a popup position indexes getFruitTypeList, which
        // StorageTypeSelectListener relies on.
        String[] items = SellFragment.getStorageNames(fragment).toArray(new String[SellFragment.getStorageNames(fragment).size()]);
        fragment.showStoreTypePopup(items);
    }
}
