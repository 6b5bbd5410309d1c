/*
 * Checks the car purchase date after each edit. If the trimmed text is non-empty and
 * DateUtils.getMillisecond gives a later time for it than for today's date in yyyy-MM-dd form, the
 * field is cleared and a toast is shown.
 */
package app.grower.listener;

import android.text.TextUtils;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.baselibrary.utils.DateUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddCarMessageActivity;

public class AddCarDateWatcher extends MyTextWatcher {
    public final AddCarMessageActivity activity;

    public AddCarDateWatcher(AddCarMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        //防止输入的日期大于当前日期
        if (!TextUtils.isEmpty(AddCarMessageActivity.getYearView(activity).getText().toString().trim()) &&
                DateUtils.getMillisecond(AddCarMessageActivity.getYearView(activity).getText().toString().trim()) > DateUtils.getMillisecond(DateUtils.getTimes("yyyy-MM-dd"))) {
            // An empty field skips the check above, so a blank date is never rejected, and a date
            // equal to today passes.
            AddCarMessageActivity.getYearView(activity).setText("");
            ToastUtils.show(activity, "购买日期不能大于当前日期!");
        }
    }
}
