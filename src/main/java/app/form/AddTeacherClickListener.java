/*
 * Dialog click handler that RoleCheckListener2 builds for the technical expert role; on click it
 * opens AddTepersonActivity through PestsFragment.openActivity on that listener's fragment.
 */
package app.form;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.firsttabactivity.AddTepersonActivity;

public class AddTeacherClickListener extends ClickListener {
    public final RoleCheckListener2 parent;

    public AddTeacherClickListener(RoleCheckListener2 parent) {
        this.parent = parent;
    }

    @Override
    public void onClick() {
        PestsFragment.openActivity(parent.parent, AddTepersonActivity.class);
    }
}
