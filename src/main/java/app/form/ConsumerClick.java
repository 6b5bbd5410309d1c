/*
 * Click handler that, on each click, has the fragment held by its UserRoleListener2 owner open
 * ConsumerActivity.
 */
package app.form;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.firstactivity.ConsumerActivity;

public class ConsumerClick extends ClickListener {
    public final UserRoleListener2 owner;

    public ConsumerClick(UserRoleListener2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick() {
        owner.fragment.openActivity(ConsumerActivity.class);
    }
}
