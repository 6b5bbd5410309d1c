/*
 * Dialog click handler that RoleCheckListener2 builds for the fruit storage role; on click it
 * opens AddBaseMessageActivity through PestsFragment.openActivity on that listener's fragment.
 */
package app.form;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddBaseMessageActivity;

public class AddStorageClickListener2 extends ClickListener {
    public final RoleCheckListener2 parent;

    public AddStorageClickListener2(RoleCheckListener2 parent) {
        this.parent = parent;
    }

    @Override
    public void onClick() {
        PestsFragment.openActivity(parent.parent, AddBaseMessageActivity.class);
    }
}
