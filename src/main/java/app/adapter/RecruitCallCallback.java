/*
 * Final step of the recruitment dialing steps. Once permission is granted, onSucess calls
 * CallPhoneUtils.getCall with the adapter's context and the unmasked number stored here.
 */
package app.adapter;

import app.listener.GrantedCallback;

import com.melvoto.baselibrary.utils.CallPhoneUtils;

public class RecruitCallCallback extends GrantedCallback {

    public final RecruitAdapter adapter;
    public final String phone;

    public RecruitCallCallback(RecruitAdapter adapter, String phone) {
        this.adapter = adapter;
        this.phone = phone;
    }

    @Override
    public void onSucess() {
        CallPhoneUtils.getCall(adapter.mContext, phone);
    }

}
