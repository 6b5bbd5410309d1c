/*
 * Click handler that opens AddShopActivity through WarnFragment.openActivity, using the object
 * held in the owning RoleCheckListener's parent field as the host.
 */
package app.form;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.fruitshopactivity.AddShopActivity;

public class AddShopClickListener extends ClickListener {
        public final RoleCheckListener parent;

        public AddShopClickListener(RoleCheckListener parent) {
            this.parent = parent;
        }

        @Override
        public void onClick() {
            // Each click starts a new activity.
            WarnFragment.openActivity(parent.parent, AddShopActivity.class);
        }
    }
