/*
 * Runs on the confirm action of the certification delete dialog and deletes the row whose id the
 * fragment stored on the last tap.
 */
package app.cooperate.list;

import com.melvoto.baselibrary.listenner.ClickListener;

public class IdentifyDeleteConfirmListener extends ClickListener {
    public final IdentifyOptionListener option;

    public IdentifyDeleteConfirmListener(IdentifyOptionListener option) {
        this.option = option;
    }

    @Override
    public void onClick() {
        IdentifyFragment.deleteSelected(option.fragment);
    }
}
