/*
 * Checks the registration date field after each change. When the entered date lies after today, it
 * clears the field and shows a toast.
 */
package app.storage.listener;

import android.text.TextUtils;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.baselibrary.utils.DateUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddCompanyMessageActivity;

/**
 * 注册日期监听
 */
public class CompanyRegisterDateListener extends MyTextWatcher {

    public final AddCompanyMessageActivity activity;

    public CompanyRegisterDateListener(AddCompanyMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        // Blank or whitespace-only text is skipped and raises no toast.
        if (!TextUtils.isEmpty(AddCompanyMessageActivity.getStartDateText(activity).getText().toString().trim())) {
            // Both sides go through DateUtils.getMillisecond, with today formatted as yyyy-MM-dd.
            // Entering today's date gives the same string on both sides and passes; only a later
            // day is rejected.
            if (DateUtils.getMillisecond(AddCompanyMessageActivity.getStartDateText(activity).getText().toString().trim()) > DateUtils.getMillisecond(DateUtils.getTimes("yyyy-MM-dd"))) {
                AddCompanyMessageActivity.getStartDateText(activity).setText("");
                ToastUtils.show(activity, "注册日期不能大于当前日期!");
            }
        }
    }
}
