/*
 * Runs the fragment's delete once the user confirms the dialog, reaching the fragment through the
 * action listener that opened it.
 */
package app.purchase;

import com.melvoto.baselibrary.listenner.ClickListener;

public class DeleteConfirmListener extends ClickListener {
    private final ActionSelectListener owner;

    public DeleteConfirmListener(ActionSelectListener o) {
        super();
        owner = o;
    }

    @Override
    public void onClick() {
        owner.fragment.deleteItem();
    }
}
