package app.farm.listener;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.farmactivity.FarmListActivity;

/**
 * Search box of the farm list: keeps the typed farm name as filter and reloads a second after the
 * last change.
 */
public class FarmSearchWatcher extends MyTextWatcher {
    public final FarmListActivity activity;

    public FarmSearchWatcher(FarmListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        // 输入停顿一秒后才重新加载
        activity.mHandler.removeMessages(4000);
        activity.mHandler.sendEmptyMessageDelayed(4000, 1000);
        FarmListActivity.setFarmNameFilter(activity, FarmListActivity.getEtSearch(activity).getText().toString().trim());
    }
}
