/*
 * Confirm action for the recruitment dial dialog. onClick hands the stored number to
 * RecruitAdapter.dialNumber, which requests the phone permissions.
 */
package app.adapter;

import com.melvoto.baselibrary.listenner.ClickListener;

public class RecruitDialConfirmListener extends ClickListener {

    public final RecruitAdapter adapter;
    public final String phone;

    public RecruitDialConfirmListener(RecruitAdapter adapter, String phone) {
        this.adapter = adapter;
        this.phone = phone;
    }

    @Override
    public void onClick() {
        RecruitAdapter.dialNumber(adapter, phone);
    }
}
