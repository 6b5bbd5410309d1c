/*
 * Runs the admin help delete once the confirmation dialog is accepted, reaching the activity
 * through the option listener that built the dialog.
 */
package app.activity.listener;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.personactivity.AdminHelpActivity;

public class DeleteConfirmListener extends ClickListener {
    public final AdminHelpOptionListener owner;
    public DeleteConfirmListener(AdminHelpOptionListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick() {
        owner.activity.requestDeleteHelpItem();
    }
}
