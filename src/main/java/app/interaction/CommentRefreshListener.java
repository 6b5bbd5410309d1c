/*
 * Reruns CommentFragment.initData on a pull, so refreshing repeats the initial request and the
 * response replaces the list.
 */
package app.interaction;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;

public class CommentRefreshListener implements RefreshLayout.OnRefreshListener {

    public final CommentFragment fragment;

    public CommentRefreshListener(CommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // Reload data on pull
        fragment.initData();
    }
}
