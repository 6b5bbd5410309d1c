/*
 * Handles the server reply to an address lookup. On success the reply's message becomes a
 * SupplyFragment2's area id and the search box shows the address given at construction; otherwise
 * the message appears as a toast.
 */
package app.supply;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.bean.AddressBean;

/** 联想地区 */
public class AddressFindListener extends OkGoListener {
    public final SupplyFragment2 fragment;
    public final String address;
    public AddressFindListener(SupplyFragment2 fragment, String address) {
        this.fragment = fragment;
        this.address = address;
    }
    @Override
    public void onResponse(Object object) {
        AddressBean bean = (AddressBean) object;
        // The one message field serves both cases: it is stored as the area id when status is true
        // and shown as toast text when false.
        if(bean.status){
            SupplyFragment2.setAreaId(fragment,bean.message);
            SupplyFragment2.getSearchEdit(fragment).setText(address);
        }else {
            ToastUtils.show(fragment.context,bean.message);
        }
    }
}
