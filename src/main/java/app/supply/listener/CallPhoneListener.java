/*
 * Dials the stored phone number from the supply detail screen when the GrantedCallback base calls
 * onSucess; the screen and the number are fixed at construction and are read only in that
 * callback.
 */
package app.supply.listener;

import com.melvoto.baselibrary.utils.CallPhoneUtils;
import com.melvoto.guoxintong.activity.supplyanddemandactivity.SupplyDetailActivity;
import app.listener.GrantedCallback;

public class CallPhoneListener extends GrantedCallback {

    public final SupplyDetailActivity activity;
    public final String phone;

    public CallPhoneListener(SupplyDetailActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onSucess() {
        CallPhoneUtils.getCall(activity, phone);
    }
}
