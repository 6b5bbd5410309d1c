/*
 * On a successful response to a detail request, this copies one sale record's fields into a
 * PriceDetailFragment and then opens EditSellActivity from that fragment.
 */
package app.purchase;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditSellActivity;
import com.melvoto.guoxintong.bean.SellMessageBean;

public class EditDataListener extends OkGoListener {
    public final PriceDetailFragment fragment;

    public EditDataListener(PriceDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object o) {
        // The cast expects the request to have been made with SellMessageBean as the result type.
        // Any other type fails here with a ClassCastException.
        SellMessageBean bean = (SellMessageBean) o;
        // When status is false, nothing is copied and no screen opens, so the fragment keeps its
        // earlier values.
        if (bean.status) {
            PriceDetailFragment.setItemId(fragment, bean.data.id);
            PriceDetailFragment.setStorageId(fragment, bean.data.storageInfo.id);
            PriceDetailFragment.setStorageName(fragment, bean.data.storageInfo.name);
            PriceDetailFragment.setVariety(fragment, bean.data.variety.value);
            PriceDetailFragment.setSpec(fragment, bean.data.spec.value);
            PriceDetailFragment.setSackType(fragment, bean.data.sackType.value);
            PriceDetailFragment.setStoreType(fragment, bean.data.storeType.value);
            // Concatenation turns price and quantity into strings because these setters take text.
            PriceDetailFragment.setPrice(fragment, bean.data.minPrice + "");
            PriceDetailFragment.setNum(fragment, bean.data.saleQuantity + "");
            PriceDetailFragment.setDistrictIds(fragment, bean.data.area.id);
            PriceDetailFragment.setDistrictName(fragment, bean.data.area.name);
            PriceDetailFragment.setTarget(fragment, bean.data.saleObj.value);
            // Every field is set before openActivity is called, so the fragment already holds the
            // new record when the screen starts.
            PriceDetailFragment.openActivity(fragment, EditSellActivity.class);
        }
    }
}
