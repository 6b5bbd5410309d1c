/*
 * Shows the picked pop-up value in AddCoprateActivity's Cool text view and toggles the storage
 * layout, which is visible only when the value exactly equals the fixed option string and hidden
 * for every other value.
 */
package app.lormevia.listener;

import android.view.View;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.coperativactivity.AddCoprateActivity;

public class AddCoprateSecondYesNoListener extends PopItemListener {
    public final AddCoprateActivity activity;

    public AddCoprateSecondYesNoListener(AddCoprateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String value) {
        AddCoprateActivity.getCoolText(activity).setText(value);
        if (value.equals("\u6709")){
            AddCoprateActivity.getStorageLayout(activity).setVisibility(View.VISIBLE);
        }else {
            AddCoprateActivity.getStorageLayout(activity).setVisibility(View.GONE);
        }
    }
}
