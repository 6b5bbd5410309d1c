/*
 * Confirm-button handler for the call dialog that showCallConfirm opens; it passes the stored
 * number on to the fragment's permission-guarded callPhone.
 */
package app.job;

import com.melvoto.baselibrary.listenner.ClickListener;

public class CallConfirmListener extends ClickListener {

    public final JobFragment fragment;
    public final String phone;

    public CallConfirmListener(JobFragment fragment, String phone) {
        this.fragment = fragment;
        this.phone = phone;
    }

    @Override
    public void onClick() {
        JobFragment.callPhone(fragment, phone);
    }
}
