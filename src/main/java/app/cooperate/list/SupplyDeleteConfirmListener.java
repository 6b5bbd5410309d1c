/*
 * Runs on the confirm action of the sale delete dialog and deletes the row whose id the fragment
 * stored on the last tap.
 */
package app.cooperate.list;

import com.melvoto.baselibrary.listenner.ClickListener;

public class SupplyDeleteConfirmListener extends ClickListener {
    public final SupplyOptionListener option;

    public SupplyDeleteConfirmListener(SupplyOptionListener option) {
        this.option = option;
    }

    @Override
    public void onClick() {
        SupplyFragment.deleteSelected(option.fragment);
    }
}
