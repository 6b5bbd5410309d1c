/*
 * Writes the string picked in the type popup into EditReflectActivity's type text view; the index
 * is ignored, so nothing else is stored.
 */
package app.activity.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.personactivity.EditReflectActivity;

public class EditReflectPopListener extends PopItemListener {
    public final EditReflectActivity activity;

    public EditReflectPopListener(EditReflectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int index, String str) {
        EditReflectActivity.getTvType(activity).setText(str);
    }
}
