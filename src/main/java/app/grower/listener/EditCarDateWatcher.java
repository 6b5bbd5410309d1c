/*
 * Keeps EditCarMessageActivity's purchase-date field from holding a date after today. After each
 * text change it compares the entered date with today and, if the entry is later, clears the field
 * and shows a toast.
 */
package app.grower.listener;

import android.text.TextUtils;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.baselibrary.utils.DateUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.EditCarMessageActivity;

public class EditCarDateWatcher extends MyTextWatcher {
    public final EditCarMessageActivity activity;

    public EditCarDateWatcher(EditCarMessageActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onAfterTextChanged() {
        // Both sides go through DateUtils.getMillisecond, with today formatted as yyyy-MM-dd, and
        // the test is strictly greater, so today's date is accepted and tomorrow's is cleared.
        if (!TextUtils.isEmpty(EditCarMessageActivity.getPurchaseDateText(activity).getText().toString().trim())
                && DateUtils.getMillisecond(EditCarMessageActivity.getPurchaseDateText(activity).getText().toString().trim())
                > DateUtils.getMillisecond(DateUtils.getTimes("yyyy-MM-dd"))) {
            // If clearing the field fires this watcher again, the empty-text check makes that pass
            // do nothing.
            EditCarMessageActivity.getPurchaseDateText(activity).setText("");
            ToastUtils.show(activity, "购买日期不能大于当前日期!");
        }
    }
}
