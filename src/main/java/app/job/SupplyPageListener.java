/*
 * Handles SupplyListFragment2's first-page response. It stops the refresh animation and hides the
 * list when count is zero. Otherwise it replaces the list, stores the page count from
 * PageCountUtils.getCount and clears the application's area code.
 */
package app.job;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.PageCountUtils;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.SupplyBean;

public class SupplyPageListener extends OkGoListener {

    public final SupplyListFragment2 owner;

    public SupplyPageListener(SupplyListFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Object response) {
        // Runs before the count check so the spinner stops in both branches.
        SupplyListFragment2.getRefreshLayout(owner).refreshComplete();
        SupplyBean resp = (SupplyBean) response;
        // A zero count leaves the old rows in place and only hides the layout.
        if (resp.count == 0) {
            SupplyListFragment2.getRefreshLayout(owner).setVisibility(View.GONE);
        } else {
            SupplyListFragment2.getRefreshLayout(owner).setVisibility(View.VISIBLE);
            SupplyListFragment2.getDataList(owner).clear();

            // Update total page count
            SupplyListFragment2.setPageCount(owner, PageCountUtils.getCount(resp.count));
            SupplyListFragment2.getDataList(owner).addAll(resp.list);
            SupplyListFragment2.getAdapter(owner).notifyDataSetChanged();

            ((MyApplication) owner.context.getApplicationContext()).setAreaCode(null);
        }
    }
}
