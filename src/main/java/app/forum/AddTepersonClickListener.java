/*
 * On each click, opens AddTepersonActivity through the fragment field of the RoleCheckListener
 * supplied to the package-private constructor.
 */
package app.forum;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.firsttabactivity.AddTepersonActivity;

public class AddTepersonClickListener extends ClickListener {
    private final RoleCheckListener holder;

    /*package*/ AddTepersonClickListener(RoleCheckListener holder) {
        this.holder = holder;
    }

    @Override
    public void onClick() {
        holder.fragment.openActivity(AddTepersonActivity.class);
    }
}
