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
        SellMessageBean bean = (SellMessageBean) o;
        if (bean.status) {
            fragment.setItemId(bean.data.id);
            fragment.setStorageId(bean.data.storageInfo.id);
            fragment.setStorageName(bean.data.storageInfo.name);
            fragment.setVariety(bean.data.variety.value);
            fragment.setSpec(bean.data.spec.value);
            fragment.setSackType(bean.data.sackType.value);
            fragment.setStoreType(bean.data.storeType.value);
            fragment.setPrice(bean.data.minPrice + "");
            fragment.setNum(bean.data.saleQuantity + "");
            fragment.setDistrictIds(bean.data.area.id);
            fragment.setDistrictName(bean.data.area.name);
            fragment.setTarget(bean.data.saleObj.value);
            fragment.openActivity(EditSellActivity.class);
        }
    }
}
