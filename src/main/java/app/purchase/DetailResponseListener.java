/*
 * Takes a single-record reply, copies its fields into the fragment and opens the edit screen. A
 * false status returns before any field changes, so the editor never opens on a failed lookup.
 */
package app.purchase;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditAdvanceActivity;
import com.melvoto.guoxintong.bean.AdvanceMessageBean;

public class DetailResponseListener extends OkGoListener {
    private final SellFragment fragment;

    public DetailResponseListener(SellFragment f) {
        super();
        fragment = f;
    }

    @Override
    public void onResponse(Object response) {
        AdvanceMessageBean bean = (AdvanceMessageBean) response;
        if (!bean.status) {
            return;
        }
        SellFragment.setItemId(fragment, bean.data.id);
        SellFragment.setStorageId(fragment, bean.data.storageInfo.id);
        SellFragment.setStorageName(fragment, bean.data.storageInfo.name);
        SellFragment.setVariety(fragment, bean.data.variety.value);
        SellFragment.setSpec(fragment, bean.data.spec.value);
        SellFragment.setSackType(fragment, bean.data.sackType.value);
        SellFragment.setStoreType(fragment, bean.data.storeType.value);
        // minPrice and saleQuantity are turned into text with String.valueOf because the fragment
        // setters take strings.
        SellFragment.setPrice(fragment, String.valueOf(bean.data.minPrice));
        SellFragment.setNum(fragment, String.valueOf(bean.data.saleQuantity));
        SellFragment.setName(fragment, bean.data.linkMan);
        SellFragment.setTel(fragment, bean.data.linkTel);
        SellFragment.setRemarks(fragment, bean.data.remarks);
        // Every setter above runs before this call, so the fragment already holds the whole record
        // when the edit screen is started.
        fragment.startActivityWithExtras(EditAdvanceActivity.class);
    }
}
