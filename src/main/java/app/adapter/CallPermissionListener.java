/*
 * Success callback that JobAdapter.requestCall passes to the permission request; onSucess dials
 * the stored number with the adapter's context.
 */
package app.adapter;

import app.listener.GrantedCallback;

import com.melvoto.baselibrary.utils.CallPhoneUtils;

public class CallPermissionListener extends GrantedCallback {
    public final JobAdapter adapter;
    public final String phone;

    public CallPermissionListener(JobAdapter adapter, String phone) {
        this.adapter = adapter;
        this.phone = phone;
    }

    @Override
    public void onSucess() {
        CallPhoneUtils.getCall(adapter.mContext, phone);
    }
}
