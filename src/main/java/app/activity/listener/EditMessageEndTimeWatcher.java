/*
 * Rejects an end time earlier than the start time in EditMessageActivity: both fields are parsed
 * to milliseconds with DateUtils, and an earlier end is cleared with a toast.
 */
package app.activity.listener;

import android.text.TextUtils;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.baselibrary.utils.DateUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.personactivity.EditMessageActivity;

public class EditMessageEndTimeWatcher extends MyTextWatcher {
    public final EditMessageActivity activity;

    public EditMessageEndTimeWatcher(EditMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        // The empty check stops a cleared field from being parsed again.
        if (!TextUtils.isEmpty(EditMessageActivity.getEndTimeText(activity).getText().toString().trim())) {
            long firstTime = DateUtils.getMillisecond(EditMessageActivity.getEndTimeText(activity).getText().toString().trim());
            long lastTime = DateUtils.getMillisecond(EditMessageActivity.getStartTimeText(activity).getText().toString().trim());
            // Equal times pass; only an end strictly before the start is cleared.
            if (firstTime < lastTime) {
                EditMessageActivity.getEndTimeText(activity).setText("");
                ToastUtils.show(activity, "结束时间不能小于开始时间!");
            }
        }
    }
}
