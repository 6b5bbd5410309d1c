/*
 * Click handler built by RoleCheckListener for specialty-shop users with missing basic info; it
 * opens AddShopActivity through the recruit fragment's openActivity and extras.
 */
package app.employ;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.fruitshopactivity.AddShopActivity;

public class SpecialtyShopAddClick extends ClickListener {
    public final RoleCheckListener owner;

    public SpecialtyShopAddClick(RoleCheckListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick() {
        RecruitListFragment.navigateTo(owner.owner, AddShopActivity.class);
    }
}
