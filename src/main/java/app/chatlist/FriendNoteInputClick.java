/*
 * Receives the text typed into the note dialog and saves it as the friend's note.
 * TextUtils.isEmpty treats both null and empty text as empty, so neither sends a request.
 */
package app.chatlist;

import android.text.TextUtils;

import com.melvoto.baselibrary.listenner.MyClickListener;

public class FriendNoteInputClick extends MyClickListener {

    public final FriendOptionsListener parent;

    public FriendNoteInputClick(FriendOptionsListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(String s) {
        if (!TextUtils.isEmpty(s)) {
            FriendsFragment.updateNote(parent.fragment, parent.userId, s);
        }
    }
}
