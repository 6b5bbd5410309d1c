/*
 * Text watcher that stores the trimmed text of the owner's searchEdit as its keyword and then
 * calls GuidanceFragment.refreshList, so each edit restarts the search.
 */
package app.form;

import com.melvoto.baselibrary.listenner.MyTextWatcher;

public class SearchTextWatcher extends MyTextWatcher {

    public final GuidanceFragment owner;

    public SearchTextWatcher(GuidanceFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onAfterTextChanged() {
        owner.keyword = owner.searchEdit.getText().toString().trim();
        GuidanceFragment.refreshList(owner);
    }
}
