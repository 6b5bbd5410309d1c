/*
 * Text watcher that reloads a SupplyFragment2's data through reloadData after each change to the
 * watched text.
 */
package app.supply;

import com.melvoto.baselibrary.listenner.MyTextWatcher;

/** 关键字查询 */
public class SearchTextWatcher extends MyTextWatcher {
    public final SupplyFragment2 fragment;
    public SearchTextWatcher(SupplyFragment2 fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onAfterTextChanged() {
        SupplyFragment2.reloadData(fragment);
    }
}
