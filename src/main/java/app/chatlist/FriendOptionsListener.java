/*
 * Long-press menu handler for one friend row. It keeps the fragment and that friend's user id, and
 * sends the chosen item either to a delete confirmation dialog or to a note input dialog.
 */
package app.chatlist;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.baselibrary.utils.DialogUtils;
import com.melvoto.baselibrary.utils.EditDialogUtils;

public class FriendOptionsListener extends PopItemListener {

    public final FriendsFragment fragment;
    public final String userId;

    public FriendOptionsListener(FriendsFragment fragment, String userId) {
        this.fragment = fragment;
        this.userId = userId;
    }

    @Override
    public void onSelected(int i, String s) {
        // Items are matched by label, not by index i. These strings must equal the entries of
        // FriendsFragment.popupItems exactly, and any other label does nothing.
        if (s.equals("删除好友")) {
            DialogUtils.getInstance().getMessage(fragment.context, "删除", "确定要删除该好友吗？", new DeleteFriendClick(this));
        } else if (s.equals("添加备注")) {
            EditDialogUtils.getInstance().getMessage(fragment.context, new FriendNoteInputClick(this));
        }
    }
}
