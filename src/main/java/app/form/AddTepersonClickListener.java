/*
 * Click handler that opens AddTepersonActivity through WarnFragment.openActivity, using the object
 * held in the owning RoleCheckListener's parent field as the host.
 */
package app.form;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.firsttabactivity.AddTepersonActivity;

public class AddTepersonClickListener extends ClickListener {
        public final RoleCheckListener parent;

        public AddTepersonClickListener(RoleCheckListener parent) {
            this.parent = parent;
        }

        @Override
        public void onClick() {
            // Each click starts a new activity.
            WarnFragment.openActivity(parent.parent, AddTepersonActivity.class);
        }
    }
