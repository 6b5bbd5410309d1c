/*
 * Writes the value picked from a pop-up list into AddCoprateActivity's Fh text view; the position
 * argument is ignored and nothing else changes.
 */
package app.lormevia.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.coperativactivity.AddCoprateActivity;

public class AddCoprateFhSelectListener extends PopItemListener{
    public final AddCoprateActivity activity;

    public AddCoprateFhSelectListener(AddCoprateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String value) {
        AddCoprateActivity.getFhText(activity).setText(value);
    }
}
