/*
 * Click handler that opens AddMessageActivity through WarnFragment.openActivity, using the object
 * held in the owning RoleCheckListener's parent field as the host.
 */
package app.form;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddMessageActivity;

public class AddMessageClickListener extends ClickListener {
        public final RoleCheckListener parent;

        public AddMessageClickListener(RoleCheckListener parent) {
            this.parent = parent;
        }

        @Override
        public void onClick() {
            // Nothing is passed to the opened activity besides what openActivity itself adds.
            WarnFragment.openActivity(parent.parent, AddMessageActivity.class);
        }
    }
