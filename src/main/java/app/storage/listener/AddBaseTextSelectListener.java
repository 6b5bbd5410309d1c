package app.storage.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddBaseMessageActivity;

/**
 * Shows the chosen sex text. No id is stored, so only the label reaches the activity.
 */
public class AddBaseTextSelectListener extends PopItemListener {

    public final AddBaseMessageActivity activity;

    public AddBaseTextSelectListener(AddBaseMessageActivity addBaseMessageActivity) {
        super();
        activity = addBaseMessageActivity;
    }

    @Override
    public void onSelected(int position, String item) {
        AddBaseMessageActivity.getSexText(activity).setText(item);
    }
}
