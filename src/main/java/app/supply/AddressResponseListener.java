/*
 * Handles the reply to an address-id lookup made for a SupplyFragment. When the reply's status is
 * true, its message text is stored as the page's area id and the search box is set to the
 * looked-up address. Otherwise the message is shown as a toast.
 */
package app.supply;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.bean.AddressBean;

public class AddressResponseListener extends OkGoListener {

    public final SupplyFragment filterPage;
    public final String address;

    public AddressResponseListener(SupplyFragment filterPage, String address) {
        this.filterPage = filterPage;
        this.address = address;
    }

    @Override
    public void onResponse(Object t) {
        AddressBean bean = (AddressBean) t;
        if (bean.status) {
            SupplyFragment.setAreaId(filterPage, bean.message);
            SupplyFragment.getSearchEdit(filterPage).setText(address);
        } else {
            ToastUtils.show(filterPage.context, bean.message);
        }
    }
}
