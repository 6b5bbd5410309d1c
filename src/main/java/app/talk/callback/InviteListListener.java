/*
 * Applies the invite list response. It ends the refresh spinner, then either hides the list when
 * the count is zero or replaces the activity's friends list and redraws the adapter.
 */
package app.talk.callback;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.talkactivity.InviteActivity;
import com.melvoto.guoxintong.bean.InviteBean;

public class InviteListListener extends OkGoListener {

    public final InviteActivity activity;

    public InviteListListener(InviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        // The spinner is stopped before the branch, so it ends on both paths.
        InviteActivity.getRefreshLayout(activity).refreshComplete();
        InviteBean bean = (InviteBean) response;
        // With count 0 the previous rows are kept but hidden. Otherwise the list is cleared before
        // addAll so that rows do not pile up.
        if (bean.count == 0) {
            InviteActivity.getRefreshLayout(activity).setVisibility(View.GONE);
        } else {
            InviteActivity.getRefreshLayout(activity).setVisibility(View.VISIBLE);
            InviteActivity.getFriends(activity).clear();
            InviteActivity.getFriends(activity).addAll(bean.list);
            InviteActivity.getAdapter(activity).notifyDataSetChanged();
        }
    }
}
