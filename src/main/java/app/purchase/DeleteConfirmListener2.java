/*
 * When the delete dialog is confirmed, this runs PriceDetailFragment.deleteItem on the fragment
 * reached through the ItemActionListener that opened the dialog.
 */
package app.purchase;

import com.melvoto.baselibrary.listenner.ClickListener;

public class DeleteConfirmListener2 extends ClickListener {
    public final ItemActionListener listener;

    public DeleteConfirmListener2(ItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick() {
        PriceDetailFragment.deleteItem(listener.fragment);
    }
}
