/*
 * Fills the company list from a SeedBean response: it stops the refresh spinner, hides the list
 * when the count is zero, and otherwise replaces the list contents with the response list and
 * redraws the adapter.
 */
package app.listeners;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.firsttabactivity.CompanyListActivity;
import com.melvoto.guoxintong.bean.SeedBean;

public class CompanyListListener extends OkGoListener {

    public final CompanyListActivity activity;

    public CompanyListListener(CompanyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        CompanyListActivity.getRefreshLayout(activity).refreshComplete();
        SeedBean bean = (SeedBean) response;
        // With a zero count the old rows stay in the list but hidden, since clear is only reached
        // in the else branch.
        if (bean.count == 0) {
            CompanyListActivity.getRefreshLayout(activity).setVisibility(View.GONE);
        } else {
            CompanyListActivity.getRefreshLayout(activity).setVisibility(View.VISIBLE);
            CompanyListActivity.getSeedList(activity).clear();
            CompanyListActivity.getSeedList(activity).addAll(bean.list);
            CompanyListActivity.getAdapter(activity).notifyDataSetChanged();
        }
    }

}
