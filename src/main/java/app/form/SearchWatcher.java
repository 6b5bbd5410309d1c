/*
 * After each edit of the expert tab search box, stores the trimmed text as the fragment's keyword,
 * then calls resetAndLoad with it already set.
 */
package app.form;

import com.melvoto.baselibrary.listenner.MyTextWatcher;

public class SearchWatcher extends MyTextWatcher {
    public final ExpertTabFragment parent;
    public SearchWatcher(ExpertTabFragment fragment) {
        this.parent = fragment;
    }
    @Override
    public void onAfterTextChanged() {
        parent.setKeyword(parent.getSearchEditText().getText().toString().trim());
        parent.resetAndLoad();
    }
}
