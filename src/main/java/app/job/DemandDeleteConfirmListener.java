/*
 * Confirm-button handler for the delete dialog opened from a supply row's menu; it sends the
 * delete for that menu's demandId through the owning fragment.
 */
package app.job;

import com.melvoto.baselibrary.listenner.ClickListener;

public class DemandDeleteConfirmListener extends ClickListener {

    public final DemandItemMenuListener menuItem;

    public DemandDeleteConfirmListener(DemandItemMenuListener menuItem) {
        this.menuItem = menuItem;
    }

    @Override
    public void onClick() {
        menuItem.fragment.sendDelete(menuItem.demandId);
    }
}
