/*
 * Opens AddBaseMessageActivity through MoreNewsActivity.accessOpenActivity when clicked, using the
 * activity held by a RoleCheckListener; it launches the same screen as
 * StorageAddBaseClickListener.
 */
package app.listeners;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.firsttabactivity.MoreNewsActivity;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddBaseMessageActivity;

public class StoragePlatformAddClickListener extends ClickListener {
    /**
     * Only this holder's activity field is read, and only at click time.
     */
    public final RoleCheckListener holder;
    public StoragePlatformAddClickListener(RoleCheckListener roleCheckListener){
        holder=roleCheckListener;
    }
    @Override
    public void onClick() {
        MoreNewsActivity.accessOpenActivity(holder.activity, AddBaseMessageActivity.class);
    }
}
