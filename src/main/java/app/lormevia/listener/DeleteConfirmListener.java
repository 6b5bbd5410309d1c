/*
 * Click handler for the delete confirmation dialog. It reaches the list activity through the menu
 * listener that created it and starts the cooperative deletion.
 */
package app.lormevia.listener;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.coperativactivity.LormeviaListActivity;

public class DeleteConfirmListener extends ClickListener{
    public final LormeviaMenuListener parentListener;

    public DeleteConfirmListener(LormeviaMenuListener lormeviaMenuListener) {
        this.parentListener = lormeviaMenuListener;
    }
    @Override
    public void onClick() {
        // This only runs from the dialog that LormeviaMenuListener opens after its permission
        // check passes.
        LormeviaListActivity.callDeleteCooperative(parentListener.activity);
    }
}
