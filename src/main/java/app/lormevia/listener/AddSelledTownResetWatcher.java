/*
 * After the watched text changes, clears only the town and village choices of AddSelledActivity
 * and leaves province, city and county as they are.
 */
package app.lormevia.listener;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.coperativactivity.AddSelledActivity;

/**
 * 描述: 清空镇、村庄的选择
 */

public class AddSelledTownResetWatcher extends MyTextWatcher{
    public final AddSelledActivity activity;

    public AddSelledTownResetWatcher(AddSelledActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        // Label and id are reset in pairs, so no stale id is left behind an empty label.
        AddSelledActivity.getTownView(activity).setText("");
        AddSelledActivity.setTownId(activity, "");
        AddSelledActivity.getVillageView(activity).setText("");
        AddSelledActivity.setVillageId(activity, "");
    }
}
