/*
 * Reloads the supply list after every change to the search text, including changes made in code by
 * the clear button and the type picker.
 */
package app.cooperate.list;

import com.melvoto.baselibrary.listenner.MyTextWatcher;

public class SearchTextWatcher extends MyTextWatcher {
    public final SupplyFragment fragment;

    public SearchTextWatcher(SupplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAfterTextChanged() {
        fragment.initData();
    }
}
