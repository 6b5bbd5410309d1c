/*
 * Rejects a registration date later than today. After each text change it compares the trimmed
 * field text with today's date, formatted as yyyy-MM-dd. When the entered date is later, it clears
 * the field and shows a toast saying that the registration date cannot be after today.
 */
package app.storage.listener;

import android.text.TextUtils;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.baselibrary.utils.DateUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditCompanyMessageActivity;

public class CompanyRegisterDateWatcher extends MyTextWatcher {
    public final EditCompanyMessageActivity activity;

    public CompanyRegisterDateWatcher(EditCompanyMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        // A blank field is skipped before any parsing. The comparison uses > on the two
        // millisecond values, so an entered date equal to today's formatted date is kept.
        if (!TextUtils.isEmpty(EditCompanyMessageActivity.getRegisteredDateText(activity).getText().toString().trim()) && DateUtils.getMillisecond(EditCompanyMessageActivity.getRegisteredDateText(activity).getText().toString().trim()) > DateUtils.getMillisecond(DateUtils.getTimes("yyyy-MM-dd"))) {
            EditCompanyMessageActivity.getRegisteredDateText(activity).setText("");
            ToastUtils.show(activity, "注册日期不能大于当前日期!");
        }
    }
}
