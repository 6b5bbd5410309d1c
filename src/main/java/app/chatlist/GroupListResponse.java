/*
 * Handles the group list reply from initData. It stops the refresh indicator, hides the list when
 * the count is zero, and otherwise replaces the groups with the new list. There is no paging state
 * to update.
 */
package app.chatlist;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.bean.GroupBean;

public class GroupListResponse extends OkGoListener {

    public final GroupsFragment fragment;

    public GroupListResponse(GroupsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object o) {
        // This runs before the count check, so the refresh header stops in both branches.
        GroupsFragment.getRefreshLayout(fragment).refreshComplete();
        GroupBean bean = (GroupBean) o;
        if (bean.count == 0) {
            GroupsFragment.getRefreshLayout(fragment).setVisibility(View.GONE);
        } else {
            GroupsFragment.getRefreshLayout(fragment).setVisibility(View.VISIBLE);
            // Clearing first makes every reply a full replacement, which fits the single
            // all-groups request.
            GroupsFragment.getGroups(fragment).clear();
            GroupsFragment.getGroups(fragment).addAll(bean.list);
            GroupsFragment.getAdapter(fragment).notifyDataSetChanged();
        }
    }
}
