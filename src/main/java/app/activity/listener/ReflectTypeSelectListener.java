/*
 * Shows the chosen feedback type label in the type view, and stores no filter value and starts no
 * reload.
 */
package app.activity.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.personactivity.ReflectActivity;

public class ReflectTypeSelectListener extends PopItemListener {
    public final ReflectActivity activity;
    public ReflectTypeSelectListener(ReflectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String text) {
        ReflectActivity.getTypeView(activity).setText(text);
    }
}
