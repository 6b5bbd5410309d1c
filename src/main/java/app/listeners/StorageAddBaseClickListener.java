/*
 * Opens AddBaseMessageActivity through MoreNewsActivity.accessOpenActivity when clicked, using the
 * activity held by a RoleCheckListener as the launch context.
 */
package app.listeners;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.firsttabactivity.MoreNewsActivity;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddBaseMessageActivity;

public class StorageAddBaseClickListener extends ClickListener {
    /**
     * Only this holder's activity field is read, and only when a click arrives.
     */
    public final RoleCheckListener holder;

    public StorageAddBaseClickListener(RoleCheckListener roleCheckListener){
        holder=roleCheckListener;
    }
    @Override
    public void onClick() {
        MoreNewsActivity.accessOpenActivity(holder.activity, AddBaseMessageActivity.class);
    }
}
