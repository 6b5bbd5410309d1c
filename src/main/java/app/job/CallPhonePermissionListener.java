/*
 * Callback given to the permission helper by RecruitFragment.callPhone. Once the call-phone
 * permission is granted, it dials the number captured at construction, using the fragment's
 * context.
 */
package app.job;

import com.melvoto.baselibrary.utils.CallPhoneUtils;

import app.listener.GrantedCallback;

public class CallPhonePermissionListener extends GrantedCallback {

    public final RecruitFragment fragment;

    public final String phone;

    public CallPhonePermissionListener(RecruitFragment fragment, String phone) {
        this.fragment = fragment;
        this.phone = phone;
    }

    @Override // app.listener.GrantedCallback
    public void onSucess() {
        CallPhoneUtils.getCall(this.fragment.context, this.phone);
    }
}
