/*
 * On each click, opens AddBaseMessageActivity through the fragment of the RoleCheckListener given
 * at construction. BaseMessageClickListener opens the same activity.
 */
package app.forum;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddBaseMessageActivity;

public class StorageClickListener extends ClickListener {
    private final RoleCheckListener holder;

    /*package*/ StorageClickListener(RoleCheckListener holder) {
        this.holder = holder;
    }

    @Override
    public void onClick() {
        holder.fragment.openActivity(AddBaseMessageActivity.class);
    }
}
