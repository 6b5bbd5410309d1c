/*
 * Keeps the cooperative list's enterprise-name filter in step with the search box and restarts the
 * listing on every text change.
 */
package app.lormevia.listener;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.coperativactivity.LormeviaListActivity;

/**
 * 合作社列表活动的搜索框文本观察者
 * 功能：监听搜索框文本变化，更新搜索关键词并重新加载列表
 */
public class LormeviaSearchWatcher extends MyTextWatcher {
    public final LormeviaListActivity activity;
    
    public LormeviaSearchWatcher(LormeviaListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        // 输入框内容变化后的处理
        LormeviaListActivity.setEnterpriseName(activity, LormeviaListActivity.getSearchEdit(activity).getText().toString().trim());
        // The restart follows each change with no delay, so typing five characters triggers five
        // restarts, each using the trimmed text at that moment.
        LormeviaListActivity.callRestartListing(activity);
    }
}
