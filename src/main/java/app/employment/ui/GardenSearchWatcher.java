/*
 * Search-box watcher for FertilizerListFragment: after each edit it stores the trimmed text as the
 * product name and then refreshes, so the refresh sees the new name.
 */
package app.employment.ui;

import com.melvoto.baselibrary.listenner.MyTextWatcher;

public class GardenSearchWatcher extends MyTextWatcher {
    public final FertilizerListFragment owner;

    public GardenSearchWatcher(FertilizerListFragment fertilizerListFragment) {
        this.owner=fertilizerListFragment;
    }

    @Override
    public void onAfterTextChanged() {
        FertilizerListFragment.setProductName(owner,FertilizerListFragment.getSearchEdit(owner).getText().toString().trim());
        FertilizerListFragment.refresh(owner);
    }
}
