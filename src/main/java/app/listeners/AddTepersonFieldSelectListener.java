package app.listeners;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.firsttabactivity.AddTepersonActivity;

/**
 * Copies the picked text into the sex view; no id is stored for this choice.
 */
public class AddTepersonFieldSelectListener extends PopItemListener {
    public final AddTepersonActivity activity;

    public AddTepersonFieldSelectListener(AddTepersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int index, String text) {
        AddTepersonActivity.getSexView(activity).setText(text);
    }
}
