/*
 * Click handler that opens AddTepersonActivity by calling openActivity on the fragment field of
 * the RoleCheckListener3 passed to its constructor.
 */
package app.form;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.firsttabactivity.AddTepersonActivity;

public class AddTeacherClickListener2 extends ClickListener {
    public final RoleCheckListener3 parent;

    public AddTeacherClickListener2(RoleCheckListener3 parent) {
        this.parent = parent;
    }

    @Override
    public void onClick() {
        parent.fragment.openActivity(AddTepersonActivity.class);
    }
}
