/*
 * Keeps AddFoodActivity's planting-year field from holding a year later than the current one.
 * After each text change it compares the entered year with this year and, if the entry is later,
 * clears the field and shows a toast.
 */
package app.grower.listener;

import android.text.TextUtils;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.baselibrary.utils.DateUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddFoodActivity;

public class AddFoodYearWatcher extends MyTextWatcher {
    public final AddFoodActivity activity;

    public AddFoodYearWatcher(AddFoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        // Both sides go through DateUtils.getYearMillisecond, with the current year formatted as
        // yyyy, and the test is strictly greater, so the current year is kept and only a later
        // year is cleared.
        if (!TextUtils.isEmpty(AddFoodActivity.getYearView(activity).getText().toString().trim())
                && DateUtils.getYearMillisecond(AddFoodActivity.getYearView(activity).getText().toString().trim())
                > DateUtils.getYearMillisecond(DateUtils.getTimes("yyyy"))) {
            // If clearing the field fires this watcher again, the empty-text check makes that
            // second pass do nothing.
            AddFoodActivity.getYearView(activity).setText("");
            ToastUtils.show(activity, "种植年份不能大于当前年份!");
        }
    }
}
