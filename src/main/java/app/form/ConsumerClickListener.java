/*
 * Dialog click handler built by RoleCheckListener for the consumer role; it opens ConsumerActivity
 * via WarnFragment.openActivity, which adds fixed extras and a slide animation.
 */
package app.form;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.firstactivity.ConsumerActivity;

public class ConsumerClickListener extends ClickListener {
    public final RoleCheckListener parent;
    public ConsumerClickListener(RoleCheckListener parent) {
        this.parent = parent;
    }
    @Override
    public void onClick() {
        WarnFragment.openActivity(parent.parent,ConsumerActivity.class);
    }
}
