/*
 * Writes the picked popup text into the sex field of the edit screen. The position argument is not
 * used; only the shown string is kept.
 */
package app.listeners;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.firsttabactivity.EditTepersonActivity;

public class EditTepersonProvincePopListener extends PopItemListener {
    public final EditTepersonActivity activity;

    public EditTepersonProvincePopListener(EditTepersonActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String data) {
        EditTepersonActivity.getSexText(activity).setText(data);
    }
}
