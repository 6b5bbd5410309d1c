/*
 * After each edit of the pest search box, stores the trimmed text as the fragment's keyword, then
 * calls resetList, so the new keyword is already set beforehand.
 */
package app.form;

import com.melvoto.baselibrary.listenner.MyTextWatcher;

public class PestSearchWatcher extends MyTextWatcher {
    public final PestsFragment parent;
    public PestSearchWatcher(PestsFragment fragment) {
        this.parent = fragment;
    }
    @Override
    public void onAfterTextChanged() {
        PestsFragment.setKeyword(parent, PestsFragment.getSearchEditText(parent).getText().toString().trim());
        PestsFragment.resetList(parent);
    }
}
