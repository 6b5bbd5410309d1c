/*
 * Receives the name typed into the edit dialog for one group and sends it as that group's new
 * name. Null or empty text is ignored.
 */
package app.chatlist;

import android.text.TextUtils;

import com.melvoto.baselibrary.listenner.MyClickListener;

public class GroupNameClick extends MyClickListener {

    public final String groupId;
    public final GroupsFragment fragment;

    public GroupNameClick(GroupsFragment fragment, String groupId) {
        this.fragment = fragment;
        this.groupId = groupId;
    }

    @Override
    public void onClick(String s) {
        if (!TextUtils.isEmpty(s)) {
            GroupsFragment.updateGroupName(fragment, groupId, s);
        }
    }
}
