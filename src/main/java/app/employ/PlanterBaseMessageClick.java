/*
 * Click handler RoleCheckListener gives to the prompt for a first role with the fruit-storage
 * keyword; it opens AddBaseMessageActivity through the recruit fragment.
 */
package app.employ;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddBaseMessageActivity;

public class PlanterBaseMessageClick extends ClickListener {
    public final RoleCheckListener owner;

    public PlanterBaseMessageClick(RoleCheckListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick() {
        RecruitListFragment.navigateTo(owner.owner, AddBaseMessageActivity.class);
    }
}
