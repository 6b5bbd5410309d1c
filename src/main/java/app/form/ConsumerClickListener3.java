/*
 * Confirm handler for the consumer prompt raised by RoleCheckListener3: it opens ConsumerActivity
 * through the ExpertTabFragment that listener holds.
 */
package app.form;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.firstactivity.ConsumerActivity;

public class ConsumerClickListener3 extends ClickListener {

    public final RoleCheckListener3 owner;




    public ConsumerClickListener3(RoleCheckListener3 roleCheckListener3) {
        this.owner=roleCheckListener3;
    }

    @Override
    public void onClick() {
        owner.fragment.openActivity(ConsumerActivity.class);
    }
}
