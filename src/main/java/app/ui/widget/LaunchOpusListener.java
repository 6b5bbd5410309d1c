/*
 * Click listener for the drawer's works row. It starts the activity through the popup's helper,
 * which adds the new-task flag needed when the context is not an Activity.
 */
package app.ui.widget;

import android.view.View;

import com.melvoto.guoxintong.activity.videoactivity.MyOpusActivity;

/**
 * Opens the user's works screen, then closes the popup.
 */
public class LaunchOpusListener implements View.OnClickListener {
    public final MyDrawerPopup popup;

    public LaunchOpusListener(MyDrawerPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        MyDrawerPopup.openActivity(popup, MyOpusActivity.class);
        popup.dismiss();
    }
}
