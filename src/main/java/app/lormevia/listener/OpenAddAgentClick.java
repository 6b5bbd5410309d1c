/*
 * Dialog button action that opens AddAgentMessageActivity, for a role matching 经纪人, from the
 * activity of the RoleResponseListener that built it.
 */
package app.lormevia.listener;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.agentactivity.AddAgentMessageActivity;
import com.melvoto.guoxintong.activity.coperativactivity.LormeviaActivity;

/*
  跳转到增加经纪人
 */
public class OpenAddAgentClick extends ClickListener {
    public final RoleResponseListener parent;

    public OpenAddAgentClick(RoleResponseListener listener) {
        super();
        parent = listener;
    }

    @Override
    public void onClick() {
        // The parent listener is kept only to reach its lormeviaActivity field.
        parent.lormeviaActivity.openActivity(AddAgentMessageActivity.class);
    }
}
