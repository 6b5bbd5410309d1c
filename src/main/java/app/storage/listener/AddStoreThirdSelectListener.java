/*
 * Popup-item callback that writes the chosen label into the bag text view of AddStoreActivity. The
 * position is ignored, so no bag entry or id is recorded here.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddStoreActivity;

public class AddStoreThirdSelectListener extends PopItemListener {

    public final AddStoreActivity activity;

    public AddStoreThirdSelectListener(AddStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int pos, String text) {
        AddStoreActivity.getBaggText(activity).setText(text);
    }
}
