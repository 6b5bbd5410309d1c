/*
 * Click handler that opens AddBaseMessageActivity by calling openActivity on the fragment field of
 * the RoleCheckListener3 passed to its constructor.
 */
package app.form;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddBaseMessageActivity;

public class AddStorageClickListener3 extends ClickListener {
    public final RoleCheckListener3 parent;

    public AddStorageClickListener3(RoleCheckListener3 parent) {
        this.parent = parent;
    }

    @Override
    public void onClick() {
        parent.fragment.openActivity(AddBaseMessageActivity.class);
    }
}
