/*
 * Click handler holding a RoleCheckListener2; it opens AddShopActivity through
 * JobListFragment.openActivity, so the job-seeking type extra and transition apply.
 */
package app.employ;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.fruitshopactivity.AddShopActivity;

public class JobSpecialtyShopAddClick extends ClickListener {
    public final RoleCheckListener2 owner;

    public JobSpecialtyShopAddClick(RoleCheckListener2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick() {
        JobListFragment.navigateTo(owner.owner, AddShopActivity.class);
    }
}
