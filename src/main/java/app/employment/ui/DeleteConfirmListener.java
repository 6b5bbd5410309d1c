/*
 * Confirm-button handler for the delete dialog: it sends the delete request for the row last
 * selected in the owning EmploymentFragment.
 */
package app.employment.ui;

import com.melvoto.baselibrary.listenner.ClickListener;

public class DeleteConfirmListener extends ClickListener {
    public final ItemActionListener owner;


    public DeleteConfirmListener(ItemActionListener itemActionListener) {
        this.owner=itemActionListener;
    }

    @Override
    public void onClick() {
        EmploymentFragment.deleteItem(owner.fragment);
    }
}
