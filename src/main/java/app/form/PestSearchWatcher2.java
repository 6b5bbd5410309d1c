/*
 * After each edit to ResearchFragment's search field, stores the trimmed text as the keyword and
 * then calls resetList, so the reset already uses it.
 */
package app.form;

import com.melvoto.baselibrary.listenner.MyTextWatcher;

public class PestSearchWatcher2 extends MyTextWatcher {
    public final ResearchFragment owner;

    public PestSearchWatcher2(ResearchFragment researchFragment) {
        this.owner=researchFragment;
    }

    @Override
    public void onAfterTextChanged() {
        ResearchFragment.setKeyword(owner,ResearchFragment.getSearchEditText(owner).getText().toString().trim());
        owner.resetList();
    }
}
