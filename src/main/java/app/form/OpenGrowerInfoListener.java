/*
 * Dialog click action that RoleResponseListener builds for the grower role when basic info is
 * missing; it opens AddMessageActivity through the listener's ResearchFragment.
 */
package app.form;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddMessageActivity;

public class OpenGrowerInfoListener extends ClickListener {
    public final RoleResponseListener listener;

    public OpenGrowerInfoListener(RoleResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick() {
        listener.fragment.openActivity(AddMessageActivity.class);
    }
}
