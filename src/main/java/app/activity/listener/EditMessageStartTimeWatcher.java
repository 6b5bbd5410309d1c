/*
 * Checks a new start time in EditMessageActivity against today. The end time is always cleared
 * first, and a start day before today is also cleared with a toast.
 */
package app.activity.listener;

import android.text.TextUtils;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.baselibrary.utils.DateUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.personactivity.EditMessageActivity;

public class EditMessageStartTimeWatcher extends MyTextWatcher {
    public final EditMessageActivity activity;

    public EditMessageStartTimeWatcher(EditMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        // Clearing the end first means any end picked against the old start must be chosen again.
        EditMessageActivity.getEndTimeText(activity).setText("");
        if (!TextUtils.isEmpty(EditMessageActivity.getStartTimeText(activity).getText().toString().trim())) {
            long firstTime = DateUtils.getMillisecond(EditMessageActivity.getStartTimeText(activity).getText().toString().trim());
            // Today is formatted as yyyy-MM-dd and parsed back, so a start equal to today's date
            // string is not rejected.
            long lastTime = DateUtils.getMillisecond(DateUtils.getTimes("yyyy-MM-dd"));
            if (firstTime < lastTime) {
                EditMessageActivity.getStartTimeText(activity).setText("");
                ToastUtils.show(activity, "开始时间不能小于当前时间!");
            }
        }
    }
}
