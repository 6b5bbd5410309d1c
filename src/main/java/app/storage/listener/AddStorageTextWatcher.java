/*
 * A text watcher for AddStorageMessageActivity that resets the town and village choices whenever
 * the watched field changes.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddStorageMessageActivity;

public class AddStorageTextWatcher extends MyTextWatcher {

    public final AddStorageMessageActivity mActivity;

    public AddStorageTextWatcher(AddStorageMessageActivity addStorageMessageActivity) {
        this.mActivity = addStorageMessageActivity;
    }

    @Override
    public void onAfterTextChanged() {
        //当输入框的值发生改变，两个选项框恢复原来状态
        AddStorageMessageActivity.getTownView(mActivity).setText("");
        // The ids are reset along with the texts, so a cleared field never keeps a hidden id from
        // the previous choice.
        AddStorageMessageActivity.setTownId(mActivity, "");
        AddStorageMessageActivity.getVillageView(mActivity).setText("");
        AddStorageMessageActivity.setVillageId(mActivity, "");
    }
}
