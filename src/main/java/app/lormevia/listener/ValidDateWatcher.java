/*
 * Watches AddIdentifyActivity's valid-until field. When that field is not blank and its date is
 * earlier than the certification date, it blanks the field and shows a toast.
 */
package app.lormevia.listener;

import android.text.TextUtils;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.baselibrary.utils.DateUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.coperativactivity.AddIdentifyActivity;

//有效日期监听
public class ValidDateWatcher extends MyTextWatcher {
    public final AddIdentifyActivity activity;

    public ValidDateWatcher(AddIdentifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        //判断有效日期是否小于认证日期
        if (!TextUtils.isEmpty(AddIdentifyActivity.getEndDateView(activity).getText().toString().trim())) {
            // Both strings go through DateUtils.getMillisecond. An end date equal to the start
            // date gives equal values and is kept; only a strictly earlier end date is rejected.
            if (DateUtils.getMillisecond(AddIdentifyActivity.getEndDateView(activity).getText().toString().trim()) <
                    DateUtils.getMillisecond(AddIdentifyActivity.getStartDateView(activity).getText().toString().trim())) {
                // Blanking leaves the field empty, so the next check on this field is skipped by
                // the isEmpty test.
                AddIdentifyActivity.getEndDateView(activity).setText("");
                ToastUtils.show(activity, "有效日期不能小于认证日期!");
            }
        }
    }
}
