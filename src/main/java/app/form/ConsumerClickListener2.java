/*
 * Dialog click handler that RoleCheckListener2 builds for the consumer role; on click it opens
 * ConsumerActivity through PestsFragment.openActivity on that listener's fragment.
 */
package app.form;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.firstactivity.ConsumerActivity;

public class ConsumerClickListener2 extends ClickListener {
    public final RoleCheckListener2 parent;

    public ConsumerClickListener2(RoleCheckListener2 parent) {
        this.parent = parent;
    }

    @Override
    public void onClick() {
        PestsFragment.openActivity(parent.parent, ConsumerActivity.class);
    }
}
