/*
 * Click handler that RoleCheckListener attaches to its prompt for growers lacking basic info;
 * clicking opens AddMessageActivity through RecruitListFragment.openActivity and its hiring-type
 * extras.
 */
package app.employ;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddMessageActivity;

public class GrowerAddMessageClick extends ClickListener {
    public final RoleCheckListener owner;

    public GrowerAddMessageClick(RoleCheckListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick() {
        RecruitListFragment.navigateTo(owner.owner, AddMessageActivity.class);
    }
}
