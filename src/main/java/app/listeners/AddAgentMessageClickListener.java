/*
 * Opens AddAgentMessageActivity through MoreNewsActivity.accessOpenActivity when clicked, using
 * the activity held by a RoleCheckListener as the launch context.
 */
package app.listeners;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.agentactivity.AddAgentMessageActivity;
import com.melvoto.guoxintong.activity.firsttabactivity.MoreNewsActivity;

public class AddAgentMessageClickListener extends ClickListener {
    /**
     * Only this holder's activity field is read, and only at click time.
     */
    public final RoleCheckListener holder;

    public AddAgentMessageClickListener(RoleCheckListener roleCheckListener){
        holder=roleCheckListener;
    }
    @Override
    public void onClick() {
        MoreNewsActivity.accessOpenActivity(holder.activity, AddAgentMessageActivity.class);
    }
}
