/*
 * On each click, has the fragment of the RoleCheckListener passed to the package-private
 * constructor open AddMessageActivity.
 */
package app.forum;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddMessageActivity;

public class AddMessageClickListener extends ClickListener {
    private final RoleCheckListener holder;

    /*package*/ AddMessageClickListener(RoleCheckListener holder) {
        this.holder = holder;
    }

    @Override
    public void onClick() {
        holder.fragment.openActivity(AddMessageActivity.class);
    }
}
