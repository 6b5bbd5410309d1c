/*
 * Click handler that, on each click, has the fragment held by its UserRoleListener2 owner open
 * AddShopActivity.
 */
package app.form;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.fruitshopactivity.AddShopActivity;

public class AddShopClick extends ClickListener {
    public final UserRoleListener2 owner;

    public AddShopClick(UserRoleListener2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick() {
        owner.fragment.openActivity(AddShopActivity.class);
    }
}
