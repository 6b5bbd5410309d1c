/*
 * Fires after its watched field's text changes and clears the town view and town id. Any town
 * picked earlier then has to be chosen again. This is the smallest of three cascades: the other
 * watchers also clear county, and city.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditStorageMessageActivity;

/**
 * 介绍：仓储平台编辑仓储信息地址清空监听
 */

public class EditStorageMinimalWatcher extends MyTextWatcher {

    public final EditStorageMessageActivity activity;

    public EditStorageMinimalWatcher(EditStorageMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {

        // The view text and the stored id are both cleared, so the screen and the value held on
        // the activity cannot disagree.
        EditStorageMessageActivity.getTownView(activity).setText("");
        EditStorageMessageActivity.setTownId(activity, "");
    }
}
