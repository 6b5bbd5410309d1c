/*
 * Dialog click action that RoleResponseListener builds for the consumer role when basic info is
 * missing; it opens ConsumerActivity through the listener's ResearchFragment.
 */
package app.form;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.firstactivity.ConsumerActivity;

public class OpenConsumerInfoListener extends ClickListener {
    public final RoleResponseListener listener;

    public OpenConsumerInfoListener(RoleResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick() {
        listener.fragment.openActivity(ConsumerActivity.class);
    }
}
