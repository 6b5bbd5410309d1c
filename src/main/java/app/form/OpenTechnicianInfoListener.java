/*
 * Dialog click action that RoleResponseListener builds for the technician role when basic info is
 * missing; it opens AddTepersonActivity through the listener's ResearchFragment.
 */
package app.form;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.firsttabactivity.AddTepersonActivity;

public class OpenTechnicianInfoListener extends ClickListener {
    public final RoleResponseListener listener;

    public OpenTechnicianInfoListener(RoleResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick() {
        listener.fragment.openActivity(AddTepersonActivity.class);
    }
}
