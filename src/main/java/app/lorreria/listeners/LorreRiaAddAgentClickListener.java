/*
 * Dialog button handler created by LorreRiaTypeResponseListener. It opens AddAgentMessageActivity
 * from that listener's LorreRiaActivity through the activity's static openPage helper, and reaches
 * the activity only through its owner.
 */
package app.lorreria.listeners;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.agentactivity.AddAgentMessageActivity;
import com.melvoto.guoxintong.activity.fruitguidancactivity.LorreRiaActivity;

public class LorreRiaAddAgentClickListener extends ClickListener {
    public final LorreRiaTypeResponseListener owner;

    public LorreRiaAddAgentClickListener(LorreRiaTypeResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick() {
        LorreRiaActivity.openPage(owner.activity, AddAgentMessageActivity.class);
    }
}
