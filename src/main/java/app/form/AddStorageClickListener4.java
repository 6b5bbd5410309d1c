/*
 * Click handler holding a RoleCheckListener3; on click it asks that listener's fragment field to
 * open AddBaseMessageActivity through its openActivity method.
 */
package app.form;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddBaseMessageActivity;

public class AddStorageClickListener4 extends ClickListener {
    public final RoleCheckListener3 parent;

    public AddStorageClickListener4(RoleCheckListener3 parent) {
        this.parent = parent;
    }

    @Override
    public void onClick() {
        parent.fragment.openActivity(AddBaseMessageActivity.class);
    }
}
