/*
 * Click handler that opens AddAgentMessageActivity through WarnFragment.openActivity, using the
 * object held in the owning RoleCheckListener's own parent field as the host.
 */
package app.form;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.agentactivity.AddAgentMessageActivity;

public class AddAgentClickListener extends ClickListener {
        public final RoleCheckListener parent;

        public AddAgentClickListener(RoleCheckListener parent) {
            this.parent = parent;
        }

        @Override
        public void onClick() {
            // The listener keeps no state of its own beyond its owner.
            WarnFragment.openActivity(parent.parent, AddAgentMessageActivity.class);
        }
    }
