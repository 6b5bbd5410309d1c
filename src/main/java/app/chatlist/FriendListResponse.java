/*
 * Handles the first-page friend reply that initData requests. It stops the refresh indicator, then
 * either hides the list when the count is zero or replaces the list contents and records the total
 * page count that load-more checks against.
 */
package app.chatlist;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.PageCountUtils;
import com.melvoto.guoxintong.bean.ContactBean;

public class FriendListResponse extends OkGoListener {

    public final FriendsFragment fragment;

    public FriendListResponse(FriendsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object o) {
        // This runs before the count check, so the pull-to-refresh header stops in both branches.
        FriendsFragment.getRefreshLayout(fragment).refreshComplete();
        ContactBean bean = (ContactBean) o;
        if (bean.count == 0) {
            FriendsFragment.getRefreshLayout(fragment).setVisibility(View.GONE);
        } else {
            FriendsFragment.getRefreshLayout(fragment).setVisibility(View.VISIBLE);
            // Clearing before addAll makes this a replacement, so a refresh does not duplicate
            // entries that load-more appended earlier.
            FriendsFragment.getFriends(fragment).clear();
            FriendsFragment.setTotalPages(fragment, PageCountUtils.getCount(bean.count));
            FriendsFragment.getFriends(fragment).addAll(bean.list);
            FriendsFragment.getAdapter(fragment).notifyDataSetChanged();
        }
    }
}
