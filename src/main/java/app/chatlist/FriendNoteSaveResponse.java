/*
 * When the save-note request returns a true status, reloads the friend list and invitation count,
 * so the list is refetched after the note is saved.
 */
package app.chatlist;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.bean.SaveBean;

public class FriendNoteSaveResponse extends OkGoListener {

    public final FriendsFragment fragment;

    public FriendNoteSaveResponse(FriendsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object o) {
        // The cast matches SaveBean.class, which updateNote passes to postApple.
        SaveBean bean = (SaveBean) o;
        if (bean.status) {
            FriendsFragment.reloadAll(fragment);
        }
    }
}
