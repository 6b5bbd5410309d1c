/*
 * Clears the field from AddCoprateActivity.getRxrqText and shows a toast whenever its text becomes
 * a date later than today.
 */
package app.lormevia.listener;

import android.text.TextUtils;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.baselibrary.utils.DateUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.coperativactivity.AddCoprateActivity;

/*
  入选日期不能晚于当前日期
 */
public class ChosenDateWatcher extends MyTextWatcher {
    public final AddCoprateActivity activity;

    public ChosenDateWatcher(AddCoprateActivity coprateActivity) {
        activity = coprateActivity;
    }

    @Override
    public void onAfterTextChanged() {
        if (!TextUtils.isEmpty(AddCoprateActivity.getRxrqText(activity).getText().toString().trim())) {
            // Today is reduced to a yyyy-MM-dd string before conversion, so an entry equal to
            // today's date passes the strict greater-than test; the empty text left by clearing is
            // skipped by the check above.
            if (DateUtils.getMillisecond(AddCoprateActivity.getRxrqText(activity).getText().toString().trim()) > DateUtils.getMillisecond(DateUtils.getTimes("yyyy-MM-dd"))) {
                AddCoprateActivity.getRxrqText(activity).setText("");
                ToastUtils.show(activity, "入选日期不能大于当前日期!");
            }
        }
    }
}
