/*
 * Writes a popup-list pick into the getBqhzsText field and shows or hides the getDateLayout layout
 * to match.
 */
package app.lormevia.listener;

import android.view.View;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.coperativactivity.AddCoprateActivity;

/*
  点击选择标签化合作社
 */
public class ChosenToggleListener extends PopItemListener {
    public final AddCoprateActivity activity;

    public ChosenToggleListener(AddCoprateActivity coprateActivity) {
        activity = coprateActivity;
    }

    @Override
    public void onSelected(int position, String item) {
        AddCoprateActivity.getBqhzsText(activity).setText(item);
        // Only the exact text 是 shows the date layout; any other item hides it with GONE, so it
        // takes no space.
        if (item.equals("是")) {
            AddCoprateActivity.getDateLayout(activity).setVisibility(View.VISIBLE);
        } else {
            AddCoprateActivity.getDateLayout(activity).setVisibility(View.GONE);
        }
    }
}
