/*
 * Click handler built by RoleCheckListener for technicians with missing basic info; it opens
 * AddTepersonActivity through the recruit fragment's openActivity and extras.
 */
package app.employ;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.firsttabactivity.AddTepersonActivity;

public class TechnicianAddClick extends ClickListener {
    public final RoleCheckListener owner;

    public TechnicianAddClick(RoleCheckListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick() {
        RecruitListFragment.navigateTo(owner.owner, AddTepersonActivity.class);
    }
}
