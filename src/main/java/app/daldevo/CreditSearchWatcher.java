/*
 * On each after-text-changed callback, stores the trimmed search text as the credit screen's
 * keyword and then reloads through initData. The keyword is set before the reload starts.
 */
package app.daldevo;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.yantaiactivity.CreditActivity;

public class CreditSearchWatcher extends MyTextWatcher {

    public final CreditActivity activity;

    public CreditSearchWatcher(CreditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        CreditActivity.setKeyword(activity, CreditActivity.getSearchInput(activity).getText().toString().trim());
        activity.initData();
    }
}
