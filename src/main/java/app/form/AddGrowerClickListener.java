/*
 * Dialog click handler that RoleCheckListener2 builds for the grower role; on click it opens
 * AddMessageActivity through PestsFragment.openActivity on that listener's fragment.
 */
package app.form;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddMessageActivity;

public class AddGrowerClickListener extends ClickListener {
    public final RoleCheckListener2 parent;
    public AddGrowerClickListener(RoleCheckListener2 parent) {
        this.parent = parent;
    }
    @Override
    public void onClick() {
        PestsFragment.openActivity(parent.parent, AddMessageActivity.class);
    }
}
