/*
 * Confirm-button handler for the plot delete dialog that reaches MassifFragment through the parent
 * item-menu listener and calls confirmDelete.
 */
package app.grower.info;

import com.melvoto.baselibrary.listenner.ClickListener;

public class DeleteConfirmListener extends ClickListener {

    public final MassifItemMenuListener parentListener;

    public DeleteConfirmListener(MassifItemMenuListener parentListener) {
        this.parentListener = parentListener;
    }

    @Override
    public void onClick() {
        parentListener.fragment.confirmDelete();
    }
}
