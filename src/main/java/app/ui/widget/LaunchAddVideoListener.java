/*
 * Click listener for the drawer's add-video row. It starts the activity through the popup's
 * helper, which adds the new-task flag needed when the context is not an Activity.
 */
package app.ui.widget;

import android.view.View;

import com.melvoto.guoxintong.activity.videoactivity.AddVideoActivity;

/**
 * Opens the add-video screen, then closes the popup.
 */
public class LaunchAddVideoListener implements View.OnClickListener {
    public final MyDrawerPopup popup;

    public LaunchAddVideoListener(MyDrawerPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        MyDrawerPopup.openActivity(popup, AddVideoActivity.class);
        popup.dismiss();
    }
}
