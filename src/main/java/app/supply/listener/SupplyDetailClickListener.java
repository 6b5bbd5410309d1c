/*
 * Click handler that holds a detail activity and a keyword fixed at construction; each click
 * passes that keyword to the activity's requestCallPermissionFor, which decides what happens next.
 */
package app.supply.listener;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.supplyanddemandactivity.SupplyDetailActivity;

public class SupplyDetailClickListener extends ClickListener {
    public final SupplyDetailActivity activity;
    public final String keyword;

    public SupplyDetailClickListener(SupplyDetailActivity activity, String keyword) {
        this.activity = activity;
        this.keyword = keyword;
    }

    @Override
    public void onClick() {
        SupplyDetailActivity.requestCallPermissionFor(activity, keyword);
    }
}
