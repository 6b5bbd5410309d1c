/*
 * Puts the chosen business-nature label into tv_nature. Only the text is kept: the position is
 * ignored and no id is stored on the activity.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditCompanyMessageActivity;

public class EditCompanyPopupListener extends PopItemListener {

    public final EditCompanyMessageActivity activity;

    public EditCompanyPopupListener(EditCompanyMessageActivity editCompanyMessageActivity) {
        super();
        activity = editCompanyMessageActivity;
    }

    @Override
    public void onSelected(int position, String item) {
        activity.tv_nature.setText(item);
    }
}
