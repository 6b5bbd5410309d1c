/*
 * When the rename request returns a true status, reruns initData so the list shows the new group
 * name; the invitation count is not refetched.
 */
package app.chatlist;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.bean.SaveBean;

public class GroupNameSaveResponse extends OkGoListener {

    public final GroupsFragment fragment;

    public GroupNameSaveResponse(GroupsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object o) {
        SaveBean bean = (SaveBean) o;
        if (bean.status) {
            fragment.initData();
        }
    }
}
