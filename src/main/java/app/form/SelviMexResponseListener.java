/*
 * Replaces MainTabFragment's shop list with the reply's list. When that list is non-empty, it
 * records the first shop's id as shopId and calls loadShopData.
 */
package app.form;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.bean.SelviMexBean;

public class SelviMexResponseListener extends OkGoListener {
    public final MainTabFragment fragment;

    public SelviMexResponseListener(MainTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object data) {
        SelviMexBean shop = (SelviMexBean) data;
        fragment.shopBeanList.clear();
        fragment.shopBeanList.addAll(shop.list);
        // On an empty list the method stops here, leaving shopId at its previous value and
        // skipping loadShopData.
        if (fragment.shopBeanList.isEmpty()) {
            return;
        }
        // Takes the first shop as current.
        fragment.shopId = fragment.shopBeanList.get(0).id;
        fragment.loadShopData();
    }
}
