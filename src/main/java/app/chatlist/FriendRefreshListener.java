/*
 * On a pull-to-refresh gesture, calls reloadAll, which resets paging and reloads the first friend
 * page and the invitation count.
 */
package app.chatlist;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;

public class FriendRefreshListener implements RefreshLayout.OnRefreshListener {

    public final FriendsFragment fragment;

    public FriendRefreshListener(FriendsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        FriendsFragment.reloadAll(fragment);
    }
}
