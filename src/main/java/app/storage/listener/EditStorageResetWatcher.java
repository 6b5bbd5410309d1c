/*
 * The widest of the three address watchers. After its watched field changes, it clears city,
 * county and town, each view and its id, so the whole chain below must be picked again.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditStorageMessageActivity;

/**
 * 介绍：仓储平台编辑仓储信息地址重填监听
 */

public class EditStorageResetWatcher extends MyTextWatcher {

    public final EditStorageMessageActivity activity;
    public EditStorageResetWatcher(EditStorageMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        // The levels are reset from top to bottom, and each level empties its view and its id
        // together, so the text and the id never disagree.
        EditStorageMessageActivity.getCityView(activity).setText("");
        EditStorageMessageActivity.setCityId(activity, "");
        EditStorageMessageActivity.getCountyView(activity).setText("");
        EditStorageMessageActivity.setCountyId(activity, "");
        EditStorageMessageActivity.getTownView(activity).setText("");
        EditStorageMessageActivity.setTownId(activity, "");
    }
}
