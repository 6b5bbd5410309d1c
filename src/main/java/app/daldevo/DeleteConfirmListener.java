/*
 * Runs when the delete dialog is confirmed. It deletes the selected supervise entry through the
 * activity held by the popup listener that opened the dialog.
 */
package app.daldevo;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.yantaiactivity.SuperviseActivity;

public class DeleteConfirmListener extends ClickListener {

    public final SuperviseItemSelectListener listener;

    public DeleteConfirmListener(SuperviseItemSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick() {
        SuperviseActivity.deleteSelected(listener.activity);
    }
}
