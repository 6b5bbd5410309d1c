/*
 * Reacts to a choice in AddCoprateActivity's pop-up list. The picked text is shown in the
 * activity's sb text view, and the two dual layouts are shown or hidden together.
 */
package app.lormevia.listener;

import android.view.View;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.coperativactivity.AddCoprateActivity;

public class AddCoprateDualYesNoListener extends PopItemListener{
    public final AddCoprateActivity activity;

    public AddCoprateDualYesNoListener(AddCoprateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String value) {
        AddCoprateActivity.getSbText(activity).setText(value);
        // Only an exact match of the fixed option string shows both layouts; any other value hides
        // them.
        if (value.equals("\u662f")){
            AddCoprateActivity.getFirstDualLayout(activity).setVisibility(View.VISIBLE);
            AddCoprateActivity.getSecondDualLayout(activity).setVisibility(View.VISIBLE);
        }else {
            AddCoprateActivity.getFirstDualLayout(activity).setVisibility(View.GONE);
            AddCoprateActivity.getSecondDualLayout(activity).setVisibility(View.GONE);
        }
    }
}
