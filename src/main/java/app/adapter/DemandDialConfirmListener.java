/*
 * Confirm action of the dial dialog. onClick passes the stored number to DemandAdapter.dialNumber,
 * which moves on to the phone permission request.
 */
package app.adapter;

import com.melvoto.baselibrary.listenner.ClickListener;

public class DemandDialConfirmListener extends ClickListener {

    public final DemandAdapter adapter;
    public final String phone;

    public DemandDialConfirmListener(DemandAdapter adapter, String phone) {
        this.adapter = adapter;
        this.phone = phone;
    }

    @Override
    public void onClick() {
        DemandAdapter.dialNumber(adapter, phone);
    }
}
