/*
 * Copies the picked type name into AddIdentifyActivity's type view. The position is ignored, so no
 * id is stored here.
 */
package app.lormevia.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.coperativactivity.AddIdentifyActivity;

public class IdentifyPopListener extends PopItemListener {
    public final AddIdentifyActivity activity;

    public IdentifyPopListener(AddIdentifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String item) {
        AddIdentifyActivity.getTypeView(activity).setText(item);
    }
}
