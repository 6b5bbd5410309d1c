/*
 * A click on this control opens the add-grower-message screen from the add-message screen.
 */
package app.grower.listener;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddGrowersMessageActivity;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddMessageActivity;

public class MessageAddClickListener extends ClickListener {
    public final AddMessageActivity activity;

    public MessageAddClickListener(AddMessageActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick() {
        activity.launchActivity(AddGrowersMessageActivity.class);
    }
}
