/*
 * Click handler that, on each click, has the fragment held by its UserRoleListener2 owner open
 * AddTepersonActivity.
 */
package app.form;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.firsttabactivity.AddTepersonActivity;

public class AddTepersonClick extends ClickListener {
    public final UserRoleListener2 owner;

    public AddTepersonClick(UserRoleListener2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick() {
        owner.fragment.openActivity(AddTepersonActivity.class);
    }
}
