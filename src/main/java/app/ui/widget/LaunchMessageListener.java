/*
 * Click listener for the drawer's message row. It starts the activity through the popup's helper,
 * which adds the new-task flag needed when the context is not an Activity.
 */
package app.ui.widget;

import android.view.View;

import com.melvoto.guoxintong.activity.videoactivity.MyMessageActivity;

/**
 * Opens the message screen, then closes the popup.
 */
public class LaunchMessageListener implements View.OnClickListener {
    public final MyDrawerPopup popup;

    public LaunchMessageListener(MyDrawerPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        MyDrawerPopup.openActivity(popup, MyMessageActivity.class);
        popup.dismiss();
    }
}
