/*
 * Shows the picked popup text in the type field on the edit screen. The position is ignored and
 * only the text is kept, so no id is stored with it.
 */
package app.listeners;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.firsttabactivity.EditTepersonActivity;

public class EditTepersonCityPopListener extends PopItemListener {
    public final EditTepersonActivity activity;

    public EditTepersonCityPopListener(EditTepersonActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String data) {
        EditTepersonActivity.getTypeText(activity).setText(data);
    }
}
