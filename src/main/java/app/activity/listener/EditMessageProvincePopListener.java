/*
 * Records the chosen province in EditMessageActivity: the index looks up the province id, then the
 * name is shown.
 */
package app.activity.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.personactivity.EditMessageActivity;

public class EditMessageProvincePopListener extends PopItemListener {
    public final EditMessageActivity activity;

    public EditMessageProvincePopListener(EditMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int index, String str) {
        // The index must fall within the provinces list, or get throws IndexOutOfBoundsException.
        EditMessageActivity.setProvinceCode(activity, EditMessageActivity.getProvinces(activity).get(index).id);
        EditMessageActivity.getProvinceText(activity).setText(str);
    }
}
