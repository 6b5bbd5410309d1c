/*
 * Opens AddTepersonActivity through MoreNewsActivity.accessOpenActivity when clicked, using the
 * activity held by a RoleCheckListener as the launch context.
 */
package app.listeners;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.firsttabactivity.AddTepersonActivity;
import com.melvoto.guoxintong.activity.firsttabactivity.MoreNewsActivity;

public class AddTepersonClickListener extends ClickListener {
    /**
     * Only this holder's activity field is read, and only when a click arrives.
     */
    public final RoleCheckListener holder;

    public AddTepersonClickListener(RoleCheckListener roleCheckListener){
        holder=roleCheckListener;
    }
    @Override
    public void onClick() {
        MoreNewsActivity.accessOpenActivity(holder.activity, AddTepersonActivity.class);
    }
}
