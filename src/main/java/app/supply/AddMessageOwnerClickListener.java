/*
 * Click handler that launches AddMessageActivity from the fragment of the
 * RoleCheckResponseListener it holds. It calls SupplyFragment2.openActivity rather than
 * SupplyFragment.openActivityFor.
 */
package app.supply;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddMessageActivity;

public class AddMessageOwnerClickListener extends ClickListener {
    public final RoleCheckResponseListener holder;
    public AddMessageOwnerClickListener(RoleCheckResponseListener holder) {
        this.holder = holder;
    }
    @Override
    public void onClick() {
        SupplyFragment2.openActivity(holder.fragment, AddMessageActivity.class);
    }
}
