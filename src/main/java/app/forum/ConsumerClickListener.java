/*
 * On each click, asks the fragment held by its RoleCheckListener to open ConsumerActivity. The
 * holder is fixed at construction.
 */
package app.forum;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.firstactivity.ConsumerActivity;

public class ConsumerClickListener extends ClickListener {
    private final RoleCheckListener holder;

    /*package*/ ConsumerClickListener(RoleCheckListener holder) {
        this.holder = holder;
    }

    @Override
    public void onClick() {
        holder.fragment.openActivity(ConsumerActivity.class);
    }
}
