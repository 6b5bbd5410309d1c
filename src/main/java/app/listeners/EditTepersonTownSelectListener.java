/*
 * Applies a popup choice on the Teperson edit screen: the county at the chosen index supplies the
 * stored county code, and the chosen text goes to the county field.
 */
package app.listeners;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.firsttabactivity.EditTepersonActivity;

public class EditTepersonTownSelectListener extends PopItemListener {

    public final EditTepersonActivity activity;

    public EditTepersonTownSelectListener(EditTepersonActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onSelected(int index, String value) {
        // The counties list must be in the same order as the popup's items.
        EditTepersonActivity.setCountyCode(activity, EditTepersonActivity.getCounties(activity).get(index).id);
        EditTepersonActivity.getCountyText(activity).setText(value);
    }
}
