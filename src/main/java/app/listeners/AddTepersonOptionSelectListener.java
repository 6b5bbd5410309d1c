/*
 * Copies the picked text into the type view. Unlike the region pick listeners, it stores no id, so
 * the index is ignored.
 */
package app.listeners;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.firsttabactivity.AddTepersonActivity;

public class AddTepersonOptionSelectListener extends PopItemListener {
    public final AddTepersonActivity activity;

    public AddTepersonOptionSelectListener(AddTepersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int index, String text) {
        AddTepersonActivity.getTypeView(activity).setText(text);
    }
}
