/*
 * Click handler that opens AddMessageActivity by calling openActivity on the fragment field of the
 * RoleCheckListener3 passed to its constructor.
 */
package app.form;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddMessageActivity;

public class AddGrowerClickListener2 extends ClickListener {
    public final RoleCheckListener3 parent;

    public AddGrowerClickListener2(RoleCheckListener3 parent) {
        this.parent = parent;
    }

    @Override
    public void onClick() {
        parent.fragment.openActivity(AddMessageActivity.class);
    }
}
