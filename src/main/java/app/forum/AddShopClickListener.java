/*
 * On each click, opens AddShopActivity through the fragment held by the RoleCheckListener this
 * listener was built with.
 */
package app.forum;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.fruitshopactivity.AddShopActivity;

public class AddShopClickListener extends ClickListener {
    private final RoleCheckListener holder;

    /*package*/ AddShopClickListener(RoleCheckListener holder) {
        this.holder = holder;
    }

    @Override
    public void onClick() {
        holder.fragment.openActivity(AddShopActivity.class);
    }
}
