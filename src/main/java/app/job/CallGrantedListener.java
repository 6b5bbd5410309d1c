/*
 * Runs after the call permission requested in JobFragment.callPhone is granted, then starts a call
 * to the stored number through CallPhoneUtils with the fragment's context.
 */
package app.job;

import com.melvoto.baselibrary.utils.CallPhoneUtils;
import app.listener.GrantedCallback;

public class CallGrantedListener extends GrantedCallback {

    public final JobFragment fragment;
    public final String phone;

    public CallGrantedListener(JobFragment fragment, String phone) {
        this.fragment = fragment;
        this.phone = phone;
    }

    @Override
    public void onSucess() {
        CallPhoneUtils.getCall(fragment.context, phone);
    }
}
