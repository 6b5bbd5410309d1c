/*
 * Handles the address-lookup response during registration. On success the message field is stored
 * as the district ids; on failure that same message replaces the location text.
 */
package activity.base;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.firstactivity.RegisterActivity;
import com.melvoto.guoxintong.bean.AddressBean;

public class RegisterAddressCallback extends OkGoListener {
    public final RegisterActivity activity;

    public RegisterAddressCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object o) {
        AddressBean addressBean = (AddressBean) o;
        // The message field carries the ids on success and error text otherwise, so both branches
        // read it.
        if (addressBean.status) {
            RegisterActivity.setDistrictIds(activity,addressBean.message);
        } else {
            RegisterActivity.getLocationView(activity).setText(addressBean.message);
        }
    }
}
