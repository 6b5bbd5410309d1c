/*
 * Loads the next page of FruitListActivity's list when scrolling asks for more. The page number is
 * advanced first, then loadStorageList runs only if LimitChecker.checkLimit accepts the new page
 * against the total page count.
 */
package app.storage.listener;

import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.activity.storageplatformactivity.FruitListActivity;
import app.address.LimitChecker;

public class FruitListLoadMoreListener implements ListViewUtils.OnLoadMoreListener {
    public final FruitListActivity activity;
    public FruitListLoadMoreListener(FruitListActivity act){activity=act;}
    @Override
    public void onLoadMore() {
        FruitListActivity.setPageNo(activity,FruitListActivity.nextPageCounter(activity));
        if(LimitChecker.checkLimit(FruitListActivity.getPageNo(activity),FruitListActivity.getTotalPages(activity))) activity.loadStorageList();
    }
}
