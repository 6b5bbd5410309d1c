package app.adapter;

import com.melvoto.baselibrary.listenner.ClickListener;

/**
 * 代办电话确认对话框
 */
public class AgentDialogListener extends ClickListener {
    public final AgentAdapter adapter;
    public final String phone;
    public AgentDialogListener(AgentAdapter adapter, String phone) {
        this.adapter = adapter;
        this.phone = phone;
    }

    @Override
    public void onClick() {
        // Runs only after confirmation; dialPhone carries on toward dialing.
        adapter.dialPhone(phone);
    }
}
