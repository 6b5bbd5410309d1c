/*
 * Shows or hides the new-group marker image, depending on the count in the group invitation reply
 * that loadInvitations requests with type 1.
 */
package app.chatlist;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.bean.NewGroupBean;

public class GroupInviteCountResponse extends OkGoListener {

    public final GroupsFragment fragment;

    public GroupInviteCountResponse(GroupsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object o) {
        NewGroupBean bean = (NewGroupBean) o;
        // INVISIBLE rather than GONE keeps the marker's space, so the row layout stays fixed.
        if (bean.count == 0) {
            GroupsFragment.getNewImage(fragment).setVisibility(View.INVISIBLE);
        } else {
            GroupsFragment.getNewImage(fragment).setVisibility(View.VISIBLE);
        }
    }
}
