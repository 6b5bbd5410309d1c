/*
 * Dialog click handler that deletes the supply item whose id the owning SupplyItemMenuListener
 * holds, through SupplyListFragment2.deleteSupplyById.
 */
package app.job;

import com.melvoto.baselibrary.listenner.ClickListener;

public class SupplyClickListener extends ClickListener {

    public final SupplyItemMenuListener owner;

    public SupplyClickListener(SupplyItemMenuListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick() {
        SupplyListFragment2.deleteSupplyById(owner.fragment, owner.itemId);
    }
}
