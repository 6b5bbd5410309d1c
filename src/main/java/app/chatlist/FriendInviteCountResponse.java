/*
 * Shows or hides the new-friend marker image, depending on the count in the friend invitation
 * reply that loadInvitations requests with type 0.
 */
package app.chatlist;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.bean.ContactBean;

public class FriendInviteCountResponse extends OkGoListener {

    public final FriendsFragment fragment;

    public FriendInviteCountResponse(FriendsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object o) {
        ContactBean bean = (ContactBean) o;
        // INVISIBLE rather than GONE keeps the marker's space, so the row does not shift when the
        // marker appears.
        if (bean.count == 0) {
            FriendsFragment.getNewImage(fragment).setVisibility(View.INVISIBLE);
        } else {
            FriendsFragment.getNewImage(fragment).setVisibility(View.VISIBLE);
        }
    }
}
