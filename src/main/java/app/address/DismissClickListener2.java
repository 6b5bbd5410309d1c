/*
 * Cancel button handler: it closes the dialog without calling the ConditionListener and without
 * changing the selections held by the ConditionDialog.
 */
package app.address;

import android.app.Dialog;
import android.view.View;

public class DismissClickListener2 implements View.OnClickListener {
    public final ConditionDialog owner;
    public final Dialog dialog;

    public DismissClickListener2(ConditionDialog conditionDialog, Dialog dialog) {
        this.owner = conditionDialog;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
