/*
 * Runs after each edit of the car search box. It stores the trimmed text as the activity's keyword
 * and then calls initData, so every keystroke triggers a reload. The keyword is always set before
 * initData runs.
 */
package app.grower.listener;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.CarMessageActivity;

//车辆信息搜索框的内容监听
public class CarMessageSearchWatcher extends MyTextWatcher {
    public final CarMessageActivity activity;

    public CarMessageSearchWatcher(CarMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        CarMessageActivity.setKeyword(activity, CarMessageActivity.getSearchInput(activity).getText().toString().trim());
        activity.initData();
    }
}
