/*
 * Checks the planting year the user types on the add-apple screen after each edit. Any year later
 * than the current one is rejected by clearing the field and showing a notice.
 */
package app.grower.listener;

import android.text.TextUtils;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.baselibrary.utils.DateUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddAppleActivity;

public class AppleYearWatcher extends MyTextWatcher {
    public final AddAppleActivity activity;

    public AppleYearWatcher(AddAppleActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onAfterTextChanged() {
        if (!TextUtils.isEmpty(activity.tvYear.getText().toString().trim())) {
            // Both years go through DateUtils.getYearMillisecond, so the entered text and the
            // current year, formatted as "yyyy", are compared on the same scale.
            if (DateUtils.getYearMillisecond(activity.tvYear.getText().toString().trim()) > DateUtils.getYearMillisecond(DateUtils.getTimes("yyyy"))) {
                // Clearing the text fires this watcher again, but the empty-text check above stops
                // that second pass from doing anything.
                activity.tvYear.setText("");
                ToastUtils.show(activity,"种植年份不能大于当前年份!");
            }
        }
    }
}
