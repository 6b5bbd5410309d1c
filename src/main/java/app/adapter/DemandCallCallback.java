/*
 * Runs the final dialing step for DemandAdapter. When the permission request reports success,
 * onSucess calls CallPhoneUtils.getCall with the adapter's context and the stored unmasked number.
 */
package app.adapter;

import app.listener.GrantedCallback;

import com.melvoto.baselibrary.utils.CallPhoneUtils;

public class DemandCallCallback extends GrantedCallback {

    public final DemandAdapter adapter;
    public final String phone;

    public DemandCallCallback(DemandAdapter adapter, String phone) {
        this.adapter = adapter;
        this.phone = phone;
    }

    @Override
    public void onSucess() {
        CallPhoneUtils.getCall(adapter.mContext, phone);
    }

}
