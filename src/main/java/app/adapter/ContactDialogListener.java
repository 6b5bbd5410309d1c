/*
 * Listener attached to the job contact dialog. Its onClick moves on to requestCall, so the
 * permission request only starts from the dialog.
 */
package app.adapter;

import com.melvoto.baselibrary.listenner.ClickListener;

public class ContactDialogListener extends ClickListener {
    public final JobAdapter adapter;
    public final String phone;

    public ContactDialogListener(JobAdapter adapter, String phone) {
        this.adapter = adapter;
        this.phone = phone;
    }

    @Override
    public void onClick() {
        adapter.requestCall(phone);
    }
}
