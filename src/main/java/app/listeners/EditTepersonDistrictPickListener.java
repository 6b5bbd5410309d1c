/*
 * Stores the id of the picked entry from the activity's province list as the province code and the
 * text in the province view. The index is used as is, so the province list must be in the order of
 * the names shown.
 */
package app.listeners;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.firsttabactivity.EditTepersonActivity;

public class EditTepersonDistrictPickListener extends PopItemListener {
    public final EditTepersonActivity activity;

    public EditTepersonDistrictPickListener(EditTepersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int index, String text) {
        String provinceId = EditTepersonActivity.getProvinces(activity).get(index).id;
        EditTepersonActivity.setProvinceCode(activity, provinceId);
        EditTepersonActivity.getProvinceText(activity).setText(text);
    }
}
