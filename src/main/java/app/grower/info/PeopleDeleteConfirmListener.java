/*
 * Confirm-button handler for the person delete dialog that reaches PeopleFragment through the
 * parent menu listener and calls deletePeople for the stored itemId.
 */
package app.grower.info;

import com.melvoto.baselibrary.listenner.ClickListener;

public class PeopleDeleteConfirmListener extends ClickListener {

    public final PeopleItemMenuListener parentListener;

    public PeopleDeleteConfirmListener(PeopleItemMenuListener parentListener) {
        this.parentListener = parentListener;
    }

    @Override
    public void onClick() {
        parentListener.fragment.deletePeople();
    }
}
