/*
 * Dialog button handler created by LorreRiaTypeResponseListener for the 果库 role branch. It opens
 * AddBaseMessageActivity from the owner's LorreRiaActivity through the activity's static openPage
 * helper.
 */
package app.lorreria.listeners;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.fruitguidancactivity.LorreRiaActivity;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddBaseMessageActivity;

public class LorreRiaBaseMessageClickListener extends ClickListener {
    public final LorreRiaTypeResponseListener owner;

    public LorreRiaBaseMessageClickListener(LorreRiaTypeResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick() {
        LorreRiaActivity.openPage(owner.activity, AddBaseMessageActivity.class);
    }
}
