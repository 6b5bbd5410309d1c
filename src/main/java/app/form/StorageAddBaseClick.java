/*
 * Click handler that, on each click, has the fragment held by its UserRoleListener2 owner open
 * AddBaseMessageActivity, the same as AddBaseMessageClick.
 */
package app.form;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddBaseMessageActivity;

public class StorageAddBaseClick extends ClickListener {
    public final UserRoleListener2 owner;

    public StorageAddBaseClick(UserRoleListener2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick() {
        owner.fragment.openActivity(AddBaseMessageActivity.class);
    }
}
