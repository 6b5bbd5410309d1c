/*
 * Click handler that RoleCheckListener attaches to its prompt for cooperative users lacking basic
 * info; clicking opens AddBaseMessageActivity via RecruitListFragment.openActivity, with its
 * extras.
 */
package app.employ;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddBaseMessageActivity;

public class CooperativeBaseMessageClick extends ClickListener {
    public final RoleCheckListener owner;

    public CooperativeBaseMessageClick(RoleCheckListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick() {
        RecruitListFragment.navigateTo(owner.owner, AddBaseMessageActivity.class);
    }
}
