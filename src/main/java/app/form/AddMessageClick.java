/*
 * Click handler that, on each click, has the fragment held by its UserRoleListener2 owner open
 * AddMessageActivity; it keeps no other state.
 */
package app.form;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddMessageActivity;

public class AddMessageClick extends ClickListener {
    public final UserRoleListener2 owner;

    public AddMessageClick(UserRoleListener2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick() {
        owner.fragment.openActivity(AddMessageActivity.class);
    }
}
