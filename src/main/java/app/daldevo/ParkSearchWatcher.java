/*
 * After each edit of ParkActivity's search box, saves the trimmed text with setKeyword and then
 * calls reloadFirstPage. The keyword is always set before the reload starts.
 */
package app.daldevo;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.yantaiactivity.ParkActivity;

/**
 * 搜索框输入监听
 */
public class ParkSearchWatcher extends MyTextWatcher {
    public final ParkActivity parkActivity;

    public ParkSearchWatcher(ParkActivity activity) {
        parkActivity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        ParkActivity.setKeyword(parkActivity, ParkActivity.getSearchEdit(parkActivity).getText().toString().trim());
        ParkActivity.reloadFirstPage(parkActivity);
    }
}
