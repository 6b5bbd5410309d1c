/*
 * After each edit of MultipleActivity's search box, saves the trimmed text with setKeyword and
 * then calls initData. The keyword is always set before the reload starts.
 */
package app.daldevo;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.yantaiactivity.MultipleActivity;

/**
 * 搜索框输入监听
 */
public class MultipleSearchWatcher extends MyTextWatcher {
    public final MultipleActivity multipleActivity;

    public MultipleSearchWatcher(MultipleActivity activity) {
        multipleActivity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        MultipleActivity.setKeyword(multipleActivity, MultipleActivity.getSearchEdit(multipleActivity).getText().toString().trim());
        multipleActivity.initData();
    }
}
