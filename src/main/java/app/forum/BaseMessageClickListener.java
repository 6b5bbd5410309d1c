/*
 * On each click, opens AddBaseMessageActivity through the fragment field of the RoleCheckListener
 * given to the package-private constructor.
 */
package app.forum;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddBaseMessageActivity;

public class BaseMessageClickListener extends ClickListener {
    private final RoleCheckListener holder;

    /*package*/ BaseMessageClickListener(RoleCheckListener holder) {
        this.holder = holder;
    }

    @Override
    public void onClick() {
        holder.fragment.openActivity(AddBaseMessageActivity.class);
    }
}
