/*
 * Writes the chosen type text into AddAskActivity's type view, the same view AddAskTextWatcher
 * reads; the index is ignored.
 */
package app.activity.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.personactivity.AddAskActivity;

public class AddAskPopSelectListener extends PopItemListener {
    public final AddAskActivity activity;

    public AddAskPopSelectListener(AddAskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int index, String str) {
        AddAskActivity.getTypeView(activity).setText(str);
    }
}
