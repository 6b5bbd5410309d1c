/*
 * Called when the list view asks for more rows. It takes the next page number, stores it as
 * currentPage, and requests that page only when LimitChecker.checkLimit accepts it against
 * totalPages.
 */
package app.chatlist;

import com.melvoto.baselibrary.view.ListViewUtils;

import app.address.LimitChecker;

public class FriendLoadMoreListener implements ListViewUtils.OnLoadMoreListener {

    public final FriendsFragment fragment;

    public FriendLoadMoreListener(FriendsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        // takeNextPage post-increments: right after a reload the first call yields 2 and leaves
        // nextPage at 3.
        FriendsFragment.setCurrentPage(fragment, FriendsFragment.takeNextPage(fragment));
        boolean loadNext = LimitChecker.checkLimit(FriendsFragment.getCurrentPage(fragment), FriendsFragment.getTotalPages(fragment));
        if (loadNext) {
            FriendsFragment.loadNextPage(fragment);
        }
    }
}
