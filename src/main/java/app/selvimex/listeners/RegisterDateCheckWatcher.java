/*
 * Text watcher that checks the registration date after each change and rejects a date later than
 * today by clearing the field and showing a toast. Empty text is skipped, so clearing the field
 * never triggers the warning.
 */
package app.selvimex.listeners;

import android.text.TextUtils;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.baselibrary.utils.DateUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.fruitshopactivity.AddShopActivity;

/**
 * 注册日期校验
 */
public class RegisterDateCheckWatcher extends MyTextWatcher {
    public final AddShopActivity activity;

    public RegisterDateCheckWatcher(AddShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        // The text is trimmed, so input made only of spaces counts as empty.
        String registerDate = AddShopActivity.getRegistrationDateText(activity).getText().toString().trim();
        if (!TextUtils.isEmpty(registerDate)) {
            // Today is formatted as yyyy-MM-dd, so the entered date is compared with the start of
            // the day rather than the current time.
            String currentDate = DateUtils.getTimes("yyyy-MM-dd");
            // Only a strictly later value is rejected; a date equal to today gives equal
            // milliseconds and passes.
            if (DateUtils.getMillisecond(registerDate) > DateUtils.getMillisecond(currentDate)) {
                // The bad entry is removed before the toast explains why.
                AddShopActivity.getRegistrationDateText(activity).setText("");
                ToastUtils.show(activity, "注册日期不能大于当前日期!");
            }
        }
    }
}
