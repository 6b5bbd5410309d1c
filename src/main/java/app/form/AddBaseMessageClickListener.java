/*
 * Click handler that opens AddBaseMessageActivity through WarnFragment.openActivity, using the
 * object held in the owning RoleCheckListener's parent field as the host.
 */
package app.form;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddBaseMessageActivity;

public class AddBaseMessageClickListener extends ClickListener {
        public final RoleCheckListener parent;

        public AddBaseMessageClickListener(RoleCheckListener parent) {
            this.parent = parent;
        }

        @Override
        public void onClick() {
            // The activity class is the only thing that differs between these click handlers.
            WarnFragment.openActivity(parent.parent, AddBaseMessageActivity.class);
        }
    }
