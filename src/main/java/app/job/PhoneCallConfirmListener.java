/*
 * Confirm action of RecruitFragment's call dialog. It goes through callPhoneOf, so the call still
 * waits until the call-phone permission request succeeds.
 */
package app.job;

import com.melvoto.baselibrary.listenner.ClickListener;

public class PhoneCallConfirmListener extends ClickListener {

    public final RecruitFragment fragment;

    public final String phone;

    public PhoneCallConfirmListener(RecruitFragment fragment, String phone) {
        this.fragment = fragment;
        this.phone = phone;
    }

    @Override // com.melvoto.baselibrary.listenner.ClickListener
    public void onClick() {
        RecruitFragment.callPhoneOf(this.fragment, this.phone);
    }
}
