/*
 * Dialog button handler created by LorreRiaTypeResponseListener for the 合作社 role branch. It opens
 * the same AddBaseMessageActivity as the 果库 branch, through LorreRiaActivity's static openPage
 * helper.
 */
package app.lorreria.listeners;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.fruitguidancactivity.LorreRiaActivity;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddBaseMessageActivity;

public class LorreRiaBaseMessageDialogClickListener extends ClickListener {
    public final LorreRiaTypeResponseListener owner;

    public LorreRiaBaseMessageDialogClickListener(LorreRiaTypeResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick() {
        LorreRiaActivity.openPage(owner.activity, AddBaseMessageActivity.class);
    }
}
