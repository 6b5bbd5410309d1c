/*
 * Appends one more page of friends, requested by loadCurrentPage during load-more, to the shared
 * list and refreshes the adapter. Unlike FriendListResponse, it neither clears the list nor checks
 * the count.
 */
package app.chatlist;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.bean.ContactBean;

public class FriendPageResponse extends OkGoListener {

    public final FriendsFragment fragment;

    public FriendPageResponse(FriendsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object o) {
        ContactBean bean = (ContactBean) o;
        FriendsFragment.getFriends(fragment).addAll(bean.list);
        FriendsFragment.getAdapter(fragment).notifyDataSetChanged();
    }
}
