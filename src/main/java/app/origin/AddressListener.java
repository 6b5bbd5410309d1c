/*
 * Network callback that feeds the result of an address lookup into OriginFragment.
 */
package app.origin;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.bean.AddressBean;

/**
 * 地址查询结果回调
 */
public class AddressListener extends OkGoListener {
    public final OriginFragment priceSelector;

    public AddressListener(OriginFragment priceSelector) {
        this.priceSelector = priceSelector;
    }

    @Override
    public void onResponse(Object o) {
        AddressBean bean = (AddressBean) o;
        // The same message field carries area data when status is true and error text otherwise.
        if (bean.status) {
            OriginFragment.invokeReloadArea(priceSelector, bean.message);
        } else {
            ToastUtils.show(priceSelector.context, bean.message);
        }
    }
}
