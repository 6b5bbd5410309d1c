/*
 * After its watched field's text changes, clears both the county and town levels, each as a view
 * plus a stored id. Lower levels picked under the old value then have to be chosen again. The city
 * is kept.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditStorageMessageActivity;

/**
 * 介绍：仓储编辑界面修改城市地址监听
 */

public class EditStoragePartialWatcher extends MyTextWatcher {
    public final EditStorageMessageActivity activity;

    public EditStoragePartialWatcher(EditStorageMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {

        // County is cleared before town; each level resets its view and its id together, so no
        // stale id stays behind an empty field.
        EditStorageMessageActivity.getCountyView(activity).setText("");
        EditStorageMessageActivity.setCountyId(activity, "");
        EditStorageMessageActivity.getTownView(activity).setText("");
        EditStorageMessageActivity.setTownId(activity, "");
    }
}
