/*
 * Text watcher that makes its SupplyFragment refresh the supply list after every change to the
 * watched text.
 */
package app.supply;

import com.melvoto.baselibrary.listenner.MyTextWatcher;

public class SearchInputWatcher extends MyTextWatcher {

    public final SupplyFragment filterPage;

    public SearchInputWatcher(SupplyFragment filterPage) {
        this.filterPage = filterPage;
    }

    @Override
    public void onAfterTextChanged() {
        filterPage.refreshSupplies();
    }
}
