/*
 * Handles a pick in a popup on the grower message screen. The llBx container is shown or hidden
 * depending on the picked text, and the text is written into the tvNybx label.
 */
package app.grower.listener;

import android.view.View;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddGrowersMessageActivity;

public class YesNoVisibilityListener extends PopItemListener {
    public final AddGrowersMessageActivity activity;

    public YesNoVisibilityListener(AddGrowersMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String item) {
        // the details container is shown only when "有" is picked
        if(item.equals("有")) {
            activity.llBx.setVisibility(View.VISIBLE);
        }else {
            // Any text that is not exactly "有" hides the container. A null item would fail at the
            // equals call.
            activity.llBx.setVisibility(View.GONE);
        }

        // The label is updated no matter which branch ran.
        activity.tvNybx.setText(item);
    }
}
