/*
 * Text watcher that rejects a future registration date on the shop edit screen. After each edit, a
 * non-empty start date later than today is cleared, and a toast warns that the registration date
 * cannot be after the current date.
 */
package app.selvimex.listeners;

import android.text.TextUtils;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.baselibrary.utils.DateUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.fruitshopactivity.EditShopActivity;

public class EditShopRegisterDateWatcher extends MyTextWatcher {
    public final EditShopActivity activity;

    public EditShopRegisterDateWatcher(EditShopActivity activity){
        this.activity=activity;
    }

    @Override
    public void onAfterTextChanged() {
        // Empty text is skipped, so a cleared field is never parsed as a date.
        if(!TextUtils.isEmpty(EditShopActivity.getStartDateText(activity).getText().toString().trim())){
            // Both sides go through the same millisecond conversion, with today formatted as
            // yyyy-MM-dd; the test is strict, so today's date itself is accepted.
            if(DateUtils.getMillisecond(EditShopActivity.getStartDateText(activity).getText().toString().trim())>DateUtils.getMillisecond(DateUtils.getTimes("yyyy-MM-dd"))){
                EditShopActivity.getStartDateText(activity).setText("");
                ToastUtils.show(activity,"注册日期不能大于当前日期!");
            }
        }
    }
}
