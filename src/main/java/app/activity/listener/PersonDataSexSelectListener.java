/*
 * Writes the label chosen in the sex popup into the sex edit field, without saving it or making
 * any request.
 */
package app.activity.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.personactivity.PersonDataActivity;

public class PersonDataSexSelectListener extends PopItemListener {
    public final PersonDataActivity activity;
    public PersonDataSexSelectListener(PersonDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String text) {
        PersonDataActivity.getSexEdit(activity).setText(text);
    }
}
