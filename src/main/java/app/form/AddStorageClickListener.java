/*
 * Click handler that opens AddBaseMessageActivity through WarnFragment.openActivity, with the
 * RoleCheckListener's parent as the host.
 */
package app.form;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddBaseMessageActivity;

public class AddStorageClickListener extends ClickListener {
        public final RoleCheckListener parent;

        public AddStorageClickListener(RoleCheckListener parent) {
            this.parent = parent;
        }

        @Override
        public void onClick() {
            // This opens the same activity class as AddBaseMessageClickListener, so both handlers
            // lead to one page.
            WarnFragment.openActivity(parent.parent, AddBaseMessageActivity.class);
        }
    }
