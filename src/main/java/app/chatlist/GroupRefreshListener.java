/*
 * On a pull-to-refresh gesture, reloads only the group list through initData, without the
 * invitation count.
 */
package app.chatlist;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;

public class GroupRefreshListener implements RefreshLayout.OnRefreshListener {

    public final GroupsFragment fragment;

    public GroupRefreshListener(GroupsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.initData();
    }
}
