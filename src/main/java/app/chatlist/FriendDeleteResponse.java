/*
 * Handles the server reply to a friend delete. When the status is true, it reloads the first
 * friend page and the invitation count through reloadAll.
 */
package app.chatlist;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.bean.DeleteBean;

public class FriendDeleteResponse extends OkGoListener {

    public final FriendsFragment fragment;

    public FriendDeleteResponse(FriendsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object o) {
        // The cast holds because deleteFriend passes DeleteBean.class to postApple together with
        // this listener.
        DeleteBean bean = (DeleteBean) o;
        if (bean.status) {
            FriendsFragment.reloadAll(fragment);
        }
    }
}
