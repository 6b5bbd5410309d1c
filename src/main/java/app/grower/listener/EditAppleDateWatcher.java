/*
 * Checks the planting year after each edit. If the trimmed text is non-empty and
 * getYearMillisecond gives it a later value than the current year in yyyy form, the field is
 * cleared and a toast is shown. A year equal to the current one passes; only a later year is
 * cleared.
 */
package app.grower.listener;

import android.text.TextUtils;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.baselibrary.utils.DateUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.EditAppleActivity;

public class EditAppleDateWatcher extends MyTextWatcher {
    public final EditAppleActivity activity;

    public EditAppleDateWatcher(EditAppleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        //防止输入的年份大于当前年份
        if (!TextUtils.isEmpty(EditAppleActivity.getTv_year(activity).getText().toString().trim()) &&
                DateUtils.getYearMillisecond(EditAppleActivity.getTv_year(activity).getText().toString().trim()) > DateUtils.getYearMillisecond(DateUtils.getTimes("yyyy"))) {
            // An empty field skips the check, so clearing the field is never treated as an invalid
            // year.
            EditAppleActivity.getTv_year(activity).setText("");
            ToastUtils.show(activity, "种植年份不能大于当前年份!");
        }
    }
}
