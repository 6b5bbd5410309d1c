/*
 * After the watched text changes, clears the county, town and village choices in
 * AddSelledActivity. This way no lower area level keeps a choice that was made under an earlier
 * parent.
 */
package app.lormevia.listener;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.coperativactivity.AddSelledActivity;

/**
 * 描述: 清空县、镇、村庄的选择
 */

public class AddSelledCountyResetWatcher extends MyTextWatcher{
    public final AddSelledActivity activity;

    public AddSelledCountyResetWatcher(AddSelledActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        // Each label is cleared together with its id, so the text on screen and the stored id stay
        // in step.
        AddSelledActivity.getCountyView(activity).setText("");
        AddSelledActivity.setCountyId(activity, "");
        AddSelledActivity.getTownView(activity).setText("");
        AddSelledActivity.setTownId(activity, "");
        AddSelledActivity.getVillageView(activity).setText("");
        AddSelledActivity.setVillageId(activity, "");
    }
}
