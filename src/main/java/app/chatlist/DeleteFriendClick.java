/*
 * Listener handed to the delete confirmation dialog. Its onClick posts the delete request for the
 * user id held by the parent options listener.
 */
package app.chatlist;

import com.melvoto.baselibrary.listenner.ClickListener;

public class DeleteFriendClick extends ClickListener {

    public final FriendOptionsListener parent;

    public DeleteFriendClick(FriendOptionsListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick() {
        FriendsFragment.deleteFriend(parent.fragment, parent.userId);
    }
}
