/*
 * Dialog click action for the cooperative role when basic info is missing; it opens
 * AddBaseMessageActivity, the same screen the storage role reaches.
 */
package app.form;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddBaseMessageActivity;

public class OpenCooperativeInfoListener extends ClickListener {
    public final RoleResponseListener listener;

    public OpenCooperativeInfoListener(RoleResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick() {
        listener.fragment.openActivity(AddBaseMessageActivity.class);
    }
}
