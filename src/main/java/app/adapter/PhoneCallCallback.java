/*
 * Places a call to the stored number through CallPhoneUtils, using the owning ContactAdapter's
 * context, when onSucess is invoked.
 */
package app.adapter;

import com.melvoto.baselibrary.utils.CallPhoneUtils;

import app.listener.GrantedCallback;

public class PhoneCallCallback extends GrantedCallback {
    public final ContactAdapter owner;
    public final String phone;


    public PhoneCallCallback(ContactAdapter contactAdapter, String phone) {
        this.owner = contactAdapter;
        this.phone = phone;
    }

    @Override
    public void onSucess() {
        CallPhoneUtils.getCall(owner.mContext, phone);
    }
}
