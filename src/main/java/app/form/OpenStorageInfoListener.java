/*
 * Dialog click action for the storage role when basic info is missing; it opens
 * AddBaseMessageActivity, the same screen the cooperative role reaches.
 */
package app.form;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddBaseMessageActivity;

public class OpenStorageInfoListener extends ClickListener {
    public final RoleResponseListener listener;

    public OpenStorageInfoListener(RoleResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick() {
        listener.fragment.openActivity(AddBaseMessageActivity.class);
    }
}
