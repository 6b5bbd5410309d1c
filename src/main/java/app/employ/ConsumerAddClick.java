/*
 * Click handler built by RoleCheckListener for consumers whose basic info is missing; it opens
 * ConsumerActivity through RecruitListFragment.openActivity and its extras.
 */
package app.employ;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.firstactivity.ConsumerActivity;

public class ConsumerAddClick extends ClickListener {
    public final RoleCheckListener owner;

    public ConsumerAddClick(RoleCheckListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick() {
        RecruitListFragment.navigateTo(owner.owner, ConsumerActivity.class);
    }
}
