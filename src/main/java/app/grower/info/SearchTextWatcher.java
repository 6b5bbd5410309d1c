/*
 * After each text change, stores the trimmed search text as MassifFragment's keyword and reloads
 * the list, so each edit sends one request.
 */
package app.grower.info;

import com.melvoto.baselibrary.listenner.MyTextWatcher;

public class SearchTextWatcher extends MyTextWatcher {

    public final MassifFragment fragment;

    public SearchTextWatcher(MassifFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAfterTextChanged() {
        fragment.searchName = fragment.searchEdit.getText().toString().trim();
        fragment.initData();
    }
}
