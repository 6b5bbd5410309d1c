/*
 * Holds an agent-list adapter and a phone number, and in the success callback dials that number
 * through CallPhoneUtils with the adapter's context.
 */
package app.adapter;

import app.listener.GrantedCallback;

import com.melvoto.baselibrary.utils.CallPhoneUtils;

public class AgentCallListener extends GrantedCallback {
    public final AgentAdapter adapter;

    public final String phone;

    public AgentCallListener(AgentAdapter adapter, String phone) {
        this.adapter = adapter;
        this.phone = phone;
    }

    @Override
    public void onSucess() {
        //拨打电话
        CallPhoneUtils.getCall(adapter.mContext, phone);
    }
}
