/*
 * After the watched text changes, clears only the village label and the village id of
 * AddSelledActivity.
 */
package app.lormevia.listener;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.coperativactivity.AddSelledActivity;

/**
 * 描述: 重置村庄
 */

public class AddSelledVillageResetWatcher extends MyTextWatcher{
    public final AddSelledActivity activity;

    public AddSelledVillageResetWatcher(AddSelledActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        // The village is the lowest area level, so there is nothing below it to clear.
        AddSelledActivity.getVillageView(activity).setText("");
        AddSelledActivity.setVillageId(activity, "");
    }
}
