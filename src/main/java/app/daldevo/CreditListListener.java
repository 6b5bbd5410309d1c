/*
 * Handles a credit list reply. It first ends the pull-to-refresh animation. A zero total count
 * then hides the list; otherwise the list is shown, its items are replaced with the returned data,
 * and the adapter is notified.
 */
package app.daldevo;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.yantaiactivity.CreditActivity;
import com.melvoto.guoxintong.bean.CreditBean;

public class CreditListListener extends OkGoListener {

    public final CreditActivity activity;

    public CreditListListener(CreditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object o) {
        // This runs before the count check so the spinner stops even for an empty result.
        CreditActivity.getRefreshLayout(activity).refreshComplete();
        CreditBean bean = (CreditBean) o;
        if (bean.data.count == 0) {
            CreditActivity.getRefreshLayout(activity).setVisibility(View.GONE);
        } else {
            CreditActivity.getRefreshLayout(activity).setVisibility(View.VISIBLE);

            // Clearing before adding replaces the items rather than appending to them.
            CreditActivity.getItems(activity).clear();
            CreditActivity.getItems(activity).addAll(bean.data.list);
            CreditActivity.getAdapter(activity).notifyDataSetChanged();
        }
    }
}
