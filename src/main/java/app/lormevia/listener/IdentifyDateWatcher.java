/*
 * Watches the certification-date field of AddIdentifyActivity. Every edit first clears the
 * valid-until date. If the start date is not blank, a start date later than today is then blanked
 * and a toast is shown.
 */
package app.lormevia.listener;

import android.text.TextUtils;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.baselibrary.utils.DateUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.coperativactivity.AddIdentifyActivity;

//认证日期监听，改变有效日期
public class IdentifyDateWatcher extends MyTextWatcher {
    public final AddIdentifyActivity activity;

    public IdentifyDateWatcher(AddIdentifyActivity activity) {
        this.activity = activity;
    }

    /**
     * Because the end date is cleared before the check, any change of the start date, accepted or
     * rejected, means the valid-until date must be chosen again.
     */
    @Override
    public void onAfterTextChanged() {
        //清空有效日期
        AddIdentifyActivity.getEndDateView(activity).setText("");
        //判断是否大于当前日期
        if (!TextUtils.isEmpty(AddIdentifyActivity.getStartDateView(activity).getText().toString().trim())) {
            // Both sides go through DateUtils.getMillisecond, with today formatted as yyyy-MM-dd.
            // A start string equal to today's string gives equal values and is kept; only a
            // strictly later value is rejected.
            if (DateUtils.getMillisecond(AddIdentifyActivity.getStartDateView(activity).getText().toString().trim()) >
                    DateUtils.getMillisecond(DateUtils.getTimes("yyyy-MM-dd"))) {
                AddIdentifyActivity.getStartDateView(activity).setText("");
                ToastUtils.show(activity, "认证日期不能大于当前日期!");
            }
        }
    }
}
